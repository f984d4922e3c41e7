/*
 * Room data access for the records table, made of reactive Flow queries for screens, suspend reads
 * and writes, counts, and sync bookkeeping. Many reads filter by baby_id and order by date newest
 * first. Only getDayRecordsWithParent and getActiveMonths hide rows whose status is 'DELETED'.
 * Sync state lives in two columns: server_id, set by markCreatedAsSynced, and is_synced, set by
 * markUpdatedAsSynced. resetServerIdsForBaby clears both columns together, and the count and media
 * queries treat a row as synced when either column is set.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {
    /**
     * Reads values_en of non-deleted type 3 rows as Unix seconds and formats each one as a
     * zero-padded year-month, so a values_en of 0 gives '1970-01'. The zero padding makes string
     * order match calendar order, so the outer ORDER BY yearMonth DESC lists the newest months
     * first, and DISTINCT collapses rows from the same month. The explicit status IS NULL test is
     * needed because NULL != 'DELETED' evaluates to NULL in SQL and would drop rows that have no
     * status.
     */
    @Query(
        """
        SELECT DISTINCT yearMonth FROM (SELECT
            CASE 
                WHEN LENGTH(values_en) > 10 AND INSTR(values_en, '_') + 1 <= LENGTH(values_en) THEN SUBSTR(values_en, 1, INSTR(values_en, '_') - 1)
                ELSE NULL 
            END as time_block,
            FORMAT('%04d-%02d', CAST(strftime('%Y', datetime([values_en], 'unixepoch')) AS INTEGER), CAST(strftime('%m', datetime([values_en], 'unixepoch')) AS INTEGER)) as yearMonth
        FROM RECORDS 
        WHERE baby_id = :babyId AND record_type = 3 AND (status IS NULL OR status != 'DELETED')
        ORDER BY CAST(strftime('%Y', datetime([values_en], 'unixepoch')) AS INTEGER) DESC, CAST(strftime('%m', datetime([values_en], 'unixepoch')) AS INTEGER) DESC
        ) ORDER BY yearMonth DESC
    """
    )
    fun getActiveMonths(babyId: Long): Flow<List<String>>
    @Transaction
    @Query(
        """
        SELECT * FROM records
        WHERE baby_id = :babyId
        AND date BETWEEN :start AND :end
        AND (status IS NULL OR status != 'DELETED')
        ORDER BY date DESC
    """,
    )
    fun getDayRecordsWithParent(
        babyId: Long,
        start: Instant,
        end: Instant,
    ): Flow<List<RecordWithParent>>

    @Query(
        """
            SELECT * FROM records 
            WHERE baby_id = :babyId 
            ORDER BY date DESC
        """,
    )
    fun getRecordsForBaby(babyId: Long): Flow<List<RecordEntity>>

    /**
     * Uses the same range as getDayRecordsWithParent but has no status filter, so rows marked
     * 'DELETED' are returned too.
     */
    @Query(
        """
            SELECT * FROM records 
            WHERE baby_id = :babyId 
            AND date BETWEEN :start AND :end
            ORDER BY date DESC
        """,
    )
    fun getRecordsForDateRange(
        babyId: Long,
        start: Instant,
        end: Instant,
    ): Flow<List<RecordEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM records WHERE id = :id")
    suspend fun getById(id: Long): RecordEntity?

    @Query("SELECT * FROM records")
    suspend fun getAll(): List<RecordEntity>

    /**
     * With REPLACE, any row that conflicts on a key or unique constraint is deleted and this one
     * is inserted; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RecordEntity): Long

    /**
     * Matches by primary key; a record with no stored row changes nothing.
     */
    @Update
    suspend fun update(record: RecordEntity)

    @Delete
    suspend fun delete(record: RecordEntity)

    /**
     * The returned ids follow the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<RecordEntity>): List<Long>

    @Query("DELETE FROM records WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Removes every record of the baby, whatever its sync state.
     */
    @Query("DELETE FROM records WHERE baby_id = :babyId")
    suspend fun deleteRecordsByBabyId(babyId: Long)

    @Query("DELETE FROM records")
    suspend fun deleteAll()

    // Get records by type with date range
    @Query("""
        SELECT * FROM records 
        WHERE baby_id = :babyId 
        AND record_type = :type 
        AND date BETWEEN :start AND :end
        ORDER BY date DESC
    """)
    suspend fun getRecordsByTypeAndDateList(
        babyId: Long,
        type: Int,
        start: Instant,
        end: Instant,
    ): List<RecordEntity>

    /**
     * Returns the newest record of the type inside the inclusive range, or null if there is none.
     */
    @Query("""
        SELECT * FROM records 
        WHERE baby_id = :babyId 
        AND record_type = :type 
        AND date BETWEEN :start AND :end
        ORDER BY date DESC
        LIMIT 1
    """)
    suspend fun getRecordByTypeAndDate(
        babyId: Long,
        type: Int,
        start: Instant,
        end: Instant,
    ): RecordEntity?

    // Get latest record by type before a certain date
    @Query("""
        SELECT * FROM records 
        WHERE baby_id = :babyId 
        AND record_type = :type 
        AND date <= :before
        ORDER BY date DESC
        LIMIT 1
    """)
    /**
     * The bound is inclusive, so a record dated exactly at before is returned.
     */
    suspend fun getLatestRecordBefore(
        babyId: Long,
        type: Int,
        before: Instant,
    ): RecordEntity?

    // Get records by types and date range
    @Query("""
        SELECT * FROM records
        WHERE baby_id = :babyId
        AND record_type IN (:types)
        AND date BETWEEN :start AND :end
        ORDER BY date ASC
    """)
    /**
     * Returns the oldest records first, unlike the other range queries; Room expands types into
     * one bound value per element.
     */
    fun getRecordsByTypesInRange(
        babyId: Long,
        types: List<Int>,
        start: Instant,
        end: Instant,
    ): Flow<List<RecordEntity>>

    // Get recent unique dates of type 2 records
    @Query("""
        SELECT DISTINCT DATE(date, 'unixepoch', 'localtime') as recordDate
        FROM records 
        WHERE baby_id = :babyId AND RECORD_TYPE = 2
        ORDER BY DATE(date, 'unixepoch', 'localtime') DESC
        LIMIT :limit
    """)
    /**
     * Day keys are 'YYYY-MM-DD' strings in the device's local time zone, taken from date as Unix
     * seconds. A record close to midnight UTC can therefore fall on a different local day. Days
     * come newest first, and at most limit are returned.
     */
    suspend fun getRecentUniqueDates(babyId: Long, limit: Int): List<String>

    /**
     * Counts the same local-day keys that getRecentUniqueDates lists, so both methods agree on
     * what a day is.
     */
    @Query("""
        SELECT COUNT(DISTINCT DATE(date, 'unixepoch', 'localtime'))
        FROM records 
        WHERE baby_id = :babyId AND RECORD_TYPE = 2
    """)
    suspend fun getUniqueDatesCount(babyId: Long): Int

    // Get record count
    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId")
    suspend fun getRecordCount(babyId: Long): Int

    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId AND record_type = :type")
    suspend fun getCountByType(babyId: Long, type: Int): Int

    /**
     * A row counts as synced when it has a server_id or when is_synced is 1; either one alone is
     * enough.
     */
    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId AND (server_id IS NOT NULL OR is_synced = 1)")
    suspend fun getCountSynced(babyId: Long): Int

    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId AND record_type = 3 AND (server_id IS NOT NULL OR is_synced = 1)")
    suspend fun getCountSyncedPhotos(babyId: Long): Int

    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId AND record_type = 4 AND (server_id IS NOT NULL OR is_synced = 1)")
    suspend fun getCountSyncedVideos(babyId: Long): Int

    /**
     * Gives the same result as getRecordCount.
     */
    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId")
    suspend fun getCountTotal(babyId: Long): Int

    // Sync queue methods
    /**
     * Returns records that are not yet synced (is_synced = 0).
     */
    @Query("SELECT * FROM records WHERE is_synced = 0")
    suspend fun getUnsyncedUpdates(): List<RecordEntity>

    /**
     * The create queue holds every row without a server_id, across all babies, newest first.
     */
    @Query("SELECT * FROM records WHERE server_id IS NULL ORDER BY date DESC")
    suspend fun getUnsyncedCreates(): List<RecordEntity>

    /**
     * LIMIT 1 returns a single row even if several rows share the server id.
     */
    @Query("SELECT * FROM records WHERE server_id = :serverId LIMIT 1")
    suspend fun getByServerId(serverId: Long): RecordEntity?

    @Query("select * from records where record_type = 3 OR record_type = 4")
    suspend fun getUnsyncedMedia(): List<RecordEntity>

    /**
     * Sets is_synced but not server_id. Returns the number of rows changed, which is 0 when
     * localId does not exist. The updatedAt default is taken at call time.
     */
    @Query("UPDATE records SET is_synced = 1, last_sync_at = :syncedAt, updated_at = :updatedAt WHERE id = :localId")
    suspend fun markUpdatedAsSynced(localId: Long, syncedAt: Instant, updatedAt: Instant = Instant.now()): Int

    /**
     * Sets server_id and last_sync_at but leaves is_synced untouched. The row therefore leaves
     * getUnsyncedCreates but can remain in getUnsyncedUpdates until markUpdatedAsSynced runs.
     */
    @Query("UPDATE records SET server_id = :serverId, last_sync_at = :createdAt, updated_at = :updatedAt WHERE id = :localId")
    suspend fun markCreatedAsSynced(localId: Long, serverId: Long, createdAt: Instant, updatedAt: Instant = Instant.now()): Int

    /**
     * Room expands serverIds into one bound value per element; rows without a server_id never
     * match.
     */
    @Query("DELETE FROM records WHERE server_id IN (:serverIds)")
    suspend fun deleteByServerIds(serverIds: List<Long>)

    @Query("SELECT * FROM records WHERE server_id IN (:serverIds)")
    suspend fun getByServerIds(serverIds: List<Long>): List<RecordEntity>

    /**
     * Each record is matched by primary key, and records with no stored row are skipped.
     */
    @Update
    suspend fun updateAll(records: List<RecordEntity>)

    /**
     * Fetch recent records for a baby filtered by record_type, ordered newest first.
     * Returns up to [limit] rows.
     */
    @Query("SELECT * FROM records WHERE baby_id = :babyId AND record_type = :type ORDER BY date DESC LIMIT :limit")
    suspend fun getRecentByType(babyId: Long, type: Int, limit: Int): List<RecordEntity>

    /**
     * Get all records for a baby of a specific record_type.
     */
    @Query("SELECT * FROM records WHERE baby_id = :babyId AND record_type = :type ORDER BY date DESC")
    suspend fun getAllRecordsByType(babyId: Long, type: Int): List<RecordEntity>

    @Query("""
        SELECT * FROM records
        WHERE baby_id = :babyId
        AND date BETWEEN :start AND :end
        ORDER BY date DESC
    """)
    suspend fun getRecordsForBabyInRange(
        babyId: Long,
        start: Instant,
        end: Instant,
    ): List<RecordEntity>

    @Query("SELECT * FROM records WHERE record_type = 3")
    suspend fun getSyncedPhotoRecords(): List<RecordEntity>

    @Query("SELECT * FROM records WHERE record_type = 4")
    suspend fun getSyncedVideoRecords(): List<RecordEntity>

    /**
     * Returns photo or video rows (types 3 and 4) under the same either-column synced rule as
     * getCountSynced.
     */
    @Query("SELECT * FROM records WHERE baby_id = :babyId AND (record_type = 3 OR record_type = 4) AND (server_id IS NOT NULL OR is_synced = 1)")
    suspend fun getSyncedMediaByBabyId(babyId: Long): List<RecordEntity>

    /**
     * Only server_id decides here; is_synced is not checked.
     */
    @Query("SELECT * FROM records WHERE baby_id = :babyId AND (record_type = 3 OR record_type = 4) AND server_id IS NULL")
    suspend fun getImportedMediaRecords(babyId: Long): List<RecordEntity>

    /**
     * Returns the value column of photo rows that have no server_id.
     */
    @Query("SELECT value FROM records WHERE baby_id = :babyId AND record_type = 3 AND server_id IS NULL")
    suspend fun getImportedPhotoPaths(babyId: Long): List<String>

    @Query("SELECT value FROM records WHERE baby_id = :babyId AND record_type = 4 AND server_id IS NULL")
    suspend fun getImportedVideoPaths(babyId: Long): List<String>

    /**
     * Matches only rows whose last_sync_at equals since exactly, not later ones. It clears both
     * sync columns, so those rows show up again in getUnsyncedCreates and getUnsyncedUpdates.
     * Passing the result of getLatestSyncTime resets the rows stamped with the latest sync time.
     */
    @Query("UPDATE records SET server_id = null, is_synced = 0 WHERE baby_id = :babyId AND last_sync_at = :since")
    suspend fun resetServerIdsForBaby(babyId: Long, since: Instant)

    /**
     * Returns null when the baby has no rows or when no row has a last_sync_at.
     */
    @Query("SELECT MAX(last_sync_at) FROM records WHERE baby_id = :babyId")
    suspend fun getLatestSyncTime(babyId: Long): Instant?

    @Query("SELECT value FROM records WHERE (record_type = 3) AND (value = :path OR value_en = :path) AND (date_en = :date OR date = :date) ORDER BY id DESC LIMIT 1")
    suspend fun findExistingPhotoUrl(path: String, date: Instant): String?

    @Query("SELECT value, value_en AS valueEn FROM records WHERE (record_type = 4) AND (value = :path OR value_en = :path) AND (date_en = :date OR date = :date) ORDER BY id DESC LIMIT 1")
    suspend fun findExistingVideoUrl(path: String, date: Instant): RecordUrlPair?

    @Query("SELECT record_type FROM records WHERE baby_id = :babyId GROUP BY record_type ORDER BY record_type ASC")
    suspend fun getDistinctRecordTypes(
        babyId: Long,
    ): List<Int>
}
