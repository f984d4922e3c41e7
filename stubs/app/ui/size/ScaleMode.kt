// Joins coil.size.Scale (coil-base 2.7.0) under the name app.ui.size.ScaleMode (app/image/ImageUtils.kt reads its
// ordinal: FILL 0, FIT 1).
package app.ui.size

typealias ScaleMode = coil.size.Scale
