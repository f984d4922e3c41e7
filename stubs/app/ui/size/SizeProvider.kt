// Joins coil.size.SizeResolver (coil-base 2.7.0) under the name app.ui.size.SizeProvider: FixedSizeProvider and
// ScreenSizeProvider (copies of coil's RealSizeResolver and DisplaySizeResolver) implement its suspend size().
package app.ui.size

typealias SizeProvider = coil.size.SizeResolver
