/*
 * Stores past search queries in search_history and returns them by text prefix or by recency, with
 * last_used_at as the recency key. Inserts replace conflicting rows. keepOnlyRecent,
 * deleteOldHistory and the delete methods trim the table.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    /**
     * Matches on prefix, so 'ba' matches 'baby' through LIKE 'ba%'. Any % or _ inside query also
     * acts as a wildcard.
     */
    @Query("""
        SELECT * FROM search_history
        WHERE query_text LIKE :query || '%'
        ORDER BY last_used_at DESC
        LIMIT :limit
    """)
    suspend fun searchHistory(query: String, limit: Int = 10): List<SearchHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: SearchHistoryEntity): Long

    @Query("SELECT * FROM search_history ORDER BY last_used_at DESC LIMIT :limit")
    fun getRecentSearchHistory(limit: Int = 20): Flow<List<SearchHistoryEntity>>

    @Query("DELETE FROM search_history WHERE query_text = :queryText")
    suspend fun deleteByQueryText(queryText: String)

    @Query("DELETE FROM search_history")
    suspend fun clearAll()

    @Query("SELECT COUNT(*) FROM search_history")
    suspend fun getCount(): Int

    /**
     * Deletes the oldest rows beyond limit. With 105 rows and a limit of 100, the subquery picks
     * the 5 oldest ids. With 80 rows, MAX(0, -20) gives LIMIT 0 and nothing is removed.
     */
    @Query("""
        DELETE FROM search_history
        WHERE id IN (
            SELECT id FROM search_history
            ORDER BY last_used_at ASC
            LIMIT MAX(0, (SELECT COUNT(*) FROM search_history) - :limit)
        )
    """)
    suspend fun keepOnlyRecent(limit: Int = 100)

    @Query("DELETE FROM search_history WHERE last_used_at < :before")
    suspend fun deleteOldHistory(before: Instant)

    @Query("DELETE FROM search_history WHERE id = :id")
    suspend fun deleteById(id: Long)
}
