/*
 * Supplies a ViewModelStoreOwner to composable code through a composition local that callers can
 * provide, plus a lookup that prefers the provided value and otherwise asks the view tree. The
 * lookup takes the active Composer, so it must run during composition.
 */
package app.core;

import V.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelLocals {
    /**
     * Built once in the static block, from the V_2.f policy and NullSupplier.INSTANCE as its
     * default factory.
     */
    public static final DynamicProvidableCompositionLocal LocalViewModelStoreOwner;

    static {
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        SnapshotMutationPolicy equalityPolicy = V_2.f;
        LocalViewModelStoreOwner = new DynamicProvidableCompositionLocal(equalityPolicy, nullSupplier);
    }

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer $composer) {
        // This outer group is closed by the last endReplaceGroup. The inner group is opened only
        // on the fallback path, so each start is paired with its own end on both branches.
        $composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner current = (ViewModelStoreOwner) $composer.consume(LocalViewModelStoreOwner);
        if (current == null) {
            // Fall back to the owner attached to the current view tree
            $composer.startReplaceableGroup(1382572291);
            current = ViewTreeViewModelStoreOwner.get((View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        // May still be null when no owner is provided and the view tree has none attached.
        return current;
    }
}
