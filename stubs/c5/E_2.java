// Joins c5.E_2, a class R8 merged from several libraries, to the served declarations it holds:
//   C = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras)
//       (lifecycle-viewmodel-compose 2.8.7) as R8 left it: the key, always null, and the $changed/$default
//       ints were dropped; called with the composer it is given;
//   m / compareValues = kotlin.comparisons.ComparisonsKt.compareValues (kotlin-stdlib).
// Its icon and composable members (a, d, g, h, m fields) belong to the Compose joins.
package c5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class E_2 {
    private E_2() {
    }

    public static <VM extends ViewModel> VM C(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    public static <T extends Comparable<?>> int m(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
