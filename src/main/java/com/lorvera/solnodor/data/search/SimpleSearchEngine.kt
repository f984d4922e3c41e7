/*
 * Implements FTSSearchEngine without any index: each search loads a baby's records from RecordDao
 * for a time span, then filters and sorts them in memory. Keyword searches normalize each keyword
 * through chineseOptimizer and match it as a case-insensitive substring of note, value or valueEn.
 * Keyword matches are ordered by a weighted relevance sum, and all other results are ordered
 * newest startAt first. Each search method catches any exception, logs it under TAG and returns an
 * empty list, and no call order is required.
 */
package com.lorvera.solnodor.data.search

import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.entity.DateRange
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * Simple search engine that loads records through the DAO
 * and filters and ranks them in memory
 */
class SimpleSearchEngine(
    private val recordDao: RecordDao,
    private val chineseOptimizer: ChineseSearchOptimizer
) : FTSSearchEngine {
    
    companion object {
        private const val TAG = "SimpleSearchEngine"
    }
    
    override suspend fun searchByDateRange(babyId: Long, range: DateRange): List<RecordEntity> {
        return try {
            // The DAO's order is not relied on; the result is always re-sorted so the latest
            // startAt comes first.
            val records = recordDao.getRecordsForBabyInRange(babyId, range.start, range.end)
            records.sortedByDescending { it.startAt }
        } catch (e: Exception) {
            Log.e(TAG, "Error in simple date range search", e)
            emptyList()
        }
    }
    
    override suspend fun searchByType(babyId: Long, recordTypes: List<Int>): List<RecordEntity> {
        return try {
            // An empty type list yields no records rather than all records; this return leaves the
            // whole function from inside the try.
            if (recordTypes.isEmpty()) return emptyList()
            
            // Type filtering happens in memory, so every record from EPOCH up to the current
            // instant is loaded first.
            val allRecords = recordDao.getRecordsForBabyInRange(babyId, java.time.Instant.EPOCH, java.time.Instant.now())
            allRecords
                .filter { recordTypes.contains(it.recordTypeId) }
                .sortedByDescending { it.startAt }
        } catch (e: Exception) {
            Log.e(TAG, "Error in simple type search", e)
            emptyList()
        }
    }
    
    override suspend fun searchFullText(babyId: Long, keywords: List<String>): List<RecordEntity> {
        return try {
            if (keywords.isEmpty()) return emptyList()
            
            val allRecords = recordDao.getRecordsForBabyInRange(babyId, java.time.Instant.EPOCH, java.time.Instant.now())
            
            // Simple substring matching on the record's text fields
            allRecords.filter { record ->
                keywords.any { keyword ->
                    val normalizedKeyword = chineseOptimizer.normalizeChineseQuery(keyword)
                    /**
                     * A record is kept if any single keyword matches, so with keywords ["milk",
                     * "nap"] a note containing only "nap" still qualifies.
                     */
                    matchesRecord(record, normalizedKeyword)
                }
            }.sortedByDescending { calculateRelevance(it, keywords) }
        } catch (e: Exception) {
            Log.e(TAG, "Error in simple full text search", e)
            emptyList()
        }
    }
    
    override suspend fun combinedSearch(babyId: Long, query: ParsedQuery): List<RecordEntity> {
        return try {
            var results = if (query.dateRange != null) {
                recordDao.getRecordsForBabyInRange(babyId, query.dateRange.start, query.dateRange.end)
            } else {
                recordDao.getRecordsForBabyInRange(babyId, java.time.Instant.EPOCH, java.time.Instant.now())
            }
            
            // Apply filters manually
            if (query.recordTypes.isNotEmpty()) {
                // Type filtering runs before keyword matching, so keyword checks and relevance
                // scoring only touch records of the requested types.
                results = results.filter { it.recordTypeId in query.recordTypes }
            }
            
            if (query.keywords.isNotEmpty()) {
                results = results.filter { record ->
                    query.keywords.any { keyword ->
                        val normalizedKeyword = chineseOptimizer.normalizeChineseQuery(keyword)
                        matchesRecord(record, normalizedKeyword)
                    }
                }
                // The if/else is the try's final expression, so this sorted list is what the
                // function returns; results itself is not reassigned.
                results.sortedByDescending { calculateRelevance(it, query.keywords) }
            } else {
                results.sortedByDescending { it.startAt }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in simple combined search", e)
            emptyList()
        }
    }
    
    /**
     * There is no index to rebuild, so calling this has no effect.
     */
    override suspend fun rebuildIndex() {
        // No-op for simple search engine
    }
    
    /**
     * Check if a record matches the search keyword
     */
    private fun matchesRecord(record: RecordEntity, keyword: String): Boolean {
        // Both sides are lowercased for case-insensitive matching. The fields are checked in the
        // order note, value, valueEn, the first hit returns true, and null fields are skipped.
        val normalizedKeyword = keyword.lowercase()
        
        // Check different fields that might contain searchable text
        record.note?.let { 
            if (it.lowercase().contains(normalizedKeyword)) return true 
        }
        
        record.value?.let { 
            if (it.lowercase().contains(normalizedKeyword)) return true 
        }
        
        record.valueEn?.let { 
            if (it.lowercase().contains(normalizedKeyword)) return true 
        }
        
        return false
    }
    
    /**
     * Calculate relevance score for simple search results
     */
    private fun calculateRelevance(record: RecordEntity, keywords: List<String>): Double {
        var score = 0.0
        
        // Each keyword adds a weighted score for each non-null field: note ×1.0, value ×0.8,
        // valueEn ×0.6. For example, optimizer scores of 2.0 on note and 1.0 on valueEn give 2.0 +
        // 0.6 = 2.6. Unlike matchesRecord, this passes the field text without lowercasing it.
        keywords.forEach { keyword ->
            val normalizedKeyword = chineseOptimizer.normalizeChineseQuery(keyword)
            
            record.note?.let { note ->
                score += chineseOptimizer.calculateChineseRelevanceScore(note, normalizedKeyword) * 1.0
            }
            
            record.value?.let { value ->
                score += chineseOptimizer.calculateChineseRelevanceScore(value, normalizedKeyword) * 0.8
            }
            
            record.valueEn?.let { valueEn ->
                score += chineseOptimizer.calculateChineseRelevanceScore(valueEn, normalizedKeyword) * 0.6
            }
        }
        
        return score
    }
}
