// Joins ui.EmptyModifier to androidx.compose.ui.Modifier.Companion, the empty Modifier (INSTANCE).
package ui

object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
