/*
 * Builds the per-day timeline groups after a search load, either from scratch through the settings
 * object's buildDateGroups or by patching previousGroups. On the patch path, records created or
 * modified after source.lastSearchAt give the set of changed start dates. Each such day is rebuilt
 * from all of that day's records: recordshipsMap links photos and audio to records, routine types
 * are summarized and the remaining records are formatted. Each new group replaces or is inserted
 * into a mutable copy of previousGroups, and the list is sorted before it is returned.
 */
package app.diary.ui2

import app.diary.date.DateLabelFormatter
import app.diary.format.RecordValueFormatter
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType
import com.lorvera.solnodor.ui.model.AudioAttachmentUiModel
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import com.lorvera.solnodor.ui.model.RecordUiModel
import com.lorvera.solnodor.ui.model.RoutineSummary
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.regex.Pattern

/**
 * Combines one load's CombinedData, the view model's offset, search time and birth date, and the
 * groups shown before, so build can reuse unchanged days.
 */
class DateGroupBuilder(
    private val input: CombinedData,
    private val source: SearchViewModel,
    private val previousGroups: List<DateGroup>
) {
    fun build(): List<DateGroup> {
        val timeline = source.appSettings
        // This goes negative only when the offset is larger than the number of loaded records,
        // which forces the full rebuild below.
        val loadedCount = input.records.size - source.offset
        // Full rebuild when the offset exceeds the number of records
        if (loadedCount < 0) {
            return timeline.buildDateGroups(
                input.records,
                input.recordshipsMap,
                input.bigDays,
                source.birthDate ?: LocalDate.now(),
                input.isDescending
            )
        }

        // Otherwise only the dates touched by records changed since the last search are rebuilt
        val changedRecords = input.records.filter {
            (it.modifiedAt?.toEpochMilli() ?: it.createdAt?.toEpochMilli() ?: 0L) > source.lastSearchAt
        }
        if (changedRecords.isEmpty()) return previousGroups

        // Records without startAt have no date, so changes made only to them leave previousGroups
        // as they were.
        val changedDates = changedRecords.mapNotNull { it.startDateOf() }.toSet()
        if (changedDates.isEmpty()) return previousGroups
        val birthDate = source.birthDate ?: LocalDate.now()
        val updatedGroups = previousGroups.toMutableList()

        for (date in changedDates) {
            val dayRecords = input.records.filter { it.startDateOf() == date }
            // Media records are indexed twice: by serverId, for positive ones only, and by local
            // id below, because a recordship reference may hold either kind of id.
            val tempPhotosMap = dayRecords.filter { RecordType.isMedia(it.recordTypeId) && it.serverId > 0 }.associateBy { it.serverId }

            val localPhotoMap = dayRecords.filter { RecordType.isMedia(it.recordTypeId) }.associateBy { it.id }
            val localById = dayRecords.associateBy { it.id }
            val photoMap = mutableMapOf<Long, MutableList<PhotoUiModel>>()
            val audioMap = mutableMapOf<Long, MutableList<AudioAttachmentUiModel>>()

            // Each entry maps a reference id to a record id. The attachment is stored under that
            // record's serverId when the record is in this day and has a positive serverId,
            // otherwise under the raw recordId. The record list uses the same key rule when it
            // reads these maps.
            input.recordshipsMap.forEach { (referenceId, recordId) ->
                (localPhotoMap[referenceId] ?: tempPhotosMap[referenceId])?.let { photo ->
                    TimelineBuilder.toPhotoUiModel(photo)?.let { model ->
                        val recordEntity = localById[recordId]
                        val recordKey = if (recordEntity != null && recordEntity.serverId > 0) recordEntity.serverId else recordId
                        photoMap.getOrPut(recordKey) { mutableListOf() }.add(model)
                    }
                }

                // Audio is looked up by local id first, then by serverId among the day's records,
                // and must have type 15 either way.
                val audioEntity = localById[referenceId]?.takeIf { it.recordTypeId == 15 }
                    ?: dayRecords.find { it.serverId == referenceId && it.recordTypeId == 15 }
                if (audioEntity != null) {
                    // valueEn is rewritten from http to https, and processedPath is used when
                    // valueEn is null. When both are null, no attachment is added.
                    val audioUrl = (audioEntity.valueEn?.replace("http://", "https://") ?: audioEntity.processedPath)
                    val duration = parseDuration(audioEntity.metadata ?: "")
                    if (audioUrl != null) {
                        val recordEntity = localById[recordId]
                        val recordKey = if (recordEntity != null) {
                            if (recordEntity.serverId > 0) recordEntity.serverId else recordId
                        } else {
                            recordId
                        }
                        audioMap.getOrPut(recordKey) { mutableListOf() }.add(
                            AudioAttachmentUiModel(audioEntity.id, audioUrl, duration)
                        )
                    }
                }
            }
            val bigDayMap2 = input.bigDays.associateBy { it.bigDate }
            val sortedDayRecords = dayRecords.sortedWith(SortComparator(3))
            // findLast takes the last type-10 record in the comparator's order, and latestText
            // stays empty when the day has none.
            val noteRecord = sortedDayRecords.findLast { it.recordTypeId == 10 }
            val latestText = noteRecord?.note ?: ""
            val bigPhotoRecords = sortedDayRecords.filter { it.recordTypeId == 1 || it.recordTypeId == 18 }
            val bigPhotos = bigPhotoRecords.mapNotNull { TimelineBuilder.toPhotoUiModel(it) }
            val dateLabel = DateLabelFormatter.format(birthDate, date)
            val bigDayEntity = bigDayMap2[date]
            val routineRecords = sortedDayRecords.filter {
                val info = timeline.typeInfo(it.recordTypeId)
                info.isRoutine && it.recordTypeId != 7 && it.recordTypeId != 8 && it.recordTypeId != 14
            }
            val routines = routineRecords
                .groupBy { it.recordTypeId }
                .map { (type, list) ->
                    val info = timeline.typeInfo(type)
                    val value = when (type) {
                        2, 3, 4 -> {
                            val times = list.size
                            // Values that are not numeric count as 0 and the sum is truncated to
                            // Int, so three records of "100", "150" and "x" give "3次 / 250ml".
                            val ml = list.sumOf { rec -> rec.value?.toDoubleOrNull() ?: 0.0 }.toInt()
                            if (ml > 0) "${times}次 / ${ml}ml" else "${times}次"
                        }
                        5 -> {
                            val totalMins = list.sumOf {
                                // A record is counted only when it has both startAt and endAt.
                                // Totals of 95 minutes and 40 minutes become "1时35分" and "40分".
                                if (it.startAt != null && it.endAt != null) ChronoUnit.MINUTES.between(it.startAt!!, it.endAt!!) else 0L
                            }
                            val h = totalMins / 60
                            val m = totalMins % 60
                            if (h > 0) "${h}时${m}分" else "${m}分"
                        }
                        6 -> "${list.size}次"
                        // For types 7 and 8 the summary shows only the latest record's value
                        // rather than a total.
                        7 -> RecordValueFormatter.formatNumeric(list.latestBy()?.value)
                        8 -> RecordValueFormatter.formatDecimal(list.latestBy()?.value)
                        else -> "${list.size}条"
                    }
                    RoutineSummary(type, info.emoji, info.name, value)
                }
                .sortedWith(SortComparator(4))
            val uiRecords = sortedDayRecords
                .filter {
                    val info = timeline.typeInfo(it.recordTypeId)
                    val isSimpleRoutine = info.isRoutine && it.recordTypeId != 7 && it.recordTypeId != 8 && it.recordTypeId != 14
                    // Media other than type 15, type 10, types 1 and 18, and the simple routines
                    // are left out of the record list. Types 10, 1, 18 and the simple routines are
                    // shown above through latestText, photos and routines.
                    !((!(it.recordTypeId == 15) && info.isMedia) || it.recordTypeId == 10 || it.recordTypeId == 1 || it.recordTypeId == 18 || isSimpleRoutine)
                }
                .map { r ->
                    val recordServerId = if (r.serverId > 0) r.serverId else r.id
                    // Only type-13 records look themselves up in recordshipsMap, using the same
                    // serverId-or-id key.
                    val rsId = if (r.recordTypeId == 13) input.recordshipsMap[recordServerId] else null
                    val photos = photoMap[recordServerId] ?: emptyList()
                    val audios = audioMap[recordServerId] ?: emptyList()
                    val info = timeline.typeInfo(r.recordTypeId)
                    RecordUiModel(
                        r.id,
                        r.recordTypeId,
                        info.emoji,
                        info.name,
                        when (r.recordTypeId) {
                            3, 4 -> RecordValueFormatter.formatValueLabel(r.value)
                            2, 5 -> r.startAt?.let { start ->
                                r.endAt?.let { end ->
                                    ChronoUnit.MINUTES.between(start, end).let { s -> if (s >= 60) "${s/60}h${s%60}m" else "${s}m" }
                                } ?: ""
                            } ?: ""
                            7 -> RecordValueFormatter.formatNumeric(r.value)
                            8 -> RecordValueFormatter.formatDecimal(r.value)
                            // The metadata duration is split into minutes and seconds, so 75 gives
                            // "1分15秒". Missing metadata shows "0秒".
                            15 -> (r.metadata?.let { parseDuration(it) } ?: 0).let { dur ->
                                val m = dur / 60; val s = dur % 60
                                if (m > 0) "${m}分${s}秒" else "${s}秒"
                            }
                            else -> r.value?.takeIf { it.isNotEmpty() && timeline.typeInfo(r.recordTypeId).isText } ?: ""
                        },
                        r.note ?: "",
                        (r.startAt ?: r.createdAt ?: Instant.now()).atZone(TimelineBuilder.systemZone).toLocalTime().let { t -> String.format("%02d:%02d", t.hour, t.minute) },
                        photos,
                        audios,
                        rsId,
                        if (r.recordTypeId == 15) (r.valueEn?.replace("http://", "https://") ?: r.processedPath) else null,
                        if (r.recordTypeId == 15) r.metadata?.let { parseDuration(it) } ?: 0 else 0
                    )
                }
            val dayGroup = DateGroup(
                date = date,
                displayDate = date.format(if (date.year != LocalDate.now().year) timeline.yearMonthDayFormatter else timeline.monthDayFormatter),
                dayOfWeek = date.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, Locale.CHINA),
                ageLabel = dateLabel,
                latestText = latestText,
                photos = bigPhotos,
                routines = routines,
                records = uiRecords,
                bigDayTitle = bigDayEntity?.title,
                bigDayId = bigDayEntity?.id,
                isBirthday = date.monthValue == birthDate.monthValue && date.dayOfMonth == birthDate.dayOfMonth
            )
            val existingIndex = updatedGroups.indexOfFirst { it.date == date }
            if (existingIndex >= 0) {
                updatedGroups[existingIndex] = dayGroup
            } else {
                // binarySearch expects ascending dates. A result of -3 means the date is not
                // present and gives insert position 2.
                val insertIndex = updatedGroups.binarySearch { it.date.compareTo(date) }
                val idx = if (insertIndex < 0) -(insertIndex + 1) else insertIndex
                updatedGroups.add(idx, dayGroup)
            }

        }
        // The final sort fixes the order whatever the insertion positions were: comparator 12 when
        // descending, 11 otherwise.
        return if (input.isDescending) updatedGroups.sortedWith(SortComparator(12)) else updatedGroups.sortedWith(SortComparator(11))
    }
    /**
     * Day grouping uses the JVM default zone, and returns null when startAt is missing.
     */
    private fun RecordEntity.startDateOf(): LocalDate? = startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
    /**
     * Picks the record with the latest startAt, falling back to createdAt when startAt is null.
     */
    private fun List<RecordEntity>.latestBy(): RecordEntity? = maxByOrNull { it.startAt ?: it.createdAt!! }
    /**
     * Reads the first integer that follows a "duration" key in JSON-like text. It returns 0 when
     * there is no match, when the digits overflow Int, or when an exception is thrown.
     */
    private fun parseDuration(metadata: String): Int {
        return try {
            val pattern = Pattern.compile("\"duration\"\\s*:\\s*(\\d+)")
            val matcher = pattern.matcher(metadata)
            if (matcher.find()) {
                matcher.group(1)?.toIntOrNull() ?: 0
            } else 0
        } catch (e: Exception) { 0 }
    }
}
