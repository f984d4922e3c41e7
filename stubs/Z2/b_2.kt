// Joins Z2.b_2, a class R8 merged from material-icons-core/-extended 1.7.6 and dagger (Providers.asDaggerProvider,
// member u: the first commit's factories already call dagger.internal.Providers by its real name), to the served
// icon getters it holds. Which icon each member is, from its callers: A() = Icons.Filled.Mic (the audio
// record row, titled "录音"), B() = Icons.AutoMirrored.Filled.ArrowBack (a back button's content),
// C() = Icons.Filled.ShoppingCart (contentDescription "购物车" / "ShoppingCart").
package Z2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Filled.Mic */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Mic

    /** Icons.AutoMirrored.Filled.ArrowBack */
    @JvmStatic
    fun B(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.ShoppingCart */
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.ShoppingCart
}
