/*
 * Builds the timeline for the current baby by merging records of types 1 and 18 and sorting them
 * by start time, then creation time. Records are grouped by local calendar day, and each group is
 * labelled with a formatted date and the baby's age on that day. Any exception becomes an error
 * message in state instead of propagating, and isLoading is cleared on both paths.
 */
package app.solnodor.ui

import app.media.AgeFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.update

internal suspend fun loadTimelineCoroutine(viewModel: RecordViewModel) {
    viewModel.state.update { it.copy(isLoading = true) }
    try {
        val babyId = viewModel.currentBabyManager.currentBabyId
        val baby = viewModel.babyRepository.getBabyById(babyId)
        // An unknown baby falls back to today's date for the age subtitles.
        val birthDate = baby?.birth ?: LocalDate.now()
        val photos = viewModel.recordRepository.getRecentRecordsByType(
            babyId,
            1,
            Int.MAX_VALUE
        )
        val videos = viewModel.recordRepository.getRecentRecordsByType(
            babyId,
            18,
            Int.MAX_VALUE
        )
        val mediaRecords = (photos + videos)
            .sortedWith(compareBy({ it.startAt }, { it.createdAt }))
        val groups = mediaRecords.groupBy { record ->
            val timestamp = record.startAt ?: record.createdAt ?: Instant.now()
            timestamp.atZone(ZoneId.systemDefault()).toLocalDate()
        }.map { (date, entities) ->
            ImportedMediaGroupUi(
                date = date,
                title = date.format(viewModel.dateFormatter),
                subtitle = AgeFormatter.formatAge(birthDate, date),
                records = entities
            )
        }.sortedWith(compareBy({ it.date }, { it.title }))
        viewModel.state.update { it.copy(isLoading = false, dateGroups = groups) }
    } catch (exception: Exception) {
        viewModel.state.update { it.copy(isLoading = false, errorMessage = "加载失败: ${exception.message}") }
    }
}
