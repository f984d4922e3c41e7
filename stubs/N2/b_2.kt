// Joins N2.b_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package N2

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.material.icons.Icons
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

object b_2 {
    /** Icons.Outlined.Person (builder "Outlined.Person") */
    @JvmStatic
    var j: ImageVector?
        get() = Icons.Outlined.Person
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Rounded.WorkspacePremium (builder "Rounded.WorkspacePremium") */
    @JvmStatic
    var l: ImageVector?
        get() = Icons.Rounded.WorkspacePremium
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Videocam (the video counts ("videoIcon", "段")) */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Videocam

    /**
     * Missing art: the WeChat-pay row's icon (app/recorder/WeChatBindingContent, drawn in WeChat green); which icon
     * it is can't be read from its one caller, so a placeholder: one filled circle.
     */
    @JvmStatic
    fun z(): ImageVector = weChatPayPlaceholder

    private val weChatPayPlaceholder: ImageVector by lazy {
        ImageVector.Builder("WeChatPayPlaceholder", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData {
                moveTo(2f, 12f)
                arcToRelative(10f, 10f, 0f, true, true, 20f, 0f)
                arcToRelative(10f, 10f, 0f, true, true, -20f, 0f)
                close()
            }, fill = SolidColor(Color(0xFF07C160)))
            .build()
    }

    /** Icons.Filled.Refresh (the refresh buttons ("刷新")) */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Refresh

    /** Not an icon: R8 merged androidx.compose.ui.draw.ClipKt.clip here too (p(modifier, shape); callers clip avatars to a circle, thumbnails to rounded corners). */
    @JvmStatic
    fun p(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** compose-ui's Modifier.clipToBounds() (a page slot's crop window; R8 merged ClipKt in here) */
    @JvmStatic
    fun q(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.clipToBounds()
}
