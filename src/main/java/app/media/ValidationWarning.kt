package app.media

/**
 * One warning from RecordValidator: the text shown to the user and how strongly it is meant.
 */
data class ValidationWarning(
    val message: String,
    val severity: Severity
) {
    enum class Severity { LOW, MEDIUM, HIGH }
}
