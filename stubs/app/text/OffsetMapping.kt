// Joins app.text.OffsetMapping to androidx.compose.ui.text.input.OffsetMapping.
package app.text

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

/** toTransformed = originalToTransformed. */
fun androidx.compose.ui.text.input.OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
