// Joins common.Helpers (an invented name) to the served declarations R8 merged under it:
//   babyChangingStation = the cache field behind Icons.Filled.BabyChangingStation (material-icons-extended 1.7.6);
//   viewModel(modelClass, owner, factory, extras, composer) = lifecycle-viewmodel-compose viewModel(...) (via c5.E_2.C);
//   sortedMap(map, comparator) = kotlin-stdlib toSortedMap(comparator).
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BabyChangingStation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.SortedMap

object Helpers {
    @JvmStatic
    var babyChangingStation: ImageVector? = Icons.Filled.BabyChangingStation

    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: Composer
    ): VM = c5.E_2.C(modelClass, owner, factory, extras, composer)

    @JvmStatic
    fun <K, V> sortedMap(map: Map<out K, V>, comparator: Comparator<in K>): SortedMap<K, V> = map.toSortedMap(comparator)
}
