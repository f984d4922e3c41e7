/*
 * Pairs a bitmap config with optional Compose and Android color spaces, either of which may be
 * null.
 */
package app.image.source

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.ImageBitmapConfig

data class ImageBitmapOptions(
    val config: ImageBitmapConfig,
    val colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace?,
    val androidColorSpace: ColorSpace?,
)
