// Joins o0.f_2 to androidx.compose.ui.graphics.ImageBitmap.
package o0

typealias f_2 = androidx.compose.ui.graphics.ImageBitmap
