/*
 * Moves playback on to one requested month. It fetches that month's audios under savedPosition and
 * gives each a story text and media records built from the local records of its day. It then sorts
 * them and swaps in cached files where present. With autoPlay the new tracks start playback from
 * index 0; otherwise they are appended and the controller moves forward. A month that yields no
 * playable audio hands over to playDayAt with monthOffset + 1, so advancing continues past empty
 * months.
 */
package app.audio

import android.util.Log
import com.lorvera.solnodor.data.local.entity.isUsable
import com.lorvera.solnodor.data.remote.dto.MediaRecordDto
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first

internal class MonthAutoAdvance(
    private val yearMonth: Pair<Int, Int>,
    private val playerManager: AudioPlayerManager,
    private val autoPlay: Boolean,
    private val monthOffset: Int
) {

    suspend fun run() {
        val (nextYear, nextMonth) = yearMonth
        // savedPosition holds the id ActiveMonthLoader stored, passed as text; a failed result
        // counts as an empty month.
        val audiosResult = playerManager.babyAudioRepository.getBabyAudios(playerManager.savedPosition.toString(), nextYear, nextMonth)
        val audios = audiosResult.getOrNull()?.audios ?: emptyList()
        if (audios.isNullOrEmpty()) {
            playerManager.playDayAt(monthOffset + 1, autoPlay)
            return
        }

        val processed = audios.mapNotNull { audio ->
            val cleanAudioUrl = audio.cleanAudioUrl
            // Tracks without a usable clean URL are dropped here, and that URL replaces audioUrl
            // on the kept ones.
            if (cleanAudioUrl == null || cleanAudioUrl.isBlank()) return@mapNotNull null
            val copy = audio.copy(audioUrl = cleanAudioUrl)
            val localDate = try {
                LocalDate.parse(copy.recordedDate)
            } catch (e: Exception) {
                // An unparseable recordedDate falls back to today, so the track picks up today's
                // local records.
                LocalDate.now()
            }
            // The range runs from midnight to the next midnight in the device zone, and records
            // are looked up by currentBabyId, the local id, taking only the first emission.
            val startOfDay = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
            val endOfDay = localDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
            val localRecords = playerManager.recordDao.getRecordsForDateRange(playerManager.currentBabyId, startOfDay, endOfDay).first()

            // The diary summary record (type 10) leads the text; other text records follow as story lines
            val diaryEntry = localRecords.firstOrNull { it.recordTypeId == 10 }
            val diarySummary = diaryEntry?.note?.trim() ?: ""
            val storyTypes = listOf(9, 10, 11, 12, 13, 14, 16, 17, 101, 103, 104)
            val storyLines = localRecords
                .filter { record ->
                    record.recordTypeId in storyTypes &&
                        !record.note.isNullOrBlank() &&
                        (diaryEntry == null || record.id != diaryEntry.id)
                }
                .map { record ->
                    val label = when (record.recordTypeId) {
                        16 -> "[\u7b2c\u4e00\u6b21]"
                        17 -> "[\u5b9d\u5b9d\u8bed\u5f55]"
                        101 -> "[\u63a5\u79cd\u75ab\u82d7]"
                        103 -> "[\u559c\u6b22\u7684\u4e8b]"
                        104 -> "[\u8ba8\u538c\u7684\u4e8b]"
                        9 -> "[\u6587\u5b57\u8bb0\u5f55]"
                        10 -> "[\u65e5\u8bb0\u5c0f\u7ed3]"
                        11, 12, 13 -> "[\u751f\u75c5\u53d7\u4f24]"
                        14 -> "[\u8f85\u98df\u8bb0\u5f55]"
                        else -> ""
                    }
                    "$label ${record.note?.trim()}"
                }
                .filter { it.isNotEmpty() }

            val builder = StringBuilder()
            if (diarySummary.isNotEmpty()) {
                builder.append(diarySummary)
            }
            if (storyLines.isNotEmpty()) {
                // The blank-line separator is added only when a summary precedes the story header.
                if (builder.isNotEmpty()) {
                    builder.append("\n\n")
                }
                builder.append("\u4eca\u65e5\u65e5\u8bb0\u6545\u4e8b:\n")
                builder.append(storyLines.joinToString("\n"))
            }
            val chronicleSummary = builder.toString().trim()

            val mediaRecords = localRecords
                .filter { it.isUsable() }
                .map { MediaRecordDto(it.id, it.recordTypeId, it.value, it.sourceUri) }

            copy.copy(
                storyText = chronicleSummary.ifEmpty { "\u4eca\u65e5\u6682\u65e0\u65e5\u8bb0\u6545\u4e8b\u8bb0\u5f55\u3002" },
                mediaRecords = mediaRecords
            )
        }.sortedWith(BabyAudioDateComparator(0))

        // Reached when every audio lacked a clean URL, and handled like an empty month.
        if (processed.isEmpty()) {
            playerManager.playDayAt(monthOffset + 1, autoPlay)
            return
        }

        // Prefer a locally cached audio file when one exists
        val resolved = processed.map { track ->
            val cachedFile = playerManager.babyAudioRepository.getCachedAudioFile(playerManager.savedPosition, track.recordedDate)
            if (cachedFile != null) track.copy(audioUrl = cachedFile.absolutePath) else track
        }

        if (autoPlay) {
            playerManager.playTracks(0, resolved)
        } else {
            // Taken before appending, so it is the index of the first new track: with 5 queued and
            // 3 appended, oldSize is 5.
            val oldSize = playerManager.playlist.value.size
            playerManager.appendTracks(ArrayList(resolved))
            playerManager.mediaController?.run {
                if (hasNextMediaItem()) {
                    seekToNextMediaItem()
                    play()
                } else {
                    // With no following item, the controller jumps to the first appended track and
                    // is prepared, since it may have stopped after the last one ended.
                    seekTo(oldSize, 0L)
                    prepare()
                    play()
                }
            }
        }

        Log.d("AudioPlayerManager", "Background auto-transition to next month succeeded: $yearMonth")
    }

}
