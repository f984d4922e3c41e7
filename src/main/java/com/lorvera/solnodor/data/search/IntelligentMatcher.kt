/*
 * Runs record searches for a baby through SearchRepository. Blank queries, and any exception
 * thrown during the search, yield an empty list, and the exception is logged. Suggestions are the
 * query texts of up to ten search-history entries that match the query.
 */
package com.lorvera.solnodor.data.search

import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity

class IntelligentMatcher(
    private val searchRepository: SearchRepository
) {
    companion object {
        private const val TAG = "IntelligentMatcher"
    }

    /**
     * 智能搜索
     */
    suspend fun intelligentSearch(
        babyId: Long,
        query: String,
        limit: Int = 50
    ): List<RecordEntity> {
        return try {
            // Whitespace-only queries also count as blank, so "  " returns before any repository
            // call.
            if (query.isBlank()) return emptyList()
            
            // 执行全文搜索
            searchRepository.searchFullText(babyId, query, limit)
        } catch (e: Exception) {
            Log.e(TAG, "Search failed", e)
            emptyList()
        }
    }

    /**
     * 获取智能建议
     */
    suspend fun getIntelligentSuggestions(babyId: Long, query: String): List<String> {
        // 基于历史记录的简单建议
        val history = searchRepository.searchHistory(query, 10)
        return history.map { it.queryText }
    }
}
