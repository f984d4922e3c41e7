// Joins p0.c_2 to androidx.compose.ui.graphics.colorspace.ColorSpace.
package p0

typealias c_2 = androidx.compose.ui.graphics.colorspace.ColorSpace
