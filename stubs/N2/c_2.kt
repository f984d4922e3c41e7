// Joins N2.c_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** Icons.Filled.AcUnit (builder "Filled.AcUnit") */
    @JvmStatic
    var d: ImageVector?
        get() = Icons.Filled.AcUnit
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Remove (builder "Filled.Remove") */
    @JvmStatic
    var h: ImageVector?
        get() = Icons.Filled.Remove
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Outlined.QueryStats (builder "Outlined.QueryStats") */
    @JvmStatic
    var j: ImageVector?
        get() = Icons.Outlined.QueryStats
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Not an icon: androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException (ui-unit 1.7.6,
     *  internal), the throw of Constraints' checks (PageScreen's copy of createConstraints). */
    @JvmStatic
    fun N(message: String) = androidx.compose.ui.unit.throwIllegalArgumentException(message)

    /** Icons.Filled.LocalShipping (the delivery-code row ("快递单号") of a book order) */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.LocalShipping

    /** Not an icon: androidx.compose.ui.draw rotate(modifier, degrees), which R8 merged here (stats kind 12 turns the ruler upright). */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, degrees: Float): androidx.compose.ui.Modifier =
        modifier.rotate(degrees)
}
