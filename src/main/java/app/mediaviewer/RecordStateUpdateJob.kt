/*
 * Runs ArchiveStatusCheck on the IO dispatcher for an object key and stores the result in
 * viewModel._state. A true check removes recordId from thawingRecordIds and leaves
 * archivedRecordIds unchanged. A false check adds recordId to both thawingRecordIds and
 * archivedRecordIds.
 */
package app.mediaviewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun recordStateUpdateJob(viewModel: RecordViewModel, objectKey: String, recordId: Long) {
    val checkResult = withContext(Dispatchers.IO) {
        app.media.ArchiveStatusCheck(objectKey, viewModel.mediaUtils).check()
    }
    // update reruns the lambda if the state changed in between, so the copy is always built from
    // the latest value.
    viewModel._state.update { currentState ->
        currentState.copy(
            thawingRecordIds = if (checkResult) {
                currentState.thawingRecordIds - recordId
            } else {
                currentState.thawingRecordIds + recordId
            },
            archivedRecordIds = if (checkResult) {
                currentState.archivedRecordIds
            } else {
                currentState.archivedRecordIds + recordId
            }
        )
    }
}
