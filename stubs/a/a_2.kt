// Joins a.a_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.Feedback (builder "Filled.Feedback") */
    @JvmStatic
    var g: ImageVector?
        get() = Icons.Filled.Feedback
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Edit (the edit buttons ("编辑", "修改日期")) */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Edit

    /** Icons.Filled.Close (the close buttons ("关闭", "Close")) */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Close

    /** Icons.Filled.MoreVert (the "More" buttons) */
    @JvmStatic
    fun G(): ImageVector = Icons.Filled.MoreVert

    /** Icons.Filled.Sick (the sickness count ("生病")) */
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.Sick

    /** Not an icon: Guava's Preconditions.checkArgument(expression, errorMessage) (guava 33.3.1-android), its
     *  arguments in R8's order (errorMessage, expression). */
    @JvmStatic
    fun u(errorMessage: Any?, expression: Boolean) =
        com.google.common.base.Preconditions.checkArgument(expression, errorMessage)
}
