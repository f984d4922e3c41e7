// Joins app.text.TextValue to androidx.compose.ui.text.input.TextFieldValue.
package app.text

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue

/** R8 reads TextFieldValue.selection as its packed Long (start in the upper 32 bits, end in the lower):
 *  `(selection shr 32).toInt()` is the selection start (app/ui/MultiActionLambda.kt kind 0, foundation's cursor).
 *  The packed value is private in TextRange, so it is put together from the public start and end. */
infix fun androidx.compose.ui.text.TextRange.shr(bitCount: Int): Long =
    ((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)) shr bitCount
