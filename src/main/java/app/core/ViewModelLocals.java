package app.core;

import V.V_2;
import V.q_2;
import V.z_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Holds LocalViewModelStoreOwner, built from the V_2.f policy and NullSupplier.
 */
public abstract class ViewModelLocals {
    public static final z_2 LocalViewModelStoreOwner;

    static {
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        V_2 equalityPolicy = V_2.f;
        LocalViewModelStoreOwner = new z_2(equalityPolicy, nullSupplier);
    }

    /**
     * Returns the owner read from LocalViewModelStoreOwner, else the one attached to the local
     * view; can still return null when neither exists.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(q_2 $composer) {
        $composer.V(-584162872);
        ViewModelStoreOwner current = (ViewModelStoreOwner) $composer.k(LocalViewModelStoreOwner);
        if (current == null) {
            // Fall back to the owner attached to the current view tree
            $composer.V(1382572291);
            current = ViewTreeViewModelStoreOwner.get((View) $composer.k(AndroidCompositionLocals_androidKt.getLocalView()));
            $composer.p(false);
        }
        $composer.p(false);
        return current;
    }
}
