package app.image.source

import android.graphics.ColorSpace
import o0.B_2

/**
 * The two colour-space fields are nullable and set independently of each other.
 */
data class ImageBitmapOptions(
    val config: B_2,
    val colorSpace: p0.c_2?,
    val androidColorSpace: ColorSpace?,
)
