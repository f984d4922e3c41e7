// Joins colorspace.ColorModel (an invented name) to the served androidx.compose.ui.graphics.colorspace.ColorModel
// (compose-ui-graphics 1.7.6): the model of the first commit's copy of Compose's ColorSpace
// (colorspace/ColorSpace2.kt: the same name and id checks, id -1..63), which keeps it and compares and hashes it.
package colorspace

typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
