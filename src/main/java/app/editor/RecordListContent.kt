/*
 * Fills a lazy list with one item per record and hands each item to a RecordItemRenderer. The
 * renderer gets mode 0 for mode 0 and 1 for any other mode, which selects the audio card or the
 * header layout.
 */
package app.editor

import androidx.compose.foundation.lazy.LazyListScope
import com.lorvera.solnodor.data.local.entity.RecordEntity

class RecordListContent(
    private val records: List<RecordEntity>,
    private val onItemClick: (RecordEntity) -> Unit,
    private val mode: Int
) : (LazyListScope) -> Unit {
    override fun invoke(receiver: LazyListScope) {
        when (mode) {
            0 -> {
                val renderer = RecordItemRenderer(records, onItemClick, 0)
                receiver.items(records.size) { index -> renderer(index) }
            }
            else -> {
                val renderer = RecordItemRenderer(records, onItemClick, 1)
                receiver.items(records.size) { index -> renderer(index) }
            }
        }
    }
}
