/*
 * Snapshot of whether a migration runs and its optional result text.
 */
package app.account.screens

data class AboutUiState(
    val isMigrating: Boolean,
    val migrationMessage: String?
)
