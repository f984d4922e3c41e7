/*
 * Deletes the search history entry for a given time through the owner's repository, discarding any
 * exception thrown.
 */
package app.diary.ui2

class SearchHistoryDeleter(
    private val owner: SearchViewModel,
    private val historyTime: Long,
) {
    suspend fun delete() {
        try {
            owner.searchRepository.deleteSearchHistory(historyTime)
        } catch (_: Exception) {
            // Failures while deleting history are ignored.
        }
    }
}
