package app.solnodor.ui

import java.time.LocalDate

/**
 * Result of the photo picker's daily limit check (checkPhotoLimit, read by importPhotos): LimitExceeded,
 * ValidationError, or DefaultImportSingleton when the selection may be imported. LimitExceeded's file
 * names it ItemState.
 */
abstract class ImportResult

/** checkPhotoLimit's names for the ImportResult kinds it builds. */
object ValidateResult {
    val Valid: ImportResult get() = DefaultImportSingleton.INSTANCE

    fun LimitExceeded(date: LocalDate, dateStr: String, existingCount: Int, newCount: Int, totalCount: Int): ImportResult =
        app.solnodor.ui.LimitExceeded(date, dateStr, existingCount, newCount, totalCount)

    fun ValidationError(errorMessage: String): ImportResult = app.solnodor.ui.ValidationError(errorMessage)
}
