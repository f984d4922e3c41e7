/*
 * Runs a status check on the IO dispatcher. On failure it updates the photo state on the main
 * thread and stops. On success it applies the selected state on main, then thaws the record
 * remotely.
 */
package app.archive

import androidx.compose.runtime.MutableState
import app.media.HttpClientHolder
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.ui.model.PhotoUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRecordSync(
    syncer: HttpClientHolder,
    recordId: String,
    repository: RecordRepository,
    photo: PhotoUiModel,
    activeOwnerState: MutableState<Any?>,
    activeBabyIdState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
) {
    val syncSuccess = withContext(Dispatchers.IO) {
        archiveStatusCheck(syncer = recordId, tagId = syncer)
    }

    
    if (!syncSuccess) {
        withContext(Dispatchers.Main) {
            syncPhotoOnMain(photo, activeBabyIdState, loadingState)
        }
        return
    }

    withContext(Dispatchers.Main) {
        applySelectedState(selectedState = activeOwnerState)
    }
    // A missing record ends the call quietly, although the selection was already applied.
    val entity = repository.getRecordById(id = photo.id) ?: return
    // A missing baby or null serverId yields 0, so the thaw below is skipped.
    val babyId = repository.getBabyById(babyId = entity.babyId)?.serverId ?: 0L
    if (entity.serverId > 0 && babyId > 0) {
        // 記錄與寶寶皆有伺服器 ID 時才解除封存
        repository.thawRecords(serverIds = listOf(entity.serverId), babyId = babyId)
    }
}
