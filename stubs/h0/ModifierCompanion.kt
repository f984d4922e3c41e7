// Joins h0.ModifierCompanion to androidx.compose.ui.Modifier.Companion, the empty Modifier (instance).
package h0

object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
