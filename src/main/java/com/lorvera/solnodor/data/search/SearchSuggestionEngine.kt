/*
 * Builds ranked search suggestions for a partial query by merging candidates from the intelligent
 * matcher, the Chinese optimizer, record-type keyword tables, stored search history and stored
 * popular suggestions. Candidates are collected into one set, filtered, scored and cut to a fixed
 * count. The repository is shared by every method: it feeds history and popular entries, stores
 * usage counts, and has old history pruned from it. Other entry points return fixed lists or
 * personalized lists that do not depend on any query.
 */
package com.lorvera.solnodor.data.search

import android.util.Log
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Smart search suggestion engine
 */
class SearchSuggestionEngine(
    private val searchRepository: SearchRepository,
    private val chineseOptimizer: ChineseSearchOptimizer,
    private val intelligentMatcher: IntelligentMatcher
) {
    
    companion object {
        private const val TAG = "SearchSuggestionEngine"
        /**
         * With a minimum of 1, only the empty string is rejected; a single character is already
         * enough to produce suggestions.
         */
        private const val MIN_QUERY_LENGTH = 1
        private const val MAX_SUGGESTIONS = 10
    }

    /**
     * Get suggestions based on partial query
     */
    fun getSuggestionsFlow(partialQuery: String): Flow<List<String>> = flow {
        // The flow emits exactly once: either an empty list for an empty query or the full result
        // of getSuggestions.
        if (partialQuery.length < MIN_QUERY_LENGTH) {
            emit(emptyList())
            return@flow
        }

        val suggestions = getSuggestions(partialQuery)
        emit(suggestions)
    }

    /**
     * Suspend function to get suggestions
     */
    suspend fun getSuggestions(partialQuery: String): List<String> {
        if (partialQuery.length < MIN_QUERY_LENGTH) {
            return emptyList()
        }

        // A set drops exact duplicates across sources while keeping first-insertion order, so a
        // term returned by several sources is scored only once.
        val suggestions = mutableSetOf<String>()

        // History and popular lookups catch their own errors and yield empty lists, but an
        // exception from the matcher or the optimizer ends up here and discards every candidate
        // already gathered.
        try {
            // 1. Intelligent matching suggestions
            val intelligentSuggestions = intelligentMatcher.getIntelligentSuggestions(0, partialQuery)
            suggestions.addAll(intelligentSuggestions)

            // 2. Chinese optimized suggestions
            val chineseSuggestions = chineseOptimizer.generateChineseSuggestions(partialQuery)
            suggestions.addAll(chineseSuggestions)

            // 3. Record type related suggestions
            val recordTypeSuggestions = getRecordTypeSuggestions(partialQuery)
            suggestions.addAll(recordTypeSuggestions)

            // 4. History suggestions
            val historySuggestions = getHistorySuggestions(partialQuery)
            suggestions.addAll(historySuggestions)

            // 5. Popular suggestions
            val popularSuggestions = getPopularSuggestions(partialQuery)
            suggestions.addAll(popularSuggestions)

            // Sort by score (highest first) and limit quantity
            val finalSuggestions = suggestions
                .filter { it.isNotBlank() && it != partialQuery }
                .sortedBy { calculateSuggestionScore(it, partialQuery) }
                .reversed()
                .take(MAX_SUGGESTIONS)

            // Sorting ascending and then reversing puts equal scores in reverse insertion order,
            // so among ties, later sources such as popular entries come before earlier ones.
            return finalSuggestions

        } catch (e: Exception) {
            Log.e(TAG, "Error getting suggestions", e)
            return emptyList()
        }
    }

    /**
     * Get record type related suggestions
     */
    private fun getRecordTypeSuggestions(query: String): List<String> {
        val suggestions = mutableListOf<String>()

        // Match record type keywords
        val matchedTypes = RecordTypeExtensions.matchRecordTypes(query)
        // A keyword is kept if either string contains the other, ignoring case. For example, a
        // short query matches longer keywords, and a long query matches shorter keywords inside
        // it.
        matchedTypes.forEach { type ->
            val keywords = RecordTypeExtensions.getSearchKeywords(type)
            // Use keywords related to user input
            val relatedKeywords = keywords.filter { keyword ->
                keyword.contains(query, ignoreCase = true) || query.contains(keyword, ignoreCase = true)
            }
            suggestions.addAll(relatedKeywords)
        }

        // Add common related terms
        when {
            // Branches are tested in order and only the first hit adds terms, so a query holding
            // both "病" and "疫苗" gets only the illness set.
            query.contains("病") || query.contains("生病") -> {
                suggestions.addAll(listOf("生病记录", "生病照片", "生病视频"))
            }
            query.contains("第一次") -> {
                suggestions.addAll(listOf("第一次坐", "第一次爬", "第一次走", "第一次说话"))
            }
            query.contains("疫苗") -> {
                suggestions.addAll(listOf("疫苗接种", "疫苗记录", "疫苗照片"))
            }
        }

        // The keyword tables and the fixed sets can overlap, so duplicates are removed here before
        // the list is merged into the caller's set.
        return suggestions.distinct()
    }

    /**
     * Get history-based suggestions
     */
    private suspend fun getHistorySuggestions(query: String): List<String> {
        return try {
            // At most 5 history rows are asked for, and only their query text is kept.
            val history = searchRepository.searchHistory(query, 5)
            history.map { it.queryText }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Get popular suggestions
     */
    private suspend fun getPopularSuggestions(query: String): List<String> {
        return try {
            // Get popular search suggestions
            val popularSuggestions = searchRepository.getSuggestionsByType("POPULAR", 5)
            popularSuggestions
                .filter { it.suggestionText.contains(query, ignoreCase = true) }
                .sortedByDescending { it.usageCount }
                .map { it.suggestionText }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Calculate suggestion score
     */
    private fun calculateSuggestionScore(suggestion: String, query: String): Double {
        var score = 0.0

        // Exact match bonus
        if (suggestion.equals(query, ignoreCase = true)) {
            // getSuggestions filters out candidates exactly equal to the query, using
            // case-sensitive comparison, so this bonus only applies there to a candidate that
            // differs from the query in letter case.
            score += 10.0
        }

        // Contains match bonus
        if (suggestion.contains(query, ignoreCase = true)) {
            score += 5.0
        }

        // Chinese similarity score
        score += chineseOptimizer.calculateChineseRelevanceScore(suggestion, query)

        // Length penalty (prefer shorter suggestions)
        score -= suggestion.length / 10.0

        // Common term bonus
        if (suggestion.contains("生病") || suggestion.contains("疫苗") ||
            suggestion.contains("第一次") || suggestion.contains("喂奶") ||
            suggestion.contains("睡觉") ||
            suggestion.contains("照片") || suggestion.contains("视频") ||
            suggestion.contains("音频") || suggestion.contains("录音")) {
            score += 2.0
        }

        return score
    }

    /**
     * Preload common suggestions to database
     */
    suspend fun preloadCommonSuggestions() {
        try {
            // Insert some common search suggestions
            val commonSuggestions = listOf(
                Triple("生病", "RECORD_TYPE", 100),
                Triple("疫苗", "RECORD_TYPE", 90),
                Triple("第一次", "RECORD_TYPE", 85),
                Triple("喂奶", "RECORD_TYPE", 80),
                Triple("睡觉", "RECORD_TYPE", 75),
                Triple("照片", "RECORD_TYPE", 95),
                Triple("视频", "RECORD_TYPE", 85),
                Triple("音频", "RECORD_TYPE", 85),
                Triple("录音", "RECORD_TYPE", 80),
                Triple("体重", "RECORD_TYPE", 70),
                Triple("身高", "RECORD_TYPE", 70),
                Triple("体检", "RECORD_TYPE", 60)
            )

            // Terms are written one at a time; an exception stops the loop, so terms after the
            // failing one are not written.
            commonSuggestions.forEach { (text, type, count) ->
                searchRepository.insertOrIncrementSuggestion(text, type)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error preloading common suggestions", e)
        }
    }

    /**
     * Record suggestion usage
     */
    suspend fun recordSuggestionUsage(query: String, usageType: String = "USER_SELECTED") {
        try {
            // Errors are only logged, so a failed write does not reach the caller.
            searchRepository.insertOrIncrementSuggestion(query, usageType)
        } catch (e: Exception) {
            Log.e(TAG, "Error recording suggestion usage", e)
        }
    }

    /**
     * Clean up old suggestion data
     */
    suspend fun cleanupOldSuggestions() {
        try {
            // Clean up history older than 30 days
            val cutoffTime = Instant.now().minusSeconds(30L * 24 * 60 * 60)
            searchRepository.cleanOldSearchHistory(cutoffTime)
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning up old suggestions", e)
        }
    }

    /**
     * Get suggestions based on user behavior patterns
     */
    suspend fun getPersonalizedSuggestions(babyId: Long): List<String> {
        val personalizedSuggestions = mutableListOf<String>()

        try {
            // Get user's recent search history
            val recentSearches = searchRepository.getRecentSearchHistory(10)
            
            // Add general suggestions when the baby has records
            val recordCount = searchRepository.getTotalRecordCount(babyId)
            // The three general terms are added only when the repository reports at least one
            // record for this babyId.
            if (recordCount > 0) {
                personalizedSuggestions.addAll(listOf("最近的照片", "本周记录", "健康记录"))
            }
            
            // Suggestions based on baby's age
            personalizedSuggestions.addAll(getAgeBasedSuggestions())

        } catch (e: Exception) {
            Log.e(TAG, "Error getting personalized suggestions", e)
        }

        // At most 3 + 6 = 9 terms are gathered, so the limit of 10 does not cut anything today.
        // distinct matters because the fixed lists could share entries.
        return personalizedSuggestions.distinct().take(MAX_SUGGESTIONS)
    }

    /**
     * Age-based suggestions
     */
    private fun getAgeBasedSuggestions(): List<String> {
        // The list is fixed and ignores the baby's age and records, so every caller gets the same
        // six terms in the same order.
        return listOf(
            "成长里程碑",
            "疫苗接种", 
            "体检记录",
            "第一次笑",
            "第一次翻身", 
            "第一次坐立"
        )
    }

    /**
     * Quick filter suggestions
     */
    suspend fun getQuickFilterSuggestions(): List<String> {
        // Returns 22 fixed terms without touching the repository and without applying the
        // MAX_SUGGESTIONS limit.
        return listOf(
            "生病", "疫苗", "体检", "发烧", "感冒",
            "喂奶", "睡觉", "换尿布", "洗澡", "第一次",
            "体重", "身高", "说话", 
            "照片", "视频", "音频", "录音",
            "今天", "昨天", "本周", "上周", "本月"
        )
    }
}
