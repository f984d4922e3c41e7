/*
 * Turns a finished audio recording into a stored record and adds it to the editor's attachments.
 * It builds a type 15 RecordEntity for the current baby and inserts it, then appends the copy with
 * its id and refreshes derived state. Any exception instead writes an error into the state.
 */
package app.editor

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.RecordRepository
import java.time.Instant
import kotlinx.coroutines.flow.update

/**
 * Saves a recorded audio attachment to [RecordRepository] and updates the
 * in-editor `attachments` list.
 */
class SaveAudioAttachment(
    private val viewModel: RecordEditorViewModel,
    private val filePath: String,
    private val durationSeconds: Int
) {
    suspend operator fun invoke() {
        val state = viewModel._state
        try {
            val babyId = viewModel.currentBabyManager.getCurrentBabyId()
            val now = Instant.now()
            // Stored in the form RecordItemRenderer's regex reads back: 95 seconds gives
            // {"duration":95}.
            val metadata = """{"duration":$durationSeconds}"""
            val recordEntity = RecordEntity(
                babyId = babyId,
                recordTypeId = 15,
                startAt = now,
                sourceUri = filePath,
                processedPath = filePath,
                metadata = metadata,
                createdAt = Instant.now(),
                updatedAt = Instant.now()
            )
            val recordId = viewModel.recordRepository.insertRecord(recordEntity)
            // Copying the returned id makes the attachment match the stored row.
            val newAttachment = recordEntity.copy(id = recordId)
            // The new list is built from the latest state inside the update, then written back
            state.update {
                it.copy(attachments = it.attachments + newAttachment)
            }
            // Runs after the attachments update, so derived values include the new entry.
            viewModel.updateDerivedState()
        } catch (e: Exception) {
            Log.e("EditorViewModel", "Failed to save audio attachment", e)
            state.update { it.copy(error = "保存录音失败: ${e.message}") }
        }
    }
}
