// Joins i3.f_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package i3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Icons.Filled.Badge (builder "Filled.Badge") */
    @JvmStatic
    var f: ImageVector?
        get() = Icons.Filled.Badge
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Healing (the injury count ("受伤")) */
    @JvmStatic
    fun w(): ImageVector = Icons.Filled.Healing

    /** Icons.Filled.Photo (the photo counts ("photoIcon", "张")) */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Photo

    /** com.alipay.sdk.m.q0.g.a(key, "") (Alipay SDK 15.8.40): the system property key, "" when unset (R8 dropped the
     *  constant default); DiaryUiUtils.getCloudUuid reads the cloud uuid through it. */
    @JvmStatic
    fun l(key: String): String = com.alipay.sdk.m.q0.g.a(key, "")
}
