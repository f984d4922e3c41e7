// Joins coil.size.Dimension.Pixels (coil-base 2.7.0) under the name app.ui.size.FixedSize (app/image/ImageUtils.kt);
// its value is the public px field.
package app.ui.size

typealias FixedSize = coil.size.Dimension.Pixels

val FixedSize.value: Int get() = px
