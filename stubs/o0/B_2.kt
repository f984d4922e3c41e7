// Joins o0.B_2 to androidx.compose.ui.graphics.ImageBitmapConfig.
package o0

typealias B_2 = androidx.compose.ui.graphics.ImageBitmapConfig
