/*
 * Deletes one record with an optimistic timeline update. For records classed as non-routine, the
 * record is taken out of the view model's date groups and the optimisticDeleteInProgress flag is
 * raised before DeleteRecordAction runs on the IO dispatcher. After a successful delete,
 * SyncAfterDeleteAction is launched in the caller's scope without being awaited. If the delete
 * throws, the saved groups and the offset are put back. The flag is always cleared in finally.
 */
package app.diary.ui2

import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteRecordJob(
    private val entity: RecordEntity,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Media and non-routine records are taken out of the timeline before the delete runs
        val isRoutineRecord = !RecordType.isMedia(entity.recordTypeId) &&
            (entity.recordTypeId == 10 || RecordType.isRoutineType(entity.recordTypeId))

        if (!isRoutineRecord) {
            viewModel.mutableState.update { it.copy(optimisticDeleteInProgress = true) }
        }
        System.currentTimeMillis()
        // This snapshot is taken before any change and is what the catch block restores.
        val originalDateGroups = viewModel.mutableState.value.dateGroups
        var removedFromTimeline = false

        if (!isRoutineRecord) {
            // A group holding the record becomes a copy without it, or null, which mapNotNull
            // drops, when nothing else is left. For example, a group with only that photo
            // disappears, while a group with that photo and a summary stays with an empty photo
            // list. Photos are checked first, so an id found in both photos and events is removed
            // from photos only.
            val nextGroups = originalDateGroups.mapNotNull { group ->
                val hasPhoto = group.photos.any { it.id == entity.id }
                val hasEvent = group.events.any { it.id == entity.id }
                when {
                    hasPhoto -> {
                        val filtered = group.photos.filterNot { it.id == entity.id }
                        if (
                            filtered.isNotEmpty() ||
                            group.events.isNotEmpty() ||
                            group.routines.isNotEmpty() ||
                            group.summary.isNotEmpty() ||
                            group.bigDayTitle != null ||
                            group.isBirthday
                        ) {
                            group.copy(photos = filtered)
                        } else {
                            null
                        }
                    }

                    hasEvent -> {
                        val filtered = group.events.filterNot { it.id == entity.id }
                        if (
                            group.photos.isNotEmpty() ||
                            filtered.isNotEmpty() ||
                            group.routines.isNotEmpty() ||
                            group.summary.isNotEmpty() ||
                            group.bigDayTitle != null ||
                            group.isBirthday
                        ) {
                            group.copy(events = filtered)
                        } else {
                            null
                        }
                    }

                    else -> group
                }
            }
            // If the record is in no group, nothing is published, the offset is untouched, and
            // removedFromTimeline stays false, so a failure later restores nothing.
            if (nextGroups.size != originalDateGroups.size || nextGroups != originalDateGroups) {
                System.currentTimeMillis()
                // The view model's originalDateGroups and the state's dateGroups are set together
                // so they stay equal.
                viewModel.originalDateGroups = nextGroups
                viewModel.mutableState.update { it.copy(dateGroups = nextGroups) }
                // The offset drops by one per removal, and the catch block adds the one back.
                viewModel.offset--
                removedFromTimeline = true
            }
        }
        try {
            withContext(Dispatchers.IO) {
                DeleteRecordAction(viewModel, entity).run()
            }
            // This coroutine runs apart from the try block, so a failure in the sync does not
            // trigger the rollback below.
            scope.launch(Dispatchers.IO) {
                SyncAfterDeleteAction(viewModel).run()
            }
        } catch (e: Exception) {
            // A record already removed from the timeline is put back. Cancellation is passed on;
            // other failures are logged.
            if (removedFromTimeline) {
                viewModel.originalDateGroups = originalDateGroups
                viewModel.mutableState.update { it.copy(dateGroups = originalDateGroups) }
                viewModel.offset++
            }
            // Rollback happens before the rethrow, so a cancelled delete still gets its timeline
            // back. finally still clears the flag.
            if (e is CancellationException) throw e
            Log.e("TimelineViewModel", "Delete failed", e)
        } finally {
            if (!isRoutineRecord) {
                viewModel.mutableState.update { it.copy(optimisticDeleteInProgress = false) }
            }
            System.currentTimeMillis()
        }
    }
}
