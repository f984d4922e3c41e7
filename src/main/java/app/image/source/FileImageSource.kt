/*
 * Image source for a D_2 path. Construction throws when c_2.a(path) returns -1. openSource wraps
 * s_2.a.i(path) through b_2, and decodeRegion reads the file through a read-only descriptor.
 */
package app.image.source

import L5.D_2
import L5.G_2
import L5.b_2
import L5.s_2
import M5.c_2
import android.content.Context
import android.graphics.BitmapRegionDecoder
import android.os.ParcelFileDescriptor
import kotlin.io.use
import androidx.compose.ui.graphics.ImageBitmap

data class FileImageSource(
    val path: D_2,
    override val preview: ImageBitmap?,
    private val onClose: I5.c_2?,
) : ImageSource {

    init {
        check(c_2.a(path) != -1)
    }

    override fun openSource(context: Context): G_2 {
        return b_2.c(s_2.a.i(path))
    }

    override fun decodeRegion(context: Context): BitmapRegionDecoder {
        return ParcelFileDescriptor.open(
            path.e(), ParcelFileDescriptor.MODE_READ_ONLY
        ).use {
            // use closes the descriptor when this block returns, after the decoder has been built.
            BitmapRegionDecoder.newInstance(it.fileDescriptor, false)
        }
    }

    override fun close() {
        // With a null onClose, close does nothing.
        onClose?.close()
    }
}
