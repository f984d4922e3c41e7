// Joins modifier.EmptyModifier to androidx.compose.ui.Modifier.Companion, the empty Modifier (INSTANCE).
package modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
