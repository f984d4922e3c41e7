// Joins c5.E_2, a class R8 merged from several libraries, to the served declarations it holds:
//   C = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras)
//       (lifecycle-viewmodel-compose 2.8.7) as R8 left it: the key, always null, and the $changed/$default
//       ints were dropped; called with the composer it is given;
//   m / compareValues = kotlin.comparisons.ComparisonsKt.compareValues (kotlin-stdlib);
//   B = kotlin.collections.MapsKt.toSortedMap(map, comparator) (kotlin-stdlib).
//   g, h = the cache fields behind Icons.Filled.Fullscreen / PhotoCamera, m (field) = Icons.Rounded.SkipPrevious (material-icons-extended 1.7.6).
// Its composable members (a, d) belong to the Compose joins.
package c5;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class E_2 {
    private E_2() {
    }

    /** The cache field behind Icons.Filled.Fullscreen (builder "Filled.Fullscreen"), holding the real icon. */
    public static ImageVector g = androidx.compose.material.icons.filled.FullscreenKt.getFullscreen(Icons.Filled.INSTANCE);

    /** The cache field behind Icons.Filled.PhotoCamera (builder "Filled.PhotoCamera"), holding the real icon. */
    public static ImageVector h = androidx.compose.material.icons.filled.PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);

    /** The cache field behind Icons.Rounded.SkipPrevious (builder "Rounded.SkipPrevious"), holding the real icon. */
    public static ImageVector m = androidx.compose.material.icons.rounded.SkipPreviousKt.getSkipPrevious(Icons.Rounded.INSTANCE);

    public static <VM extends ViewModel> VM C(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    public static <T extends Comparable<?>> int m(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.collections.MapsKt.toSortedMap(map, comparator) (kotlin-stdlib). */
    public static <K, V> java.util.SortedMap<K, V> B(java.util.Map<? extends K, ? extends V> map, java.util.Comparator<? super K> comparator) {
        return kotlin.collections.MapsKt.toSortedMap(map, comparator);
    }
}
