// Joins owners.OwnerLocals (an invented name) to the served LocalViewModelStoreOwner
// (lifecycle-viewmodel-compose 2.8.7), through I1.b_2: current(composer) is LocalViewModelStoreOwner.current.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object OwnerLocals {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = I1.b_2.a(composer)
}
