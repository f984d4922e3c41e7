// Joins N2.f_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.vector.ImageVector
import a1.a

object f_2 {
    /** Icons.Filled.Search (builder "Filled.Search") */
    @JvmStatic
    var f: ImageVector?
        get() = Icons.Filled.Search
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Whatshot (builder "Filled.Whatshot") */
    @JvmStatic
    var g_3: ImageVector?
        get() = Icons.Filled.Whatshot
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Rounded.CalendarToday (builder "Rounded.CalendarToday") */
    @JvmStatic
    var h: ImageVector?
        get() = Icons.Rounded.CalendarToday
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (the trailing chevrons of list rows) */
    @JvmStatic
    fun A(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** Icons.Filled.Add (the add buttons ("添加记录")) */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Add

    /** Not an icon: androidx.compose.ui.unit.IntSizeKt.IntSize(width, height), as the packed Long the callers hold
     *  (a1.j_2's a). */
    @JvmStatic
    fun i(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).a
}
