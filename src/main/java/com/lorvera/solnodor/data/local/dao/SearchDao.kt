/*
 * Read-only search queries over the records table for one baby. Fixed queries work by calendar
 * day, by date range and by record types, and four raw queries take SQL and arguments built by the
 * caller. Calendar days here come from strftime on date as Unix seconds without 'localtime', so
 * they are UTC days, while RecordDao's day queries use local time. Each raw query must select
 * columns that Room can map to RecordEntity.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant

@Dao
interface SearchDao {
    /**
     * date must be a 'YYYY-MM-DD' string for a UTC day; at most the 20 newest records of that day
     * are returned.
     */
    @Query("""
        SELECT r.* FROM records r
        WHERE r.baby_id = :babyId
        AND strftime('%Y-%m-%d', r.date, 'unixepoch') = :date
        ORDER BY r.date DESC
        LIMIT 20
    """)
    suspend fun getRecordsForDate(babyId: Long, date: String): List<RecordEntity>

    @Query("SELECT COUNT(*) FROM records WHERE baby_id = :babyId")
    suspend fun getTotalRecordCount(babyId: Long): Int

    @Query("""
        SELECT COUNT(DISTINCT strftime('%Y-%m-%d', date, 'unixepoch'))
        FROM records WHERE baby_id = :babyId AND record_type = 2
    """)
    suspend fun getTotalDayCount(babyId: Long): Int

    /**
     * Types 8 and 0 are excluded. The inner LIMIT caps the count, so the result never exceeds
     * limit, which is 999 by default.
     */
    @Query("""
        SELECT COUNT(*) FROM (
            SELECT id FROM records
            WHERE baby_id = :babyId
            AND strftime('%Y-%m-%d', date, 'unixepoch') = :query
            AND record_type NOT IN (8, 0)
            ORDER BY date DESC
            LIMIT :limit
        )
    """)
    suspend fun countNonBirthdayRecordsForDate(babyId: Long, query: String, limit: Int = 999): Int

    /**
     * Uses an inclusive range and returns the newest first, at most limit rows (50 by default).
     */
    @Query("""
        SELECT * FROM records
        WHERE baby_id = :babyId
        AND date BETWEEN :start AND :end
        ORDER BY date DESC
        LIMIT :limit
    """)
    suspend fun searchByDateRange(
        babyId: Long,
        start: Instant,
        end: Instant,
        limit: Int = 50,
    ): List<RecordEntity>

    @Query("""
        SELECT * FROM records
        WHERE baby_id = :babyId
        AND record_type IN (:types)
        ORDER BY date DESC
        LIMIT :limit
    """)
    suspend fun searchByRecordTypes(babyId: Long, types: List<Int>, limit: Int = 50): List<RecordEntity>

    // The SQL for these searches is built by the caller
    @RawQuery
    suspend fun searchFullText(query: SupportSQLiteQuery): List<RecordEntity>

    @RawQuery
    suspend fun searchWithTypes(query: SupportSQLiteQuery): List<RecordEntity>

    @RawQuery
    suspend fun searchWithDateRange(query: SupportSQLiteQuery): List<RecordEntity>

    @RawQuery
    suspend fun searchCombined(query: SupportSQLiteQuery): List<RecordEntity>
}
