/*
 * Looks up the baby's server id from the local id, then forwards all emissions of a
 * BabyPrintableBooksFlow built from the print repository's printable books and that server id.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PrintableBooksByBabyFlow(
    private val babyId: Long,
    private val viewModel: PrintCartViewModel2
) {
    suspend fun collectInto(downstream: FlowCollector<List<PrintableBookEntity>>) {
        // A non-positive babyId or a baby not found both resolve to server id 0.
        val resolvedServerId = if (babyId > 0) {
            viewModel.babyRepository.getBabyById(babyId)?.serverId ?: 0L
        } else 0L
        val printableBooks = viewModel.printRepository.printableBooks
        downstream.emitAll(BabyPrintableBooksFlow(printableBooks, resolvedServerId))
    }
}
