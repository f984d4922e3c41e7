package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * syncTimeline's load: the attachments of hostId when the viewer has a host, else the baby's
 * media records (photo, video, audio). Each emitted list goes through RecordListCollector, which
 * keeps selectedRecordId shown, else the clamped currentIndex.
 */
internal class LoadRecordsCoroutine(
    private val viewModel: RecordViewModel,
    private val babyId: Long,
    private val selectedRecordId: Long?,
    private val currentIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hostId = viewModel.hostId
        if (hostId > 0L) {
            viewModel.recordRepository.getAttachmentsForRecord(hostId)
                .collect(RecordListCollector(selectedRecordId, currentIndex, viewModel, 1))
        } else {
            viewModel.recordRepository.getRecordsForBaby(babyId)
                .map { records -> records.filter { RecordType.isMedia(it.recordTypeId) } }
                .collect(RecordListCollector(selectedRecordId, currentIndex, viewModel, 0))
        }
    }
}
