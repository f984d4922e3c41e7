/*
 * Builds the date-grouped media list for the photo picker. Three repository lookups for the
 * current baby run concurrently as async children of the caller's scope. Device media is then read
 * on the IO dispatcher, and each group and item is mapped to UI models. A single state update ends
 * the load.
 */
package app.solnodor.ui

import app.media.AgeFormatter
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads media groups asynchronously and updates the UI state.
 *
 * Fetches current baby, imported media paths/map, then reads all media grouped by date
 * on the IO dispatcher and updates the view state.
 */
suspend fun CoroutineScope.loadMediaGroups(viewModel: PhotoImportViewModel) {
        // All three reads start before any await, so they overlap, and an exception from any of
        // them surfaces at its await.
        val currentBabyDeferred = async { viewModel.babyRepository.getBabyById(viewModel.currentBabyManager.currentBabyId) }
        val importedPathsDeferred = async { viewModel.recordRepository.getImportedMediaPaths(viewModel.currentBabyManager.currentBabyId) }
        val importedMapDeferred = async { viewModel.recordRepository.getImportedMediaMap(viewModel.currentBabyManager.currentBabyId) }
        val currentBaby = currentBabyDeferred.await()
        val importedPaths = importedPathsDeferred.await()
        val pathToRecordId = importedMapDeferred.await()
        // When no baby is found, today's date is used, so ages are measured from the current day.
        val babyBirthDate = currentBaby?.birth ?: LocalDate.now()
        
        val allMedia = withContext(Dispatchers.IO) {
            viewModel.mediaHelper.getAllMediaByDate(importedPaths)
        }
        
        // An item is marked imported when either its URI string or its file path appears in
        // importedPaths.
        val groupedMedia = allMedia.map { group ->
            MediaDateGroupUi(
                date = group.date,
                formattedDate = group.date.format(viewModel.dateFormatter),
                dayOfWeek = group.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.CHINESE),
                babyAge = AgeFormatter.formatAge(babyBirthDate, group.date),
                items = ArrayList(group.items.map { item ->
                    MediaItemUi(
                        id = item.id,
                        uri = item.uri,
                        path = item.path,
                        date = item.dateTaken ?: item.dateAdded,
                        isVideo = item.isVideo,
                        duration = item.duration?.let { (it / 1000).toInt() },
                        durationText = item.duration?.let { 
                            // Duration is in milliseconds and is cut to whole seconds: 125500 ms
                            // gives 125 s, shown as 2:05 with zero-padded seconds.
                            val seconds = it / 1000
                            val minutes = seconds / 60
                            val remaining = seconds % 60
                            "%d:%02d".format(minutes, remaining)
                        },
                        isImported = item.uri.toString() in importedPaths || item.path in importedPaths
                    )
                })
            )
        }
        // The groups, paths, record map and birth date are written together with isLoading false
        // in one update.
        viewModel.uiState.update {
            it.copy(isLoading = false, dateGroups = groupedMedia, importedPaths = importedPaths, babyBirthDate = babyBirthDate, pathToRecordId = pathToRecordId)
        }
    }
