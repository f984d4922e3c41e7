/*
 * Collects the printable-books flow and discards each emission until cancellation or completion.
 */
package app.diary.ui

suspend fun PrintableBooksCollector(epubViewModel: OrderViewModel4, unreachable: Long) {
    epubViewModel.printRepository.printableBooks.collect { }
}
