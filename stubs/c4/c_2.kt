// Joins c4.c_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package c4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object c_2 {
    /** Icons.Filled.AutoStories (builder "Filled.AutoStories") */
    @JvmStatic
    var d: ImageVector?
        get() = Icons.Filled.AutoStories
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Rounded.SkipNext (builder "Rounded.SkipNext") */
    @JvmStatic
    var j: ImageVector?
        get() = Icons.Rounded.SkipNext
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.AutoMirrored.Filled.ArrowBack (the back buttons ("返回")) */
    @JvmStatic
    fun B(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Person (the filled person beside the cached Outlined.Person) */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Person

    /** Icons.Filled.SupportAgent (the customer-service row ("客服") of the Me list) */
    @JvmStatic
    fun F(): ImageVector = Icons.Filled.SupportAgent

    /** compose-ui's stringResource(id) (R8 merged its class in here), with the composer the caller hands in */
    @JvmStatic
    fun Y(id: Int, composer: Composer): String = S.invokeComposable(composer) { stringResource(id) }

    /** compose-ui's Dialog(onDismissRequest, properties, content) (AndroidDialog.android.kt, R8 merged here), called
     *  with the composer, changed and default bits; default bit 2 = properties omitted */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) {
        S.invokeComposable(composer) {
            Dialog(
                onDismissRequest as () -> Unit,
                if (default and 0x2 != 0 || properties == null) DialogProperties() else properties,
                content as @androidx.compose.runtime.Composable () -> Unit
            )
        }
    }
}
