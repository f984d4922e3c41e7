/*
 * Local record store and query layer for babies' records, over Room-style DAOs, with sync, media
 * import and one server call handed to other managers. New and edited records get stamps that the
 * sync side reads: serverId 0 and a fresh updatedAt on insert, and a cleared updatedAt with a new
 * modifiedAt on update. Deleting goes through deleteRecord, which queues a server deletion for
 * synced records and removes links before the record itself. Most list reads drop records that
 * fail isUsable and bucket them by local day in the system zone. Attach-to-host links are kept in
 * the Recordship table and mirrored into a shared StateFlow map.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.DeletionDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordWithParent
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.DeletionEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.local.entity.isUsable
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import hashing.FileHasher
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds no mutable state of its own apart from the lazily started relationshipMap; every other
 * call reads or writes through the injected DAOs and managers.
 */
class RecordRepository(
    private val recordDao: RecordDao,
    private val babyDao: BabyDao,
    private val deletionDao: DeletionDao,
    private val recordshipDao: RecordshipDao,
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    private val userSessionManager: UserSessionManager,
    private val syncManager: SyncManager,
    private val mediaManager: MediaManager,
    private val currentBabyManager: CurrentBabyManager
) {
    /**
     * Returns the same shared flow as the property, so the first call here also starts its
     * collection.
     */
    companion object {
        /** The attach-to-host map, started by its lazy (app.solnodor.ui.ActionRunner kind 9). */
        fun relationshipMapState(repository: RecordRepository): StateFlow<Map<Long, Long>> = repository.relationshipMap
    }


    // =======================
    // Relationship 相关方法
    // =======================

    /**
     * attach 与 host 的关系映射，随 Recordship 表变化而更新
     */
    val relationshipMap: StateFlow<Map<Long, Long>> by lazy {
        // The first access starts collection in GlobalScope with Eager sharing, and it is never
        // cancelled after that. Until the table emits, readers see an empty map. associate keeps
        // the last pair for a repeated attachId, so each attach maps to one host.
        recordshipDao.getAllFlow()
            .map { recordships -> recordships.associate { it.attachId to it.hostId } }
            .stateIn(GlobalScope, SharingStarted.Eagerly, emptyMap())
    }

    /**
     * Resets serverId to 0 so the copy counts as not yet on the server (deleteRecord treats only
     * serverId > 0 as synced). Runs metadata through FileHasher.hash and stamps updatedAt now, and
     * returns the id from the DAO.
     */
    suspend fun insertRecord(record: RecordEntity): Long {
        return recordDao.insert(record.copy(serverId = 0, metadata = FileHasher.hash(record.metadata), updatedAt = Instant.now()))
    }

    /**
     * Applies the same stamping as insertRecord but discards the returned id.
     */
    suspend fun addRecord(record: RecordEntity) {
        val recordWithId = record.copy(serverId = 0, metadata = FileHasher.hash(record.metadata), updatedAt = Instant.now())
        recordDao.insert(recordWithId)
    }

    /**
     * Leaves serverId and id at the entity defaults. Metadata is passed through FileHasher.hash
     * even when null, matching the other insert paths.
     */
    suspend fun createRecord(
        babyId: Long,
        type: Int,
        startAt: Instant,
        endAt: Instant? = null,
        value: String? = null,
        note: String? = null,
        metadata: String? = null
    ): Long {
        val record = RecordEntity(
            babyId = babyId,
            recordTypeId = type,
            startAt = startAt,
            endAt = endAt,
            value = value,
            note = note,
            metadata = FileHasher.hash(metadata),
            updatedAt = Instant.now()
        )
        return recordDao.insert(record)
    }

    /**
     * Clearing updatedAt and stamping modifiedAt is the edit marker; saveDailySummary writes the
     * same pair. The timing value is never read.
     */
    suspend fun updateRecord(record: RecordEntity) {
        val startTime = System.currentTimeMillis()
        
        val updatedRecord = record.copy(updatedAt = null, modifiedAt = Instant.now())
        recordDao.update(updatedRecord)
        
        val elapsed = System.currentTimeMillis() - startTime
    }

    /**
     * Order matters. The deletion is queued while record.serverId is still known, links are
     * removed before the row so none point at a missing record, and the row is deleted last.
     */
    suspend fun deleteRecord(record: RecordEntity) {
        val startTime = System.currentTimeMillis()

        // 检查是否是测试宝宝，如果是测试宝宝，则不能记录删除
        val baby = babyDao.getById(record.babyId)
        // A baby whose name contains this marker never gets deletion entries; a missing baby
        // counts as not a test baby.
        val isTestBaby = baby?.name?.contains("测试宝宝") == true

        // 仅对已同步到服务器且不属于测试宝宝的记录记录删除任务
        if (record.serverId > 0 && !isTestBaby) {
            val deletionStartTime = System.currentTimeMillis()
            val deletion = DeletionEntity(serverId = record.serverId)
            // Only the serverId is queued; the local id is gone once the row is deleted.
            deletionDao.insert(deletion)
            val deletionElapsed = System.currentTimeMillis() - deletionStartTime
        }

        // 清理关联关系（Recordship）
        val recordshipStartTime = System.currentTimeMillis()
        // Removes links where this record is on either side, by local id.
        recordshipDao.deleteByRecordId(record.id)
        val recordshipElapsed = System.currentTimeMillis() - recordshipStartTime

        val recordStartTime = System.currentTimeMillis()
        recordDao.delete(record)
        val recordElapsed = System.currentTimeMillis() - recordStartTime

        val totalElapsed = System.currentTimeMillis() - startTime
    }

    // =======================
    /** One day's usable records of a baby, oldest first. */
    data class DailyRecords(val date: LocalDate, val records: List<RecordEntity>)

    /**
     * Lets callers tell "nothing selected" or a load failure apart from an empty but valid result.
     */
    sealed class DailyRecordsResult {
        data class Success(val dailyRecords: List<DailyRecords>) : DailyRecordsResult()
        data class Error(val message: String) : DailyRecordsResult()
    }

    /**
     * The baby's records grouped by local day (system zone), days ascending. A babyId of 0 or
     * below means the current baby; records without startAt have no day and are left out.
     */
    suspend fun getDailyRecordsByBaby(babyId: Long): DailyRecordsResult {
        // Example: babyId 0 with current baby 7 loads baby 7. If the current id is also 0 or
        // below, it returns Error without touching the DAO.
        val targetBabyId = if (babyId > 0) babyId else currentBabyManager.getCurrentBabyId()
        if (targetBabyId <= 0) return DailyRecordsResult.Error("No baby selected")
        return try {
            // Takes only the first emission, so the result is a snapshot. Records on one local day
            // end up in one bucket, whatever their UTC date.
            val byDay = getRecordsForBaby(targetBabyId).first()
                .filter { it.startAt != null }
                .groupBy { it.startAt!!.atZone(ZoneId.systemDefault()).toLocalDate() }
            DailyRecordsResult.Success(
                byDay.entries.sortedBy { it.key }.map { (date, records) -> DailyRecords(date, records.sortedBy { it.startAt }) }
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of turning into an
            // Error result.
            if (e is kotlinx.coroutines.CancellationException) throw e
            DailyRecordsResult.Error(e.message ?: "Failed to load daily records")
        }
    }

    /**
     * The isUsable filter is applied after the DAO query, on every emission.
     */
    fun getRecordsForBaby(babyId: Long): Flow<List<RecordEntity>> {
        return recordDao.getRecordsForBaby(babyId)
            .map { records -> records.filter { it.isUsable } }
    }

    fun getAllRecordships(): Flow<List<RecordshipEntity>> {
        return recordshipDao.getAllFlow()
    }

    /**
     * Day bounds are local midnight to next local midnight in the system zone. The baby is always
     * the current one, and there is no isUsable filter here. sortedBy puts null startAt first.
     */
    suspend fun getRecordsByDate(
        date: LocalDate
    ): List<RecordEntity> {
        val start: Instant = date
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()

        val end: Instant = date
            .plusDays(1)
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()

        // 获取当前宝宝ID，只查询当前宝宝的记录
        val babyId = currentBabyManager.getCurrentBabyId()

        return recordDao
            .getRecordsForDateRange(
                babyId = babyId,
                start = start,
                end = end
            ).first()
            .sortedBy { it.startAt }
    }

    /**
     * Keeps rows whose own record is usable; the parent's state is not checked.
     */
    fun getDayRecordsWithParent(
        babyId: Long,
        start: Instant,
        end: Instant
    ): Flow<List<RecordWithParent>> =
        recordDao.getDayRecordsWithParent(babyId, start, end)
            .map { records -> records.filter { it.record.isUsable } }

    /**
     * Snapshot version, filtered by isUsable after loading.
     */
    suspend fun getRecordsForBabyInRange(
        babyId: Long,
        start: Instant,
        end: Instant
    ): List<RecordEntity> =
        recordDao
            .getRecordsForBabyInRange(babyId, start, end)
            .filter { it.isUsable }

    suspend fun getBabyById(babyId: Long): BabyEntity? {
        return babyDao.getById(babyId)
    }

    /**
     * Both dates are inclusive: the upper bound is midnight after endDate. Example: start and end
     * both on one day span that whole local day.
     */
    fun getRecordsForBabyInDateRange(
        babyId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<RecordEntity>> {
        // 将日期转换为日期时间的开始和结束时间
        val startDateTime = startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val endDateTime = endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Unlike the other range reads, this one does not filter by isUsable.
        return recordDao.getRecordsForDateRange(babyId, startDateTime, endDateTime)
            .map { records ->
                // 添加最终过滤，确保只返回指定日期范围内的记录
                records.filter { record ->
                    val recordDate = record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
                        ?: return@filter false
                    // Re-checks by local date; records with no startAt are dropped by the return
                    // above.
                    !recordDate.isBefore(startDate) && !recordDate.isAfter(endDate)
                }
            }
    }

    // 获取所有 Record
    suspend fun getAllRecords(): List<RecordEntity> {
        return recordDao.getAll()
    }

    // 获取所有未同步的记录
    suspend fun getUnsyncedRecords(): List<RecordEntity> {
        // Creations come first, then updates. The two lists are joined without removing repeats.
        val unsyncedCreations = recordDao.getUnsyncedCreates()
        val unsyncedUpdates = recordDao.getUnsyncedUpdates()
        return unsyncedCreations + unsyncedUpdates
    }

    // 按固定的类型列表获取记录的数量
    suspend fun getRecordCountsByType(babyId: Long): Map<Int, Int> {
        val baby = babyDao.getById(babyId)
        val babyServerId = baby?.serverId ?: 0L

        // Counts are returned for these six type ids in this order (associateWith keeps insertion
        // order), each id present even when its count is 0.
        val types = listOf(1, 18, 9, 10, 2, 5)

        val res = types.associateWith { type ->
            recordDao.getCountByType(babyId, type)
        }
        return res
    }

    fun getHostsForRecord(attachId: Long, hostType: Int): Flow<List<RecordEntity>> {
        return recordshipDao.getHostsByAttachId(attachId, hostType)
    }

    suspend fun getHostsForRecordNonFlow(attachId: Long, hostType: Int): List<RecordEntity> {
        return recordshipDao.getHostsByAttachIdNonFlow(attachId, hostType)
    }

    /**
     * Check and insert are two separate DAO calls, so a repeat call for the same triple is a
     * no-op. Insert errors are logged and rethrown to the caller.
     */
    suspend fun addRecordship(hostId: Long, attachId: Long, hostType: Int) {
        // 先检查是否已存在相同的 recordship
        val exists = checkRecordshipExists(hostId, attachId, hostType)
        if (exists) {
            return  // 已存在，不需要再插入
        }

        val recordship = RecordshipEntity(
            hostId = hostId,
            attachId = attachId,
            rtype = hostType
        )
        try {
            recordshipDao.insert(recordship)
        } catch (e: Exception) {
            Log.e("RecordRepository", "ERROR: Failed to insert recordship", e)
            throw e
        }
    }

    // 只删除 recordship 关系，不删除记录本身
    suspend fun removeRecordship(hostId: Long, attachId: Long, hostType: Int) {
        // Matches on the local host id, attach id and type together.
        recordshipDao.deleteByLocalIdPair(hostId, attachId, hostType)
    }

    // 检查 recordship 是否已存在
    suspend fun checkRecordshipExists(hostId: Long, attachId: Long, hostType: Int): Boolean {
        val count = recordshipDao.checkExists(hostId, attachId, hostType)
        return count > 0
    }

    // =======================
    // Record Chart
    // =======================

    suspend fun getRecentRecordsByType(
        babyId: Long,
        recordType: Int,
        limit: Int
    ): List<RecordEntity> =
        recordDao.getRecentByType(babyId, recordType, limit)

    suspend fun getLatestRecordBefore(
        babyId: Long,
        recordType: Int,
        before: Instant
    ): RecordEntity? =
        recordDao.getLatestRecordBefore(babyId, recordType, before)

    /**
     * Dates come back as strings and are parsed as ISO local dates. Unparseable ones are skipped.
     * Returns null when none are left, else the earliest and latest parsed dates.
     */
    suspend fun getRecentRecordRange(
        babyId: Long,
        days: Int
    ): Pair<LocalDate, LocalDate>? {
        val dateStrings = recordDao.getRecentUniqueDates(babyId, days)
        if (dateStrings.isEmpty()) return null
        
        // 解析日期字符串
        val dates = dateStrings.mapNotNull { 
            try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
        }.sorted()
        
        if (dates.isEmpty()) return null
        return Pair(dates.first(), dates.last())
    }

    suspend fun getRecordById(recordId: Long): RecordEntity? =
        recordDao.getById(recordId)

    suspend fun getRecordCount(babyId: Long): Int =
        recordDao.getRecordCount(babyId)

    // =======================
    // ATTACH RECORD 查询方法
    // =======================

    /**
     * 获取指定Host记录关联的所有Attach记录
     */
    fun getAttachmentsForRecord(hostId: Long): Flow<List<RecordEntity>> {
        return recordshipDao.getAttachmentsByHostId(hostId)
    }

    suspend fun getAttachmentsForRecordSync(hostId: Long): List<RecordEntity> {
        return recordshipDao.getAttachmentsByHostIdNonFlow(hostId)
    }

    fun getTreatmentsForRecord(hostId: Long): Flow<List<RecordEntity>> {
        return recordshipDao.getTreatmentsByHostId(hostId)
    }

    /**
     * Same DAO call as getTreatmentsForRecordSync.
     */
    suspend fun getTreatmentsForRecordNonFlow(hostId: Long): List<RecordEntity> {
        return recordshipDao.getTreatmentsByHostIdNonFlow(hostId)
    }

    suspend fun getTreatmentsForRecordSync(hostId: Long): List<RecordEntity> {
        return recordshipDao.getTreatmentsByHostIdNonFlow(hostId)
    }

    fun getRecordshipsForHost(hostId: Long): Flow<List<RecordshipEntity>> {
        return recordshipDao.getByHostId(hostId)
    }

    /**
     * Passes the instants through unchanged and filters by isUsable.
     */
    fun getRecordsForDateRange(
        babyId: Long,
        startTime: Instant,
        endTime: Instant
    ): Flow<List<RecordEntity>> {
        return recordDao.getRecordsForDateRange(babyId, startTime, endTime)
            .map { records -> records.filter { it.isUsable } }
    }

    // =======================
    // TIMELINE / DAILY SUMMARY
    // =======================
    
    /**
     * 获取指定日期的所有 DAILY_SUMMARY 记录
     */
    suspend fun getSummariesForDate(babyId: Long, date: LocalDate): List<RecordEntity> {
        // 将日期转换为日期时间的开始和结束时间
        val zone = ZoneId.systemDefault()
        // Type 10 records on this local day in the system zone, without an isUsable filter.
        val start = date.atStartOfDay(zone).toInstant()
        val end = date.plusDays(1).atStartOfDay(zone).toInstant()
        return recordDao.getRecordsByTypeAndDateList(babyId, 10, start, end)
    }

    /**
     * 合并同一天的多个 DAILY_SUMMARY 记录
     * 将所有记录的 note 内容合并到第一条记录中，然后删除其他记录
     */
    suspend fun mergeSummariesForDate(babyId: Long, date: LocalDate, records: List<RecordEntity>) {
        // Zero or one record leaves everything untouched.
        if (records.size <= 1) {
            return // 不需要合并
        }

        // The first record in the given order survives; the caller decides that order.
        val primaryRecord = records.first()
        val recordsToDelete = records.drop(1)

        // 合并所有记录的 note 内容
        val mergedNote = records
            .mapNotNull { it.note?.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n\n")

        // 更新主记录的 note
        val updatedRecord = primaryRecord.copy(
            note = mergedNote
        )
        // Goes through updateRecord so the kept record gets the edit stamps.
        updateRecord(updatedRecord)

        // 删除其他记录
        recordsToDelete.forEach { record ->
            deleteRecord(record)
        }
    }

    /**
     * 保存某天的 DAILY_SUMMARY：
     * 没有记录时新建（内容为空则不建），有记录时更新内容，内容为空则删除该记录
     */
    suspend fun saveDailySummary(babyId: Long, date: LocalDate, note: String) {
        val start = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val end = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // When several type 10 records exist for the day, the last one in DAO order is used and
        // the others are left alone.
        val existing = recordDao.getRecordsByTypeAndDateList(babyId, 10, start, end).lastOrNull()

        if (existing == null) {
            // A whitespace-only note counts as content, since only an empty string is skipped.
            if (note.isNotEmpty()) {
                // New summaries start at noon UTC on the given date, not at a system-zone time.
                val startAt = date.atTime(LocalTime.NOON).atZone(ZoneOffset.UTC).toInstant()
                val record = RecordEntity(
                    babyId = babyId,
                    recordTypeId = 10,
                    startAt = startAt,
                    note = note,
                    metadata = FileHasher.hash(null),
                    updatedAt = Instant.now()
                )
                recordDao.insert(record)
            }
            return
        }

        if (note.isNotEmpty()) {
            // Updates write directly through the DAO with the same stamps that updateRecord uses.
            recordDao.update(existing.copy(note = note, updatedAt = null, modifiedAt = Instant.now()))
        } else {
            // Clearing the text deletes the summary through deleteRecord, including any server
            // deletion entry.
            deleteRecord(existing)
        }
    }
    
    /**
     * 统计有多少天有记录（不管有多少条）
     */
    suspend fun getDaysWithRecordsCount(babyId: Long): Int {
        return recordDao.getUniqueDatesCount(babyId)
    }

    /**
     * 获取指定baby的所有不同记录类型ID列表
     */
    suspend fun getDistinctRecordTypes(babyId: Long): List<Int> {
        return recordDao.getDistinctRecordTypes(babyId)
    }

    // =======================
    // 云端同步 API
    // =======================
    
    /**
     * 同步上传：将本地未同步的记录上传到服务器
     */
    suspend fun syncUp(
        babyId: Long,
        onProgress: ((String) -> Unit)? = null
    ) = syncManager.syncUp(babyId, onProgress)
    
    /**
     * 同步下载：从服务器下载记录
     */
    suspend fun syncRecords(
        babyId: Long,
        onProgress: ((Int) -> Unit)? = null
    ): Result<Int> {
        // Any success value from syncDown becomes 0; a failure is passed through unchanged.
        val result = syncManager.syncDown(babyId, onProgress)
        return result.map { 0 } // syncDown 已处理，这里返回0表示成功
    }
    
    // =======================
    // 导入 API（相册/相机）
    // =======================
    
    /**
     * 创建照片记录
     * @param babyId 宝宝ID
     * @param imageUrl 图片URL
     * @param shootTime 拍摄时间
     * @param note 备注（可选）
     * @param sourceUri 来源标识（当前未传给 MediaManager）
     */
    suspend fun createPhotoRecord(
        babyId: Long,
        imageUrl: String,
        shootTime: Instant,
        note: String? = null,
        sourceUri: String? = null
    ): Long = mediaManager.createPhotoRecord(
        babyId = babyId,
        originalPhotoPath = imageUrl,
        photoDate = shootTime,
        note = note
    )
    
    /**
     * 创建视频记录
     * @param babyId 宝宝ID
     * @param videoUrl 视频URL
     * @param shootTime 拍摄时间
     * @param note 备注（可选）
     * @param durationSeconds 视频时长（秒，可选）
     * @param sourceUri 来源标识（如 content://media/...，用于去重）
     */
    suspend fun createVideoRecord(
        babyId: Long,
        videoUrl: String,
        shootTime: Instant,
        note: String? = null,
        durationSeconds: Int? = null,
        sourceUri: String? = null
    ): Long = mediaManager.createVideoRecord(
        babyId = babyId,
        videoPath = sourceUri ?: videoUrl,
        videoDate = shootTime,
        note = note,
        durationSeconds = durationSeconds,
    )

    // =======================
    // 按类型查询记录
    // =======================

    /**
     * 根据类型和时间范围获取记录（返回 Flow）
     */
    fun getRecordsByTypesInRange(
        babyId: Long,
        recordTypes: List<Int>,
        startTime: Instant,
        endTime: Instant
    ): Flow<List<RecordEntity>> {
        // Flow form; isUsable is applied on each emission.
        return recordDao.getRecordsByTypesInRange(babyId, recordTypes, startTime, endTime)
            .map { records -> records.filter { it.isUsable } }
    }

    /**
     * 根据类型和时间范围获取记录（返回 List，用于简单计算）
     * 过滤掉不可用的记录
     */
    suspend fun getRecordsByTypesInRangeSync(
        babyId: Long,
        recordTypes: List<Int>,
        startTime: Instant,
        endTime: Instant
    ): List<RecordEntity> {
        // Takes one emission of the flow and then filters it.
        val records = recordDao.getRecordsByTypesInRange(babyId, recordTypes, startTime, endTime).first()
        return records.filter { it.isUsable }
    }

    // =======================
    // 重复日记检测
    // =======================

    suspend fun getDuplicateSummaryDates(babyId: Long): List<LocalDate> {
        // Loads every type 10 record for the baby and groups them by local date. Records with no
        // startAt are dropped. Dates with more than one record are returned newest first.
        val records = recordDao.getAllRecordsByType(babyId, 10)
        val zone = ZoneId.systemDefault()
        return records
            .groupBy { it.startAt?.atZone(zone)?.toLocalDate() }
            .filter { it.key != null && it.value.size > 1 }
            .keys
            .filterNotNull()
            .sortedDescending()
    }
    
    /**
     * 解冻记录
     */
    suspend fun thawRecords(ids: List<Long>, babyId: Long): Result<String> {
        // Any exception is logged and returned as a failure rather than thrown.
        return try {
            val params = mutableMapOf<String, Any>("baby_id" to babyId, "ids" to ids)
            // Parameters are signed first and then form-encoded, so the body carries whatever
            // signParams adds.
            val signedParams = apiHelper.signParams(params)
            val body = apiHelper.buildFormBody(signedParams)
            val response = apiService.thawRecords(body)
            if (response.isSuccessful) {
                // Uses the response's "message" field when it is a string, otherwise "success".
                val message = response.body()?.get("message") as? String
                Result.success(message ?: "success")
            } else {
                // A non-success HTTP status becomes a failure carrying the status code.
                Result.failure(Exception("HTTP ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("RecordRepository", "thawRecords failed", e)
            Result.failure(e)
        }
    }

    // =======================
    // 统计相关方法
    // =======================

    /**
     * 获取备份统计信息
     * @param babyId 宝宝ID
     */
    suspend fun getBackupStats(babyId: Long): BackupStats {
        // Six separate DAO counts, with type 1 counted as photos and type 18 as videos, and no
        // transaction around them.
        val total = recordDao.getCountTotal(babyId)
        val synced = recordDao.getCountSynced(babyId)
        val photos = recordDao.getCountByType(babyId, 1)
        val syncedPhotos = recordDao.getCountSyncedPhotos(babyId)
        val videos = recordDao.getCountByType(babyId, 18)
        val syncedVideos = recordDao.getCountSyncedVideos(babyId)

        return BackupStats(
            totalRecords = total,
            syncedRecords = synced,
            totalPhotos = photos,
            syncedPhotos = syncedPhotos,
            totalVideos = videos,
            syncedVideos = syncedVideos
        )
    }

    /**
     * 获取同步到服务器的图片/视频
     */
    suspend fun getSyncedMediaByBabyId(babyId: Long): List<RecordEntity> {
        return recordDao.getSyncedMediaByBabyId(babyId)
    }

    /**
     * 获取已导入的照片路径
     */
    suspend fun getImportedPhotoPaths(babyId: Long): Set<String> {
        // Repeated paths collapse into the set.
        return recordDao.getImportedPhotoPaths(babyId).toSet()
    }

    /**
     * 获取已导入的照片和视频路径
     */
    suspend fun getImportedMediaPaths(babyId: Long): Set<String> {
        val photos = recordDao.getImportedPhotoPaths(babyId)
        val videos = recordDao.getImportedVideoPaths(babyId)
        // Photo and video paths are merged into one set, so a path found in both appears once.
        return (photos + videos).toSet()
    }

    /**
     * 获取已导入媒体的映射 (sourceUri -> id)，忽略空的 sourceUri
     */
    suspend fun getImportedMediaMap(babyId: Long): Map<String, Long> {
        // A null sourceUri is mapped to an empty key and then removed. When two records share a
        // sourceUri, associateBy keeps the id of the later one.
        return recordDao.getImportedMediaRecords(babyId)
            .associateBy({ it.sourceUri ?: "" }, { it.id })
            .filterKeys { it.isNotEmpty() }
    }
}
