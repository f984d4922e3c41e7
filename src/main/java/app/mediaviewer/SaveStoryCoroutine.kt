package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

/** The viewer's throttled story save (ActionRunner kind 10): the edited text becomes the record's note and the editor closes. */
internal suspend fun SaveStoryCoroutine(viewModel: RecordViewModel, record: RecordEntity, text: String) {
    viewModel.hasChanges = true
    viewModel.mutableState.update { it.copy(showStoryEditor = false) }
    viewModel.recordRepository.updateRecord(record.copy(note = text))
}
