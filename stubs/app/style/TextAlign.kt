// Joins app.style.TextAlign to androidx.compose.ui.text.style.TextAlign (TextAlign(n): the TextAlign of Int value n;
// the real constructor is internal).
package app.style

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = O0.textAlignOf(value)
