// Joins util.ShippingIcons (an invented name) to material-icons-extended 1.7.6: shippingIcon() =
// Icons.Filled.LocalShipping (beside the "物流单号" delivery code).
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.ui.graphics.vector.ImageVector

object ShippingIcons {
    @JvmStatic
    fun shippingIcon(): ImageVector = Icons.Filled.LocalShipping
}
