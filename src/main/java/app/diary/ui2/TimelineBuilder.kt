/*
 * Turns diary RecordEntity rows, a media-to-owner link map and BigDayEntity rows into one
 * DateGroup per calendar day for the timeline. buildDateGroups first resolves every link into
 * photo and audio attachments keyed by the owning record's id. It then buckets records by the
 * local date of startAt and builds each day's diary note, photo strip, routine summaries and event
 * rows. toRecordUiModel and toPhotoUiModel convert single records, and the two parse helpers pull
 * fields out of metadata text. typeInfoCache lives on the instance, so RecordType lookups are
 * shared across every call on the same builder.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import com.lorvera.solnodor.ui.model.AudioAttachmentUiModel
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import com.lorvera.solnodor.ui.model.RecordUiModel
import com.lorvera.solnodor.ui.model.RoutineSummary
import app.media.AgeFormatter as DateLabelFormatter
import app.diary.format.RecordValueFormatter
import media.toDisplayUrl
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * 将 RecordEntity 原始数据转换为 UI 层数据模型。
 */
class TimelineBuilder {
    /**
     * Month and day are not zero-padded, so the third of March renders as 3月3日.
     */
    val monthDayFormatter = DateTimeFormatter.ofPattern("M月d日")
    val yearMonthDayFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    // Per-type display info, filled on first use.
    val typeInfoCache = mutableMapOf<Int, RecordTypeInfo>()

    /**
     * Looks up RecordType attributes once per type id and serves later calls from typeInfoCache;
     * the constructor arguments are emoji, name, isMedia, isRoutine and isText in that order.
     */
    fun typeInfo(typeId: Int): RecordTypeInfo =
        typeInfoCache.getOrPut(typeId) {
            RecordTypeInfo(
                RecordType.emoji(typeId),
                RecordType.name(typeId),
                RecordType.isMedia(typeId),
                RecordType.isRoutineType(typeId),
                RecordType.isTextType(typeId)
            )
        }

    /**
     * recordshipsMap maps a media record's id, local or server, to the id of the record it belongs
     * to. Records with a null startAt never reach any group, and the returned list is ordered by
     * date according to isAscending.
     */
    fun buildDateGroups(
        records: List<RecordEntity>,
        recordshipsMap: Map<Long, Long>,
        bigDays: List<BigDayEntity>,
        babyBirth: LocalDate,
        isAscending: Boolean
    ): List<DateGroup> {
        val emptyDates = emptySet<LocalDate>()

        // Only records with a positive serverId are indexed here, so unsynced records cannot all
        // collide on a zero or negative key.
        val serverIdToMediaEntity = records
            .filter { RecordType.isMedia(it.recordTypeId) && it.serverId > 0 }
            .associateBy { it.serverId }

        val localIdToMediaEntity = records
            .filter { RecordType.isMedia(it.recordTypeId) }
            .associateBy { it.id }

        // associateBy keeps the last record for a repeated id.
        val localIdToEntity = records.associateBy { it.id }

        // Both maps are keyed the way rows look them up later: the owner's serverId if it is
        // positive, otherwise the id taken from the link.
        val awarenessMap = mutableMapOf<Long, MutableList<PhotoUiModel>>()
        val audioMap = mutableMapOf<Long, MutableList<AudioAttachmentUiModel>>()

        // One link can yield a photo, an audio clip, both or neither, depending on whether the
        // media id resolves and a URL can be found.
        for ((mediaId, awarenessId) in recordshipsMap) {
            // A local id match wins over a server id match, so a number that is both one record's
            // local id and another's server id resolves to the local record.
            val mediaEntity = localIdToMediaEntity[mediaId] ?: serverIdToMediaEntity[mediaId]
            val photoModel = mediaEntity?.let { toPhotoUiModel(it) }
            if (photoModel != null) {
                val sourceEntity = localIdToEntity[awarenessId]
                // If the owner is not found among the records, the raw awarenessId from the link
                // becomes the key.
                val serverAwarenessId = sourceEntity?.let { if (it.serverId > 0) it.serverId else awarenessId } ?: awarenessId
                awarenessMap.getOrPut(serverAwarenessId) { mutableListOf() }.add(photoModel)
            }

            // The local hit is used only when it is type 15; otherwise the list is scanned
            // linearly for a type-15 record with that server id.
            val audioEntity = localIdToEntity[mediaId]?.takeIf { it.recordTypeId == 15 }
                ?: records.find { it.serverId == mediaId && it.recordTypeId == 15 }
            if (audioEntity != null) {
                // An empty valueEn falls back to processedPath.
                val audioUrl = audioEntity.valueEn?.takeIf { it.isNotEmpty() }?.replace("http://", "https://")
                    ?: audioEntity.processedPath
                // Holds the clip length parsed from the metadata duration field; if the field is
                // absent or unparseable, it falls back to 0.
                val mediaRecordId = parseDuration(audioEntity.metadata ?: "") ?: 0
                // A clip with an empty valueEn and a null processedPath is dropped.
                if (audioUrl != null) {
                    val sourceEntity = localIdToEntity[awarenessId]
                    val serverAwarenessId = sourceEntity?.let { if (it.serverId > 0) it.serverId else awarenessId } ?: awarenessId
                    audioMap.getOrPut(serverAwarenessId) { mutableListOf() }.add(
                        AudioAttachmentUiModel(
                            id = audioEntity.id,
                            url = audioUrl,
                            duration = mediaRecordId
                        )
                    )
                }
            }
        }

        // If two big days share a date, the later one in the list is kept.
        val bigDayMap: Map<LocalDate, BigDayEntity> = bigDays.associateBy { it.bigDate }

        // Dates are taken in the device's default zone at call time, so a record at 23:30 UTC can
        // land on the next day in UTC+8.
        val routineGroupedByDate: Map<LocalDate, List<RecordEntity>> =
            records
                .filter { it.startAt != null }
                .groupBy { it.startAt!!.atZone(ZoneId.systemDefault()).toLocalDate() }

        // A date with only a big day and no records still gets a group, with empty photo, event
        // and routine lists.
        val sortedDates = (routineGroupedByDate.keys.union(bigDayMap.keys).union(emptyDates))
            .toSortedSet()

        val result = sortedDates.mapIndexed { index, date ->
            // Note of the last type-10 record of the day
            val dayEntities = routineGroupedByDate[date] ?: emptyList()
            // The sort is newest first. lastOrNull below therefore picks the earliest type-10
            // record: with notes at 08:00 and 21:00, the 08:00 note becomes the summary.
            val sortedDayEntities = dayEntities.sortedByDescending { it.startAt ?: it.createdAt }
            val diaryNote = sortedDayEntities.lastOrNull { it.recordTypeId == 10 }?.note ?: ""

            // Photos and videos (types 1 and 18)
            val photos = sortedDayEntities
                .filter { it.recordTypeId == 1 || it.recordTypeId == 18 }
                .mapNotNull { toPhotoUiModel(it) }

            // The label is computed from babyBirth and this date and is shown as babyAge.
            val dateLabel = DateLabelFormatter.format(babyBirth, date)
            // 日常分组：只取 isRoutine=true 的类型（排除 7、8、14），按 typeId 分组
            val routineSummaries = sortedDayEntities
                .filter { record ->
                    val cached = typeInfo(record.recordTypeId)
                    // Types 7, 8 and 14 are kept out of the summaries even when RecordType marks
                    // them as routine.
                    cached.isRoutine &&
                    record.recordTypeId != 7 &&
                    record.recordTypeId != 8 &&
                    record.recordTypeId != 14
                }
                .groupBy { it.recordTypeId }
                .map { (typeId, records) ->
                    val cached = typeInfo(typeId)
                    val valueDescription = when (typeId) {
                        // Example: sessions of 45 and 30 minutes give 75 minutes and "2次 / 1时15分".
                        // Records missing startAt or endAt still count toward the total but add no
                        // minutes. MINUTES.between drops partial minutes.
                        2 -> { // 显示次数 + 总时长
                            val count = records.size
                            var totalMinutes = 0L
                            records.forEach { record ->
                                val start = record.startAt
                                val end = record.endAt
                                if (start != null && end != null) {
                                    totalMinutes += ChronoUnit.MINUTES.between(start, end)
                                }
                            }
                            val hours = totalMinutes / 60L
                            val minutes = totalMinutes % 60L
                            val durationStr = when {
                                hours > 0 && minutes > 0 -> "${hours}时${minutes}分"
                                hours > 0 -> "${hours}时"
                                else -> "${minutes}分"
                            }
                            // When the total is zero, only the count is shown, for example "3次".
                            if (totalMinutes > 0) "${count}次 / $durationStr" else "${count}次"
                        }
                        3, 4 -> { // 显示次数 + 总值
                            val count = records.size
                            var totalValue = 0.0
                            records.forEach { record ->
                                totalValue += record.value?.toDoubleOrNull() ?: 0.0
                            }
                            val value = totalValue.toInt()
                            if (value > 0) {
                                "${count}次 / ${value}ml"
                            } else {
                                "${count}次"
                            }
                        }
                        // Unlike type 2, minutes are always printed: 120 minutes gives "2时0分" and
                        // no timed records give "0分".
                        5 -> { // 显示总时长
                            var totalMinutes = 0L
                            records.forEach { record ->
                                val start = record.startAt
                                val end = record.endAt
                                if (start != null && end != null) {
                                    totalMinutes += ChronoUnit.MINUTES.between(start, end)
                                }
                            }
                            val hours = totalMinutes / 60L
                            val minutes = totalMinutes % 60L
                            val leading = if (hours > 0) "${hours}时" else ""
                            leading + "${minutes}分"
                        }
                        6 -> { // 显示次数
                            "${records.size}次"
                        }
                        7 -> { // 显示最后一次值
                            val lastValue = records.maxByOrNull { it.startAt ?: it.createdAt!! }?.value
                            RecordValueFormatter.formatNumeric(lastValue)
                        }
                        8 -> { // 显示最后一次值
                            val lastValue = records.maxByOrNull { it.startAt ?: it.createdAt!! }?.value
                            RecordValueFormatter.formatDecimal(lastValue)
                        }
                        else -> {
                            "${records.size}条"
                        }
                    }
                    RoutineSummary(
                        type = typeId,
                        emoji = cached.emoji,
                        name = cached.name,
                        value = valueDescription
                    )
                }
                .sortedBy { it.type }

            // 普通分组：排除已在上方展示的照片/视频 (1、18)、日常汇总与日记 (10)
            val normalRecords: List<RecordEntity>
            run {
                val mediaGroup = mutableListOf<RecordEntity>()
                val routineGroup = mutableListOf<RecordEntity>()
                val generalGroup = mutableListOf<RecordEntity>()
                // Only generalGroup feeds the event rows. That group gets types 7, 8, 14 and 15
                // always, and any other unlisted type only when typeInfo says it is not routine.
                // Types 1, 18 and 10, and types 2, 3, 5 and 6, never become event rows.
                for (record in sortedDayEntities) {
                    when (record.recordTypeId) {
                        1 -> mediaGroup.add(record)
                        2, 3, 5, 6 -> if (record.recordTypeId == 7 || record.recordTypeId == 8 || record.recordTypeId == 14) generalGroup.add(record) else routineGroup.add(record)
                        7, 8 -> generalGroup.add(record)
                        10 -> { /* skip - already shown as diaryNote */ }
                        18 -> mediaGroup.add(record)
                        14 -> generalGroup.add(record)
                        15 -> generalGroup.add(record)
                        else -> if (!typeInfo(record.recordTypeId).isRoutine) generalGroup.add(record)
                    }
                }
                normalRecords = generalGroup
            }

            val recordItems: List<RecordUiModel>
            // Both branches produce the same rows. The large-day branch builds id, link and
            // attachment lists first and pairs them by index, which stays aligned because every
            // list is mapped from normalRecords in the same order.
            val isLargeDay = normalRecords.size > 50
            if (isLargeDay) {
                val recordIds = normalRecords.map { if (it.serverId > 0) it.serverId else it.id }
                // Only type-13 rows get an awarenessRecordId: the row's own serverId, or its id if
                // unsynced, is looked up as a media key in recordshipsMap to find its owner.
                val awarenessIds = normalRecords.map { record ->
                    if (record.recordTypeId == 13) recordshipsMap[if (record.serverId > 0) record.serverId else record.id] else null
                }
                val photoLists = recordIds.map { awarenessMap[it] ?: emptyList() }
                val audioLists = recordIds.map { audioMap[it] ?: emptyList() }
                recordItems = normalRecords.mapIndexed { i, record ->
                    toRecordUiModel(record, photoLists[i], audioLists[i], awarenessIds[i])
                }
            } else {
                val uiModels = normalRecords.map { record ->
                    val awarenessId = if (record.recordTypeId == 13) recordshipsMap[if (record.serverId > 0) record.serverId else record.id] else null
                    // This must follow the same serverId-else-id rule used when filling
                    // awarenessMap and audioMap, or attachments would not be found.
                    val recordId = if (record.serverId > 0) record.serverId else record.id
                    val photos = awarenessMap[recordId] ?: emptyList()
                    val audios = audioMap[recordId] ?: emptyList()
                    toRecordUiModel(record, photos, audios, awarenessId)
                }
                recordItems = uiModels
            }
            val bigDay = bigDayMap[date]
            val result = DateGroup(
                date = date,
                formattedDate = date.format(if (date.year != LocalDate.now().year) yearMonthDayFormatter else monthDayFormatter),
                dayOfWeek = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.CHINA),
                babyAge = dateLabel,
                summary = diaryNote,
                photos = photos,
                events = recordItems,
                routines = routineSummaries,
                bigDayTitle = bigDay?.title,
                bigDayId = bigDay?.id,
                isBirthday = date.monthValue == babyBirth.monthValue && date.dayOfMonth == babyBirth.dayOfMonth
            )
            result
        }
        // sortedDates is already ascending, so the descending branch simply reverses the day
        // order.
        val sortedResult = if (isAscending) result.sortedBy { it.date } else result.sortedByDescending { it.date }
        return sortedResult
    }

    fun toRecordUiModel(
        record: RecordEntity,
        photoItems: List<PhotoUiModel>,
        audioItems: List<AudioAttachmentUiModel>,
        awarenessRecordId: Long?
    ): RecordUiModel {
        val typeInfo = typeInfo(record.recordTypeId)
        val audioUrl = if (record.recordTypeId == 15) {
            record.valueEn?.takeIf { it.isNotEmpty() }?.replace("http://", "https://") ?: record.processedPath
        } else null
        val mediaRecordId = if (record.recordTypeId == 15) {
            parseDuration(record.metadata ?: "") ?: 0
        } else 0

        // Formatted value for display
        val formattedValue = when (record.recordTypeId) {
            7 -> RecordValueFormatter.formatNumeric(record.value)
            8 -> RecordValueFormatter.formatDecimal(record.value)
            3, 4 -> RecordValueFormatter.formatValueLabel(record.value)
            // Example: 125 seconds gives "2分5秒", 45 gives "45秒", and missing metadata gives "0秒".
            15 -> {
                // 语音时长取自 metadata
                val totalSeconds = parseDuration(record.metadata ?: "") ?: 0
                val mins = totalSeconds / 60
                val secs = totalSeconds % 60
                if (mins > 0) "" + mins + "分" + secs + "秒"
                else "${secs}秒"
            }
            // Example: 135 minutes gives "2h15m", exactly 60 gives "1h0m", and a missing start or
            // end gives an empty value.
            2, 5 -> {
                // 显示起止时长
                val start = record.startAt
                val end = record.endAt
                if (start != null && end != null) {
                    val minutes = ChronoUnit.MINUTES.between(start, end)
                    if (minutes >= 60) "${minutes / 60}h${minutes % 60}m" else "${minutes}m"
                } else {
                    ""
                }
            }
            else -> if (!record.value.isNullOrEmpty() && typeInfo.isText) record.value else ""
        }

        // time is HH:mm from startAt, else createdAt, else the current clock. A record with
        // neither timestamp shows the moment it was built.
        return RecordUiModel(
            id = record.id,
            type = record.recordTypeId,
            emoji = typeInfo.emoji,
            typeName = typeInfo.name,
            value = formattedValue,
            note = record.note ?: "",
            time = record.startAt?.atZone(systemZone)?.let {
                String.format("%02d:%02d", it.hour, it.minute)
            } ?: record.createdAt?.atZone(systemZone)?.let {
                String.format("%02d:%02d", it.hour, it.minute)
            } ?: Instant.now().atZone(systemZone).let {
                String.format("%02d:%02d", it.hour, it.minute)
            },
            photos = photoItems,
            audios = audioItems,
            awarenessRecordId = awarenessRecordId,
            audioUrl = audioUrl,
            audioDuration = mediaRecordId
        )
    }

    /**
     * Returns null when no display source exists, so callers drop the photo with mapNotNull or
     * skip the link. For videos, only strings starting with "http" go through toDisplayUrl; for
     * other types, a non-empty value always does, after the https upgrade.
     */
    fun toPhotoUiModel(entity: RecordEntity): PhotoUiModel? {
        // type 18: value → valueEn → localThumbnailPath → sourceUri; others: value → sourceUri → processedPath
        val displayUrl = if (entity.recordTypeId == 18) {
            when {
                !entity.value.isNullOrEmpty() -> entity.value?.replace("http://", "https://")
                !entity.valueEn.isNullOrEmpty() -> entity.valueEn?.replace("http://", "https://")
                !entity.localThumbnailPath.isNullOrEmpty() -> entity.localThumbnailPath
                !entity.sourceUri.isNullOrEmpty() -> entity.sourceUri
                else -> null
            }?.let { if (it.startsWith("http")) it.toDisplayUrl() else it }
        } else {
            when {
                !entity.value.isNullOrEmpty() -> entity.value?.replace("http://", "https://")?.toDisplayUrl()
                !entity.sourceUri.isNullOrEmpty() -> entity.sourceUri
                !entity.processedPath.isNullOrEmpty() -> entity.processedPath
                else -> null
            }
        } ?: return null
        // Only videos get a videoUrl, preferring sourceUri over the upgraded valueEn.
        val fullUrl = if (entity.recordTypeId == 18) {
            when {
                !entity.sourceUri.isNullOrEmpty() -> entity.sourceUri
                !entity.valueEn.isNullOrEmpty() -> entity.valueEn?.replace("http://", "https://")
                else -> null
            }
        } else null
        // Because this is a prefix test on "http", https URLs also count as remote.
        val isCloudUrl = displayUrl.startsWith("http")
        // For videos, isSynced depends only on valueEn; for photos, it depends on a non-empty
        // value or a remote display URL.
        val isLocalPath = if (entity.recordTypeId == 18) {
            !entity.valueEn.isNullOrEmpty()
        } else {
            isCloudUrl || !entity.value.isNullOrEmpty()
        }
        // Example: a photo with an empty value and an empty sourceUri but a processedPath still
        // displays from that path, yet is flagged as source-missing.
        val needsDownload = if (entity.recordTypeId == 18) {
            entity.valueEn.isNullOrEmpty() && entity.sourceUri.isNullOrEmpty()
        } else {
            entity.value.isNullOrEmpty() && entity.sourceUri.isNullOrEmpty()
        }
        // Missing metadata leaves both width and height null.
        val resolution = entity.metadata?.let { parseResolution(it) }
        return PhotoUiModel(
            id = entity.id,
            path = displayUrl,
            isVideo = entity.recordTypeId == 18,
            videoUrl = fullUrl,
            videoDuration = if (entity.recordTypeId == 18) entity.metadata?.let { parseDuration(it) } else null,
            isRemote = isCloudUrl,
            isSynced = isLocalPath,
            isSourceMissing = needsDownload,
            width = resolution?.first,
            height = resolution?.second,
            localPath = when {
                !entity.sourceUri.isNullOrEmpty() -> entity.sourceUri
                !entity.processedPath.isNullOrEmpty() -> entity.processedPath
                else -> null
            }
        )
    }

    /**
     * Finds the first "res": "WxH" pair. For example, "res": "1920x1080" yields (1920, 1080). No
     * match yields (null, null), and a side too large for Int becomes null.
     */
    private fun parseResolution(metadata: String): Pair<Int?, Int?> {
        return try {
            val match = Regex("\"res\"\\s*:\\s*\"(\\d+)x(\\d+)\"").find(metadata)
            if (match != null) {
                val w = match.groupValues[1].toIntOrNull()
                val h = match.groupValues[2].toIntOrNull()
                Pair(w, h)
            } else null
        } catch (_: Exception) { null } ?: Pair(null, null)
    }

    /**
     * Matches only the digits after "duration":. So a value of 12.7 gives 12, and a quoted value
     * such as "duration": "95" gives null.
     */
    private fun parseDuration(metadata: String): Int? {
        return try {
            Regex("\"duration\"\\s*:\\s*(\\d+)").find(metadata)?.let { it.groupValues[1].toIntOrNull() }
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        /**
         * The zone is read once, when the class loads. The date grouping in buildDateGroups reads
         * the default zone on every call instead.
         */
        val systemZone: ZoneId = ZoneId.systemDefault()
    }
}
