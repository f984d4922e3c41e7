// Joins G2.b_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package G2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Outlined.Home (builder "Outlined.Home") */
    @JvmStatic
    var n: ImageVector?
        get() = Icons.Outlined.Home
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Edit (the "Edit record" button) */
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.Edit

    /**
     * Not an icon: androidx.compose.ui.draw alpha(modifier, alpha), which R8 merged here. Both callers
     * (AuthScreenLambda kind 3's sheet, GroupedRecordsContent's card) apply it to a modifier offset by an
     * animated Dp, with the Float of a second animated state: the fade that goes with the slide.
     */
    @JvmStatic
    fun k(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Icons.Filled.Close (the media viewer's "关闭" button, MediaPickerContent variant 4) */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Close

    /**
     * The icon of 设置's "照片列表列数" heading (SettingsCardContent, its one caller, names no builder):
     * Icons.Filled.GridView, taken from the heading (the home photo grid's column count).
     */
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.GridView
}
