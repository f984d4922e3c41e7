/*
 * Delegates suggestion loading for a text key to the search view model.
 */
package app.diary.ui2

class ResolveTextJob(private val searchViewModel: SearchViewModel) {
    suspend fun run(textKey: String): List<TitleProvider> = searchViewModel.loadSuggestions(textKey)
}
