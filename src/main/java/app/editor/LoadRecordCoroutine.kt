/*
 * Prepares the editor state either from an existing record or as defaults for a new one, then
 * starts background loading. A recordId that is neither null nor -1 selects edit mode: the record
 * is read, its metadata is parsed for category and audio duration, and its fields are copied into
 * _state with isEditing true. Otherwise defaults for initialRecordType are written with isEditing
 * false. In both modes, types 7 and 8 also fetch the previous record of the same type to fill
 * referenceAge and timeGap. Loaders launched in viewModelScope are not awaited, so their results
 * reach the state after this function returns.
 */
package app.editor

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.media.AgeFormatter.formatAge
import app.media.AgeFormatter.formatElapsed as formatGap
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 加载要编辑的记录，或为新记录初始化编辑状态，并启动相关数据的加载。
 */
internal suspend fun RecordEditorViewModel.load(
    initialRecordType: Int,
    recordId: Long?,
    previewRecordId: Long?,
    parentId: Long?,
    pushId: Boolean
) {
    val babyId = currentBabyManager.getCurrentBabyId()
    val babyEntity = babyRepository.getBabyById(babyId)
    // A null birth date, from a missing baby or missing field, makes every age string below empty
    // instead of failing.
    val babyBirth = babyEntity?.birth
    // The value -1L is treated exactly like null, so an id of -1 opens a blank new record.
    if (recordId != null && recordId != -1L) {
        // --- 编辑模式 ---
        val record = recordRepository.getRecordById(recordId)
        editingRecord = record
        // If the id matches no record, editingRecord becomes null and _state is not touched here,
        // but the shared loaders at the end still run.
        if (record != null) {
            var initialPrevRecord: RecordEntity? = null
            // 类型 7 和 8 需加载同类型的前一条记录用于统计
            if (record.recordTypeId == 7 || record.recordTypeId == 8) {
                // The search is anchored at this record's start, or at the current time when the
                // start is null, so the record itself is not counted as its own predecessor.
                initialPrevRecord = recordRepository.getLatestRecordBefore(currentBabyManager.getCurrentBabyId(), record.recordTypeId, record.startAt ?: Instant.now())
            }
            // The previous record's instant is converted to a local date in the system zone before
            // the age is formatted, so the result depends on the device time zone.
            val refAge = if (babyBirth != null && initialPrevRecord?.startAt != null) {
                formatAge(babyBirth, initialPrevRecord!!.startAt!!.atZone(ZoneId.systemDefault()).toLocalDate())
            } else ""

            // The gap runs from the previous record's start to this record's start, and stays
            // empty when either instant is missing.
            val timeGap = if (initialPrevRecord?.startAt != null && record.startAt != null) formatGap(initialPrevRecord!!.startAt!!, record.startAt!!) else ""

            // 读入分类
            var parsedCat: String? = null
            // Malformed JSON is only logged and leaves parsedCat null, so loading continues with
            // the fallback below.
            try {
                if (!record.metadata.isNullOrEmpty()) {
                    val json = JSONObject(record.metadata)
                    if (json.has("category")) {
                        parsedCat = json.getString("category")
                    }
                }
            } catch (e: Exception) {
                Log.e("EditorViewModel", "Failed to parse metadata", e)
            }
            // 若分类为空，尝试根据值进行反向匹配。
            if (parsedCat == null && record.recordTypeId == 13) {
                // This fallback applies only to type 13: the raw value becomes the category only
                // if it equals some RecordCategory code, so a value matching no code leaves the
                // category null.
                for (cat in RecordCategory.values()) {
                    if (cat.code == record.value) {
                        parsedCat = record.value
                        break
                    }
                }
            }

            // 在内存中构建所有衍生可编辑字段的新状态对象
            _state.update { current -> current.copy(
                recordType = record.recordTypeId,
                startAt = record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDateTime() ?: LocalDateTime.now(),
                endAt = record.endAt?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
                value = record.value ?: "",
                note = record.note ?: "",
                babyBirth = babyBirth,
                referenceRecord = initialPrevRecord,
                referenceAge = refAge,
                currentAge = if (babyBirth != null) formatAge(babyBirth, record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()) else "",
                timeGap = timeGap,
                isChanged = false,
                highlightId = parentId ?: current.highlightId,
                category = parsedCat,
                isDataLoaded = true,
                isEditing = true,
                audioUrl = if (record.recordTypeId == 15) record.valueEn?.takeIf { it.isNotEmpty() }?.replace("http://", "https://") ?: record.processedPath else null,
                audioDuration = if (record.recordTypeId == 15) (record.metadata?.let { met ->
                    try {
                        // Duration is read from the raw metadata text with a regex rather than
                        // JSONObject, so only an unquoted integer matches; {"duration": 42} gives
                        // 42, and a missing key or "42" as a string gives 0. The audio fields are
                        // set only for type 15; all other types get a null URL and duration 0.
                        Regex("\"duration\"\\s*:\\s*(\\d+)").find(met)?.groupValues?.get(1)?.toIntOrNull() ?: 0
                    } catch(e: Exception) { 0 }
                } ?: 0) else 0
            ) }


            // isChanged was set false above, so the loaded values do not count as user edits; each
            // launch below is a separate coroutine that fills its data in later.
            viewModelScope.launch { CollectAttachments(record) }
            // Treatments are collected only for types 11 and 12, and hosts only for type 13.
            if (record.recordTypeId == 11 || record.recordTypeId == 12) {
                viewModelScope.launch { CollectTreatments(record) }
            }
            if (record.recordTypeId == 13) {
                viewModelScope.launch { CollectHosts(record) }
            }
            viewModelScope.launch { LoadRecentRecords() }
        }
    } else {
        // --- 新建模式 ---
        editingRecord = null
        // 加载前一条记录以构建新条目的统计数据
        val initialPrevRecord = if (initialRecordType == 7 || initialRecordType == 8) {
            // A new record has no start time yet, so the search is anchored at the current time.
            recordRepository.getLatestRecordBefore(currentBabyManager.getCurrentBabyId(), initialRecordType, Instant.now())
        } else null

        val refAge = if (babyBirth != null && initialPrevRecord?.startAt != null) {
            formatAge(babyBirth, initialPrevRecord.startAt!!.atZone(ZoneId.systemDefault()).toLocalDate())
        } else ""
        // The gap is measured up to now, which matches the startAt default of LocalDateTime.now()
        // set below.
        val timeGap = if (initialPrevRecord?.startAt != null) formatGap(initialPrevRecord.startAt!!, Instant.now()) else ""

        // 构造新记录默认的初始状态对象
        _state.update { current -> current.copy(
            recordType = initialRecordType,
            startAt = LocalDateTime.now(),
            endAt = if (initialRecordType == 2 || initialRecordType == 5) LocalDateTime.now() else null,
            value = "",
            note = "",
            babyBirth = babyBirth,
            referenceRecord = initialPrevRecord,
            currentAge = if (babyBirth != null) formatAge(babyBirth, LocalDate.now()) else "",
            referenceAge = refAge, // 上一条记录发生时的年龄
            timeGap = timeGap,
            error = null,
            isChanged = false,
            autoAdd = pushId,
            highlightId = parentId ?: current.highlightId,
            isDataLoaded = true,
            isEditing = false
        ) }
        // As with recordId, -1 means no preview record.
        if (previewRecordId != null && previewRecordId != -1L) {
            viewModelScope.launch { LoadRecordById(previewRecordId) }
        }
    }

    // These loaders run in both modes, including an edit-mode id that found no record.
    viewModelScope.launch { RecentRecordsLoader(this@load).load() }
    viewModelScope.launch { CombinedRecentRecordsLoader(this@load).load() }
    viewModelScope.launch { LoadRecentRecords() }
}
