// Joins r5.a_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries, except z (kotlin-stdlib copyTo, below).
package r5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import S.invokeComposable
import java.io.InputStream
import java.io.OutputStream

object a_2 {
    /** kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize) (kotlin-stdlib), which R8 merged in here: the bytes copied. */
    @JvmStatic
    fun z(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)

    /** Icons.AutoMirrored.Filled.Logout (builder "AutoMirrored.Filled.Logout") */
    @JvmStatic
    var c: ImageVector?
        get() = Icons.AutoMirrored.Filled.Logout
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Home (builder "Filled.Home") */
    @JvmStatic
    var f: ImageVector?
        get() = Icons.Filled.Home
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.TouchApp (builder "Filled.TouchApp") */
    @JvmStatic
    var h: ImageVector?
        get() = Icons.Filled.TouchApp
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.ContentCopy (the trailing icon of the user code) */
    @JvmStatic
    fun H(): ImageVector = Icons.Filled.ContentCopy

    /** Icons.Filled.AddPhotoAlternate (the photo import prompt ("导入照片")) */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.AddPhotoAlternate

    /** The debug log of the push-SDK package helpers R8 merged in here (DiaryUiUtils.isPackageInstalled, isPushSupported,
     *  parseIntOrNegative); that SDK is not served, so the message goes to android.util.Log. */
    @JvmStatic
    fun D(message: String) {
        android.util.Log.d("PushUtils", message)
    }

    /** App code R8 merged in here: a count beside its icon (app/recorder/PrintOrderContent.kt kind 12's "N页",
     *  "N张", "N段"), written from that call: the icon, small, then the text, both in the muted text colour. */
    @JvmStatic
    fun n(icon: ImageVector, text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        invokeComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Icon(icon, null, Modifier.size(14.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(text, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
