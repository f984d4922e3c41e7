/*
 * Fills the print book form from a stored book. It takes the first emission of the repository's
 * printable books and finds the entry whose id matches bookId. It copies that book's fields into
 * the PrintBookViewModel state, calls retry, and records the resulting state as the saved draft.
 * If the book is missing, it only logs a warning and leaves the state untouched.
 */
package app.diary.ui

import android.util.Log
import java.time.LocalDate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class LoadBookAction(
    private val viewModel: PrintBookViewModel,
    private val bookId: Long
) {
    suspend operator fun invoke() {
            val existingBook = viewModel.printRepository.printableBooks.firstOrNull()?.find { it.id == bookId }
            if (existingBook != null) {
                // filterIds is parsed as a bracketed, comma-separated list, so "[3, x,7]" becomes
                // {3, 7}. Entries that are not numbers are dropped, and a null or empty string
                // gives an empty set.
                val filterIdsStr = existingBook.filterIds; val tagsSet = if (!filterIdsStr.isNullOrEmpty()) { filterIdsStr.replace("[", "").replace("]", "").split(",").mapNotNull { it.trim().toLongOrNull() } .toSet() } else { emptySet() }
                // Dates are parsed from their first 10 characters as ISO dates. An unparseable or
                // null date keeps the current date in state, and a null author or preface also
                // keeps the current value. sampleGenerated is true whenever sampleAt is present.
                viewModel._state.update { current -> current.copy(
                        title = existingBook.title ?: "", coverImageUrl = existingBook.coverImageUrl, startDate = existingBook.startAt?.let { try { LocalDate.parse(it.take(10)) } catch (e: Exception) { null } } ?: current.startDate, endDate = existingBook.endAt?.let { try { LocalDate.parse(it.take(10)) } catch (e: Exception) { null } } ?: current.endDate, bookType = existingBook.bookType, coverType = existingBook.coverType, author = existingBook.author ?: current.author, preface = existingBook.preface ?: current.preface, coverImageUri = null, selectedAiTags = tagsSet, sampleGenerated = existingBook.sampleAt != null, previewImageUrls = existingBook.previewImageUrls, previewPageCount = existingBook.previewPageCount, isLocked = existingBook.isLocked, lockedUntil = existingBook.lockedUntil )
                }
                // The draft snapshot is read after retry returns, so it reflects the state as
                // retry leaves it.
                viewModel.retry(); viewModel.savedDraftState = viewModel._state.value } else { Log.w("LoadBook", "Book $bookId not found in DB") } }
}
