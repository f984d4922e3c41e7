/*
 * Wraps a downstream FlowCollector and checks each CreateBookUiState against the view model's
 * savedDraft, forwarding a Boolean that says whether the state differs from that draft. The kind
 * value decides which fields are compared and how a missing draft is treated.
 */
package app.diary.ui

import kotlinx.coroutines.flow.FlowCollector

/** 将当前状态与已保存的草稿比对，发出是否有改动。 */
internal class ChangeFilterCollector(
    private val kind: Int,
    private val collector: FlowCollector<Boolean>,
    private val viewModel: BookEditViewModel,
) : FlowCollector<CreateBookUiState> {

    override suspend fun emit(value: CreateBookUiState) {
        val currentValue = value
        val draft = viewModel.savedDraft
        val flag = when (kind) {
            // Kind 0 compares every listed field, including dates, book type and excluded record
            // ids; with no saved draft it reports no change.
            0 -> draft?.let {
                currentValue.title != it.title ||
                currentValue.author != it.author ||
                currentValue.preface != it.preface ||
                currentValue.startDate != it.startDate ||
                currentValue.endDate != it.endDate ||
                currentValue.bookType != it.bookType ||
                currentValue.coverType != it.coverType ||
                currentValue.coverUrl != it.coverUrl ||
                currentValue.coverImageUri != it.coverImageUri ||
                currentValue.excludedRecordIds != it.excludedRecordIds
            } ?: false
            else -> if (draft == null) {
                // Any other kind treats a missing draft as a change, so a fresh book counts as
                // edited from its first emission.
                true
            } else {
                // With a draft, this kind compares only the title, author, preface and cover
                // fields, so date or record edits are ignored.
                currentValue.title != draft.title ||
                currentValue.author != draft.author ||
                currentValue.preface != draft.preface ||
                currentValue.coverType != draft.coverType ||
                currentValue.coverUrl != draft.coverUrl ||
                currentValue.coverImageUri != draft.coverImageUri
            }
        }
        collector.emit(flag)
    }
}
