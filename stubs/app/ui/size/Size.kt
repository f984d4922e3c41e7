// Joins coil.size.Size (coil-base 2.7.0) under the name app.ui.size.Size, the size SizeProvider (coil.size.SizeResolver)
// resolves; Size2.kt's copy of it is left out as its second copy.
package app.ui.size

typealias Size = coil.size.Size
