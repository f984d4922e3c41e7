// Joins coil.size.Dimension (coil-base 2.7.0) under the name app.ui.dimension.AlignmentIcons: app/image/ImageUtils.kt,
// the first commit's copy of coil's util functions, resolves it to pixels (Pixels -> px, Undefined by the Scale).
package app.ui.dimension

typealias AlignmentIcons = coil.size.Dimension
