// Joins coil.size.Dimension.Pixels (coil-base 2.7.0) under the name app.ui.size.PixelDimension (ScreenSizeProvider).
package app.ui.size

typealias PixelDimension = coil.size.Dimension.Pixels
