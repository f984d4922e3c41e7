package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity
import java.time.Instant

/**
 * Stores one searched text in the history that loadSuggestions offers; a failure only loses the
 * entry.
 */
internal class SaveSearchHistory(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend fun run() {
        try {
            val now = Instant.now()
            // A text searched again replaces its entry, so a recent search stands once and its clear icon (by id) removes it.
            viewModel.searchRepository.deleteSearchHistoryByText(query)
            viewModel.searchRepository.saveSearchHistory(
                SearchHistoryEntity(queryText = query, searchType = "text", resultCount = 0, searchTime = now.toEpochMilli(), createdAt = now)
            )
        } catch (_: Exception) {
        }
    }
}
