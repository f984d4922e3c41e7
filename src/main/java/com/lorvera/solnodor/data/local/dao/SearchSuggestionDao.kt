/*
 * Keeps search suggestions in search_suggestions with a usage_count and an updated_at. Suggestions
 * are returned by prefix or by type, most used first, with the newest winning ties. incrementUsage
 * records use for existing rows only, while insertOrIncrementUsage also creates the row.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvera.solnodor.data.local.entity.SearchSuggestionEntity
import java.time.Instant

@Dao
interface SearchSuggestionDao {

    @Query("""
        SELECT * FROM search_suggestions
        WHERE suggestion_text LIKE :prefix || '%'
        ORDER BY usage_count DESC, updated_at DESC
        LIMIT :limit
    """)
    suspend fun getSuggestions(prefix: String, limit: Int = 10): List<SearchSuggestionEntity>

    @Query("""
        SELECT * FROM search_suggestions
        WHERE suggestion_type = :type
        ORDER BY usage_count DESC, updated_at DESC
        LIMIT :limit
    """)
    suspend fun getSuggestionsByType(type: String, limit: Int = 10): List<SearchSuggestionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(suggestion: SearchSuggestionEntity): Long

    /**
     * Changes nothing when no row has this text; it does not insert one.
     */
    @Query("""
        UPDATE search_suggestions
        SET usage_count = usage_count + 1, updated_at = :usedAt
        WHERE suggestion_text = :text
    """)
    suspend fun incrementUsage(text: String, usedAt: Instant)

    /**
     * The subquery reads the old count before the row is replaced, so an existing count of 4
     * becomes 5 and a missing row starts at 1. A row is replaced only when it conflicts on a key
     * or unique constraint. Columns not listed here take their defaults in the new row.
     */
    @Query("""
        INSERT OR REPLACE INTO search_suggestions
        (suggestion_text, suggestion_type, usage_count, updated_at)
        VALUES (:text, :type, COALESCE((SELECT usage_count FROM search_suggestions WHERE suggestion_text = :text), 0) + 1, :usedAt)
    """)
    suspend fun insertOrIncrementUsage(text: String, type: String, usedAt: Instant)

    @Query("DELETE FROM search_suggestions WHERE updated_at < :before")
    suspend fun deleteOldSuggestions(before: Instant)

    @Query("DELETE FROM search_suggestions")
    suspend fun clearAll()
}
