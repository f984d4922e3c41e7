// Joins app.ui.ModifierCompanion to androidx.compose.ui.Modifier.Companion, the empty Modifier (INSTANCE).
package app.ui

object ModifierCompanion {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
