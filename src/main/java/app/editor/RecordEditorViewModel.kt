/*
 * Backs a record editor screen by holding one EditorUiState flow that setters change and that the
 * screen observes. Every content setter writes its field and then calls updateDerivedState, which
 * recomputes the age texts and the isChanged flag by comparing the state with editingRecord or,
 * for a new record, with an empty form. Saving runs save, then checkConflicts unless skipped, then
 * saveRecord, which validates, builds metadata, writes or creates records and their recordships,
 * and reports the resulting id through a callback. initialize must run first to load the record
 * and mark its links as the originals; saved-state observers are registered per key and removed in
 * onCleared.
 */
package app.editor

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AgeFormatter
import app.media.LoadingCounter
import app.media.RecordValidator
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * 记录编辑界面的 ViewModel
 * 管理关联数据、验证和保存逻辑
 */
@HiltViewModel
class RecordEditorViewModel @Inject constructor(
    internal val recordRepository: RecordRepository,
    internal val babyRepository: BabyRepository,
    internal val currentBabyManager: CurrentBabyManager,
    internal val validationHelper: RecordValidator,
    internal val timelineUpdateController: LoadingCounter
) : ViewModel() {
    
    
    /**
     * Built with positional arguments, so their order must follow EditorUiState's constructor
     * parameters exactly.
     */
    internal val _uiState = MutableStateFlow(EditorUiState(9, LocalDateTime.now(), null, "", "", false, null, null, false, null, "", "", "", emptyList(), emptyList(), emptyList(), null, emptyList(), false, null, "", false, null, null, false, emptyList(), false, false, emptyList(), emptyList(), null, false, null, 0, "", "", emptyList()))
    val uiState: StateFlow<EditorUiState> = _uiState.asStateFlow()
    // The state flow under the name the app.editor helpers use.
    internal val _state get() = _uiState
    
    /**
     * Null while a new record is being composed; the change check, the skip-unchanged save path,
     * the excluded conflict id, updateLink and deleteRecord all branch on it.
     */
    internal var editingRecord: RecordEntity? = null

    private var isInitialized = false

    /**
     * 更新标题
     */
    fun setTitle(value: String) {
        // The title is kept in the state's value field, which is also what is saved as the
        // record's value; the derived-state call after it keeps isChanged current, as in every
        // setter below.
        _uiState.update { it.copy(value = value) }
        updateDerivedState()
    }

    /**
     * 更新备注
     */
    fun setNote(note: String) {
        _uiState.update { it.copy(note = note) }
        updateDerivedState()
    }

    /**
     * 更新开始时间
     */
    fun setStartTime(time: LocalDateTime) {
        _uiState.update { it.copy(startAt = time) }
        updateDerivedState()
    }

    /**
     * 更新结束时间
     */
    fun setEndTime(time: LocalDateTime?) {
        _uiState.update { it.copy(endAt = time) }
        updateDerivedState()
    }

    /**
     * 更新分类
     */
    fun setCategory(category: String?) {
        _uiState.update { it.copy(category = category) }
        updateDerivedState()
    }

    /**
     * 添加附件 (已存在则忽略)
     */
    fun addAttachment(mediaRecord: RecordEntity) {
        // Attachments are deduplicated by id, so adding the same record twice leaves the list and
        // isChanged untouched.
        if (_uiState.value.attachments.any { it.id == mediaRecord.id }) {
            return
        }
        _uiState.update { it.copy(attachments = it.attachments + mediaRecord) }
        updateDerivedState()
    }

    /**
     * 移除附件
     */
    fun removeAttachment(mediaRecord: RecordEntity) {
        // Drops every entry with that id; removing an id that is not present leaves the list as it
        // was but still recomputes derived state.
        _uiState.update { state ->
            state.copy(attachments = state.attachments.filter { it.id != mediaRecord.id })
        }
        updateDerivedState()
    }

    /**
     * 添加治疗记录 (已存在则忽略)
     */
    fun addTreatment(treatmentRecord: RecordEntity) {
        if (_uiState.value.treatments.any { it.id == treatmentRecord.id }) {
            return
        }
        _uiState.update { it.copy(treatments = it.treatments + treatmentRecord) }
        updateDerivedState()
    }
    
    /**
     * Recomputes referenceAge, currentAge and isChanged from the current state; it reads the state
     * once and writes the three fields back in a second update.
     */
    internal fun updateDerivedState() {
        val state = _uiState.value
        val type = state.recordType
        
        // Baby age on the record's start date, or empty when no birth date is known.
        val referenceAge = if (state.babyBirth != null) {
            AgeFormatter.formatAge(state.babyBirth, state.startAt.toLocalDate())
        } else ""
        
        val startInstant = state.startAt.atZone(ZoneId.systemDefault()).toInstant()
        val referenceStart = state.referenceRecord?.startAt
        // Time elapsed from the reference record's start to this record's start, or empty without
        // a reference record.
        val currentAge = if (referenceStart != null) {
             AgeFormatter.formatElapsed(referenceStart, startInstant)
        } else ""

        // Check Changed
        val isChanged = if (editingRecord != null) {
            val r = editingRecord!!
            // Stored instants are turned into local times in the system zone so they compare with
            // the form's LocalDateTime values.
            val rStart = r.startAt?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
            val rEnd = r.endAt?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
            
            // Category from metadata, or the value itself for type 13 when it matches a known category
            var originalCategory: String? = null
            val metadata = r.metadata
            if (!metadata.isNullOrEmpty()) {
                originalCategory = try {
                    val json = JSONObject(metadata)
                    if (json.has("category")) json.getString("category") else null
                } catch (e: Exception) {
                    null
                }
            }
            // Fallback for type 13: with no category in the metadata, a value equal to a
            // RecordCategory label counts as the original category, so a stored value matching a
            // label with category already set to that label reads as unchanged.
            if (originalCategory == null && r.recordTypeId == 13) {
                for (option in RecordCategory.values()) {
                    if (option.label == r.value) {
                        originalCategory = r.value
                        break
                    }
                }
            }
            
            // 1. Check Basic Fields (Title, Note, Category)
            val basicChanged = (state.value != (r.value ?: "")) ||
                             (state.note != (r.note ?: "")) ||
                             (state.category != originalCategory)
            
            // 2. Check Times (Start/End)
            val timesChanged = !state.startAt.isEqual(rStart) ||
                             (state.endAt != null && rEnd != null && !state.endAt.isEqual(rEnd)) ||
                             ((state.endAt == null) != (rEnd == null))
            
            // 3. Check Relationships (Attachments/Treatments)
            val attachmentsChanged = state.attachments.map { it.id }.toSet() != 
                                     state.originalAttachments.map { it.id }.toSet()
            val treatmentsChanged = state.treatments.map { it.id }.toSet() != 
                                    state.originalTreatments.map { it.id }.toSet()
            
            // 4. Check Link
            val linkChanged = state.linkedSickRecord?.id != state.originalLinkedSickRecord?.id
            
            basicChanged || timesChanged || attachmentsChanged || treatmentsChanged || linkChanged
        } else {
            // New Record:
            // Changed if any content (Title, Note, Attachment, Treatment) exists
            // OR if Instant/Duration Type has non-zero duration
            
            val hasContent = state.value.isNotEmpty() ||
                    state.note.isNotEmpty() ||
                    state.attachments.isNotEmpty() ||
                    state.treatments.isNotEmpty() ||
                    state.linkedSickRecord != null ||
                    state.heightValue.isNotEmpty() ||
                    state.weightValue.isNotEmpty()
                    
            // For the instant types (5 and 2) a new record also counts as changed when its end
            // time lies at least one whole minute from its start.
            val isInstantType = type == 5 || type == 2
            
            val hasTimeChange = if (isInstantType) {
                 // For Instant types, only Changed if duration > 0
                 // If no end time, it implies 0 duration
                  state.endAt != null && Duration.between(state.startAt, state.endAt).toMinutes() != 0L
            } else {
                 false // Other types: start time defaulting is not a "Change" trigger
            }
            
            // isChanged is true if explicit Content added, OR valid Time Duration set
            hasContent || hasTimeChange
        }

        _uiState.update { 
            it.copy(
                isChanged = isChanged,
                referenceAge = referenceAge,
                currentAge = currentAge
            ) 
        }
    }
    
    /**
     * 更新关联操作
     */
    fun updateLink(link: Boolean) {
        // Does nothing unless a record is being edited and an orphan record is pending; the
        // coroutine is not awaited.
        val currentRecord = editingRecord ?: return
        val orphanRecord = _uiState.value.orphanDeleteRecord ?: return
        
        viewModelScope.launch {
            if (link) {
                // The recordship runs from the orphan record to the current record with type 2,
                // the same direction used for a linked sick record.
                recordRepository.addRecordship(orphanRecord.id, currentRecord.id, 2)
            } else {
                recordRepository.removeRecordship(orphanRecord.id, currentRecord.id, 2)
            }
        }
    }

    /**
     * 保存入口: 需要时先校验冲突
     */
    fun save(onSuccess: (Long?) -> Unit, skipConflictCheck: Boolean) {
        val state = _uiState.value
        // Without the skip flag the save runs only after checkConflicts returns true; when it
        // finds conflicts it shows warnings and nothing is saved. Both paths return before the
        // save finishes.
        if (!skipConflictCheck) {
            viewModelScope.launch {
                if (checkConflicts()) {
                    saveRecord(onSuccess)
                }
            }
            return
        }
        viewModelScope.launch {
            saveRecord(onSuccess)
        }
    }
    
    /**
     * 校验所有冲突，如果发现冲突则更新 UI 状态并返回 false
     * @return true: 没有冲突，可以保存; false: 有冲突，停止操作
     */
    internal suspend fun checkConflicts(): Boolean {
        val state = _uiState.value
        
        // Form times are converted with the system default zone, the same zone used when saving.
        val startAt = state.startAt.atZone(java.time.ZoneId.systemDefault()).toInstant()
        val endAt = state.endAt?.atZone(java.time.ZoneId.systemDefault())?.toInstant()

        // Bypass validation for type 99
        if (state.recordType == 99) {
            return true
        }
        
        // Call validator
        val babyId = currentBabyManager.getCurrentBabyId()
        // Exclude current record ID if editing
        val excludeId = editingRecord?.id ?: -1L
        
        val conflicts = validationHelper.validateRecord(babyId, state.recordType, startAt, endAt, state.value, state.babyBirth, excludeId)
        
        if (conflicts.isNotEmpty()) {
            // Besides the warnings, this marks the data as loaded and opens the warnings display;
            // the caller then stops the save.
            _uiState.update { it.copy(validationWarnings = conflicts, isDataLoaded = true, showValidationWarnings = true) }
            return false
        }
        return true
    }

    
    /**
     * 保存记录 (点击保存按钮)
     */
    suspend fun saveRecord(onSuccess: (Long?) -> Unit) {
        // Reads one snapshot of the state; all checks and writes below use it, not later edits.
        val state = _uiState.value
        
        // 1. Basic Validation (Title)
        if (RecordType.isTextType(state.recordType) && state.value.trim().isEmpty()) {
            _uiState.update { it.copy(error = "请输入标题") }
            return
        }
        // Unlike the title checks this does not trim, so a blank but non-empty value passes.
        if (state.recordType == 6 && state.value.isEmpty()) {
            _uiState.update { it.copy(error = "请选择尿布状态") }
            return
        }
        if (state.endAt != null && state.endAt.isBefore(state.startAt)) {
            _uiState.update { it.copy(error = "结束时间不能早于开始时间") }
            return
        }
        if (state.recordType == 13 && state.value.trim().isEmpty()) {
            _uiState.update { it.copy(error = "请输入标题") }
            return
        }
        // Compared with the device's current local time, so a start even a minute ahead is
        // refused.
        if (state.startAt.isAfter(LocalDateTime.now())) {
            _uiState.update { it.copy(error = "不支持未来日期") }
            return
        }
        // The lower bound is midnight of the day ten years before the birth date; a start earlier
        // than that is refused.
        if (state.babyBirth != null && state.startAt.isBefore(state.babyBirth.minusYears(10).atStartOfDay())) {
            _uiState.update { it.copy(error = "记录时间不能早于宝宝生日前10年") }
            return
        }
        
        // 2. Skip save if type is not diary and nothing changed
        // Diary (10) always saves
        val originalRecord = editingRecord
        // An unchanged edited record is not written and the caller gets its existing id; new
        // records always continue to the save.
        if (state.recordType != 10 && !state.isChanged && originalRecord != null) {
            onSuccess(originalRecord.id)
            return
        }
        
        // 3. Save
        // 开始保存流程,计数器+1
        timelineUpdateController.beginLoading("EditorViewModel保存操作")

        // Clears any earlier validation error; only the failure path below sets isSaving back to
        // false.
        _uiState.update { it.copy(isSaving = true, error = null) }
        try {
            val startInstant = state.startAt.atZone(java.time.ZoneId.systemDefault()).toInstant()
            val endInstant = state.endAt?.atZone(java.time.ZoneId.systemDefault())?.toInstant()
            
            // Merge the category into existing metadata, or create fresh metadata
            val existingMetadata = originalRecord?.metadata
            // Metadata is a JSON object whose category key follows the form; other keys of
            // existing metadata are kept.
            val recordMetadata: String? = if (existingMetadata == null) {
                if (state.category != null) {
                    JSONObject().apply { put("category", state.category) }.toString()
                } else null
            } else {
                try {
                    val json = JSONObject(existingMetadata)
                    if (state.category != null) json.put("category", state.category) else json.remove("category")
                    // An object left empty is stored as null: existing {"category":"A"} with the
                    // category cleared becomes null, while {"x":1,"category":"A"} becomes {"x":1}.
                    if (json.length() > 0) json.toString() else null
                } catch (e: Exception) {
                    if (state.category != null) {
                        JSONObject().apply { put("category", state.category) }.toString()
                    } else null
                }
            }
            
            val recordId: Long
            if (originalRecord != null) {
                // Basic Record
                val updatedRecord = originalRecord.copy(
                    startAt = startInstant,
                    endAt = endInstant,
                    value = state.value,
                    note = state.note,
                    metadata = recordMetadata,
                    updatedAt = java.time.Instant.now()
                )
                recordRepository.updateRecord(updatedRecord)
                recordId = updatedRecord.id

                // Sync Links (Recordship)
                // Attachments (type 1)
                val originalAttachments = state.originalAttachments.map { it.id }.toSet()
                val currentAttachments = state.attachments.map { it.id }.toSet()
                
                // Only the id differences are written: originals {3, 4} and current {4, 5} add 5
                // and remove 3, and an attachment in both is left alone.
                val addedAttachments = currentAttachments - originalAttachments
                for (attachmentId in addedAttachments) {
                    // Attachment recordships run from the record to the attachment with type 1.
                    recordRepository.addRecordship(recordId, attachmentId, 1)
                }
                val removedAttachments = originalAttachments - currentAttachments
                for (attachmentId in removedAttachments) {
                    recordRepository.removeRecordship(recordId, attachmentId, 1)
                }
                
                // Treatments (type 2)
                val originalTreatments = state.originalTreatments.map { it.id }.toSet()
                val currentTreatments = state.treatments.map { it.id }.toSet()
                
                val addedTreatments = currentTreatments - originalTreatments
                for (treatmentId in addedTreatments) {
                    // Treatment recordships run from the record to the treatment with type 2.
                    recordRepository.addRecordship(recordId, treatmentId, 2)
                }
                val removedTreatments = originalTreatments - currentTreatments
                for (treatmentId in removedTreatments) {
                    recordRepository.removeRecordship(recordId, treatmentId, 2)
                }
                
                // Linked Sick Record (Sick Record -> Record, type 2)
                if (state.recordType == 13 || state.originalLinkedSickRecord?.id != state.linkedSickRecord?.id) {
                    val originalLinked = state.originalLinkedSickRecord?.id
                    val currentLinked = state.linkedSickRecord?.id
                    
                    // The old link is removed before the new one is added; for type 13 with an
                    // unchanged link nothing is written.
                    if (originalLinked != currentLinked) {
                        // Sick-record links run from the sick record to this record, the reverse
                        // direction of attachments and treatments.
                        originalLinked?.let { recordRepository.removeRecordship(it, recordId, 2) }
                        currentLinked?.let { recordRepository.addRecordship(it, recordId, 2) }
                    }
                }

                Log.d("EditorViewModel", "Edit save complete: added ${addedAttachments.size} attachments, " +
                        "removed ${removedAttachments.size} attachments, " +
                        "added ${addedTreatments.size} treatments, removed ${removedTreatments.size} treatments")
            } else if (state.recordType == 99) {
                // Type 99 itself is not stored; height (8) and weight (7) records are created instead
                var heightCreated = false
                // A height record (type 8) is created only for a non-blank height value, and a
                // weight record (type 7) only for a non-blank weight; both get the same
                // attachments, treatments, times and metadata.
                if (!state.heightValue.isBlank()) {
                    val heightId = recordRepository.createRecord(
                        babyId = currentBabyManager.getCurrentBabyId(),
                        type = 8,
                        startAt = startInstant,
                        endAt = endInstant,
                        value = state.heightValue,
                        note = state.note,
                        metadata = recordMetadata
                    )
                    for (attachment in state.attachments) {
                        recordRepository.addRecordship(heightId, attachment.id, 1)
                    }
                    for (treatment in state.treatments) {
                        recordRepository.addRecordship(heightId, treatment.id, 2)
                    }
                    heightCreated = true
                }
                if (!state.weightValue.isBlank()) {
                    val weightId = recordRepository.createRecord(
                        babyId = currentBabyManager.getCurrentBabyId(),
                        type = 7,
                        startAt = startInstant,
                        endAt = endInstant,
                        value = state.weightValue,
                        note = if (heightCreated) null else state.note, // Note only goes to the first record
                        metadata = recordMetadata
                    )
                    for (attachment in state.attachments) {
                        recordRepository.addRecordship(weightId, attachment.id, 1)
                    }
                    for (treatment in state.treatments) {
                        recordRepository.addRecordship(weightId, treatment.id, 2)
                    }
                }
                // No single record stands for the entry, so the caller receives -1, even when both
                // values were blank and nothing was created.
                recordId = -1L
            } else {
                // Arguments are passed in order: baby, type, start, end, value, note, metadata.
                val newId = recordRepository.createRecord(
                    currentBabyManager.getCurrentBabyId(),
                    state.recordType,
                    startInstant,
                    endInstant,
                    state.value,
                    state.note,
                    recordMetadata
                )
                for (attachment in state.attachments) {
                    recordRepository.addRecordship(newId, attachment.id, 1)
                }
                for (treatment in state.treatments) {
                    recordRepository.addRecordship(newId, treatment.id, 2)
                }
                // The chosen sick record becomes the source of a type 2 recordship to the new
                // record.
                state.linkedSickRecord?.let { recordRepository.addRecordship(it.id, newId, 2) }

                Log.d("EditorViewModel", "New save complete: ${state.attachments.size} attachments, " +
                        "${state.treatments.size} treatments, linkedSick=${state.linkedSickRecord?.id}")
                recordId = newId
            }

            // Trigger Sync
            viewModelScope.launch(Dispatchers.IO) {
                 syncImmediately()
            }
            
            onSuccess(recordId)
            
        } catch (e: Exception) {
            // Any exception from the writes ends the save with its message, or the default text
            // when it has none; writes done before it are not rolled back here.
            _uiState.update { 
                it.copy(
                    isSaving = false,
                    error = e.message ?: "保存失败"
                )
            }
        } finally {
            // 完成计数器-1
            timelineUpdateController.endLoading("EditorViewModel保存操作完成")
        }
    }

    // ---- Called by the record screen and the app.editor helpers (written from those callers) ----

    /** The state flow and the run-once flag under the names the app.editor helpers use. */
    internal val uiStateFlow get() = _uiState
    /**
     * Exposes the run-once flag checked by initialize, so callers can read or reset it.
     */
    internal var initialized: Boolean
        get() = isInitialized
        set(value) { isInitialized = value }

    /**
     * Opens the editor once per view model: the record [recordId] (null or -1 for a new record of
     * [recordTypeId]); a new record starts on [defaultDate] (epoch millis) at the current time.
     */
    fun initialize(recordTypeId: Int, recordId: Long?, babyId: Long?, defaultDate: Long?, showDatePicker: Boolean) {
        // The flag is set before the coroutine starts, so a second call made while the first is
        // still loading also returns.
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch {
            load(recordTypeId, recordId, null, null, false)
            // The loaded attachments, treatments and link count as the original ones from here on.
            DelayedStateReset()
            // Only new records take the default date: the day of defaultDate in the system zone
            // with the current time of day, so at 14:05 the start becomes that day at 14:05.
            if ((recordId == null || recordId == -1L) && defaultDate != null) {
                val day = Instant.ofEpochMilli(defaultDate).atZone(ZoneId.systemDefault()).toLocalDate()
                setStartTime(LocalDateTime.of(day, LocalDateTime.now().toLocalTime()))
            }
        }
    }

    // Removes the observer each key currently has, so a key is handled by one observer at a time.
    private val savedStateRemovals = mutableMapOf<String, () -> Unit>()

    override fun onCleared() {
        // Runs every stored removal so no saved-state observer stays attached after the view model
        // is cleared.
        savedStateRemovals.values.forEach { it() }
        savedStateRemovals.clear()
        super.onCleared()
    }

    /** Attaches the records whose ids a picker leaves under "new_import_ids". */
    fun observeImportIds(savedStateHandle: SavedStateHandle?) {
        savedStateHandle?.getLiveData<Any?>("new_import_ids")?.let { liveData ->
            val observer = FunctionObserver(SelectionHandler(this, savedStateHandle, 0))
            // Removes the observer from an earlier call for this key before adding the new one, so
            // repeated calls do not stack handlers.
            savedStateRemovals.remove("new_import_ids")?.invoke()
            liveData.observeForever(observer)
            savedStateRemovals["new_import_ids"] = { liveData.removeObserver(observer) }
        }
    }

    /** Adds the treatment whose id the treatment editor leaves under "new_treatment_id". */
    fun observeTreatmentId(savedStateHandle: SavedStateHandle?) {
        // Same registration as for imported ids, under its own key and with handler selector 1.
        savedStateHandle?.getLiveData<Any?>("new_treatment_id")?.let { liveData ->
            val observer = FunctionObserver(SelectionHandler(this, savedStateHandle, 1))
            savedStateRemovals.remove("new_treatment_id")?.invoke()
            liveData.observeForever(observer)
            savedStateRemovals["new_treatment_id"] = { liveData.removeObserver(observer) }
        }
    }

    suspend fun onRecordsImported(records: List<*>) {
        // Entries that are not numbers are dropped, so [3, "x", 7L] loads the records 3 and 7.
        loadRecordsByIds(records.mapNotNull { (it as? Number)?.toLong() })
    }

    suspend fun onTreatmentSaved(treatmentId: Long) {
        loadTreatmentRecord(treatmentId)
    }

    // The record screen's names for the setters above.
    fun onNoteChange(note: String) = setNote(note)
    fun onConfirmTitleChange(title: String) = setTitle(title)
    fun onRecordDateTimeChange(time: LocalDateTime) = setStartTime(time)
    fun onEndDateTimeChange(time: LocalDateTime?) = setEndTime(time)
    fun onCourseRecordSelected(record: RecordEntity) = addTreatment(record)

    /** Links the new or edited record to the chosen illness record (saved as a type 2 recordship). */
    fun onIllnessRecordSelected(record: RecordEntity) {
        // Only the state changes here; the recordship is written when the record is saved.
        _uiState.update { it.copy(linkedSickRecord = record) }
        updateDerivedState()
    }

    // The names the editor form's value card (RecordFormContent) and warnings card call.
    fun updateValue(value: String) = setTitle(value)

    /**
     * Height and weight are kept as separate strings; a non-blank one makes a new record count as
     * changed.
     */
    fun updateHeightValue(value: String) {
        _uiState.update { it.copy(heightValue = value) }
        updateDerivedState()
    }

    fun updateWeightValue(value: String) {
        _uiState.update { it.copy(weightValue = value) }
        updateDerivedState()
    }

    /** Selects [category], or clears it when it was the [selected] one. */
    fun toggleCategory(category: RecordCategory, selected: Boolean) = setCategory(if (selected) null else category.label)

    fun hideValidationWarnings() {
        // Only hides the warnings; validationWarnings keeps its list.
        _uiState.update { it.copy(showValidationWarnings = false) }
    }

    fun dismissOrphanDialog() {
        // Clearing orphanDeleteRecord also makes a later updateLink return without writing.
        _uiState.update { it.copy(showOrphanDialog = false, orphanDeleteRecord = null) }
    }

    /** What a save from the editor bar (EditorScreenContent's button) runs once written; WarningBarContent sets it. */
    internal var onBarSaved: (Long?) -> Unit = {}

    /** The editor bar's save: [state] is this view model's own state as the bar shows it; conflicts are checked first. */
    fun save(state: EditorUiState) = save(onBarSaved, false)

    /** Deletes the record being edited (with its treatments for types 11 and 12), then runs [onDeleted]. */
    fun deleteRecord(onDeleted: () -> Unit) {
        // Does nothing for a new record; the deletion runs in a coroutine, and onDeleted is passed
        // on with the record.
        val record = editingRecord ?: return
        viewModelScope.launch { DeleteRecordAction2(record, onDeleted) }
    }
}
