/*
 * Opens the asset at path in random-access mode in two ways: openSource wraps the stream through
 * b_2, and decodeRegion hands it to BitmapRegionDecoder. Every call opens its own stream.
 */
package app.image.source

import L5.G_2
import L5.b_2
import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapRegionDecoder
import kotlin.io.use
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Represents images located inside assets/ dir.
 */
data class AssetImageSource(
    val path: String,
    override val preview: ImageBitmap?,
) : ImageSource {

    override fun openSource(context: Context): G_2 {
        return b_2.c(b_2.k(context.assets.open(path, AssetManager.ACCESS_RANDOM)))
    }

    override fun decodeRegion(context: Context): BitmapRegionDecoder {
        // use closes the stream when the block exits, including the error() path. A stream that is
        // not an AssetInputStream throws IllegalStateException, so no decoder is returned.
        return context.assets.open(path, AssetManager.ACCESS_RANDOM).use {
            if (it is AssetManager.AssetInputStream) {
                BitmapRegionDecoder.newInstance(it, false)!!
            } else {
                error("BitmapRegionDecoder won't be able to optimize reading of this asset")
            }
        }
    }

    override fun toString(): String {
        return "AssetImageSource(asset=AssetPath(path=$path), preview=$preview)"
    }
}
