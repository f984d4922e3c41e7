// Joins x0.c_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** Icons.Filled.CalendarMonth (builder "Filled.CalendarMonth") */
    @JvmStatic
    var g_3: ImageVector?
        get() = Icons.Filled.CalendarMonth
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.EditCalendar (the bulk-date page's "修改日期" button) */
    @JvmStatic
    fun a0(): ImageVector = Icons.Filled.EditCalendar

    /** Icons.Filled.Info (PlaybackLambdas index 1: the 32dp primary-tinted icon of the audio diary card, as
     *  AudioDetailParts' InfoDialogIcon shows it) */
    @JvmStatic
    fun f0(): ImageVector = Icons.Filled.Info
}
