// Joins android.support.v4.media.session.b_2, a class R8 merged from compose-ui 1.7.6 (painterResource) and
// material-icons-core/-extended 1.7.6 (icon getters) with app code, to the served functions it holds:
// y(id, composer) = androidx.compose.ui.res.painterResource(id); t() = Icons.Filled.Pause (the play/pause toggles
// while playing, PlayArrow otherwise); v() = Icons.Filled.Straighten (the height tab's ruler, drawn rotated 90°);
// e = the cache field behind Icons.Filled.FormatQuote (its builder "Filled.FormatQuote"), reading as the real getter.
// l(value) = the Alipay SDK's com.alipay.sdk.m.q0.c.a, k(zip, dir) = its unzip com.alipay.sdk.m.y.r.a (below; LocalWebPayManager
// unzips its download with it). Its app members (g, h, i, w) are app code, not joined here.
package android.support.v4.media.session

import S.invokeComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object b_2 {
    /** Icons.Filled.FormatQuote (builder "Filled.FormatQuote") */
    @JvmStatic
    var e: ImageVector?
        get() = Icons.Filled.FormatQuote
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Pause */
    @JvmStatic
    fun t(): ImageVector = Icons.Filled.Pause

    /** Icons.Filled.Straighten */
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Straighten

    /** painterResource(id), with the composer the caller hands in */
    @JvmStatic
    fun y(id: Int, composer: Composer): Painter = invokeComposable(composer) { painterResource(id) }

    /** com.alipay.sdk.m.q0.c.a(value) (Alipay SDK 15.8.40): the int's bytes, as DiaryUiUtils.getCloudUuid lays them out. */
    @JvmStatic
    fun l(value: Int): ByteArray = com.alipay.sdk.m.q0.c.a(value)

    /** com.alipay.sdk.m.y.r.a(zipPath, dir) (Alipay SDK 15.8.40): unzips the zip into dir */
    @JvmStatic
    fun k(zipPath: String, dir: String) = com.alipay.sdk.m.y.r.a(zipPath, dir)
}
