// Joins ui.Modifier to androidx.compose.ui.Modifier.Companion, the empty Modifier (empty).
package ui

object Modifier {
    @JvmField
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
