/*
 * Marks the view model as loading, then collects printable books into it. The collector clears
 * loading on each emission.
 */
package app.diary.ui

internal class PrintableBooksObserver(
    private val viewModel: PrintCartViewModel,
    private val bookId: Long
) {
    suspend fun observe() {
        viewModel.isLoadingState.value = true
        viewModel.printRepository.printableBooks.collect(PrintableBookCollector(bookId, viewModel))
    }
}
