/*
 * Searches a user's records through a repository and turns keyword lists into full-text match
 * expressions joined with OR. Chinese terms are handed to the optimizer, and other terms are
 * escaped and quoted. Whenever keywords are given, the hits are then re-ranked in memory by a
 * weighted relevance score. combinedSearch picks one repository query from whichever filters are
 * present, and falls back to the single-filter methods when only one filter is set. The public
 * search methods log failures and return an empty list, but they rethrow coroutine cancellation.
 */
package com.lorvera.solnodor.data.search

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.lorvera.solnodor.data.local.entity.DateRange
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * FTS搜索引擎实现，优化中文搜索
 */
class FTSSearchEngineImpl(
    private val searchRepository: SearchRepository,
    private val chineseOptimizer: ChineseSearchOptimizer
) : FTSSearchEngine {
    
    companion object {
        private const val TAG = "FTSSearchEngine"
    }
    
    /**
     * An empty keyword list returns before the repository is called. Otherwise the repository's
     * hits are sorted by calculateChineseRelevance, highest score first.
     */
    override suspend fun searchFullText(
        userId: Long,
        keywords: List<String>
    ): List<RecordEntity> {
        return try {
            if (keywords.isEmpty()) return emptyList()
            
            val query = buildChineseOptimizedQuery(keywords)
            val results = searchRepository.searchFullText(userId, query)
            
            // 对中文搜索结果进行相关性排序
            results.sortedByDescending { record ->
                calculateChineseRelevance(record, keywords)
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the generic catch below would swallow coroutine cancellation
            // and return an empty list instead of stopping the caller.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error in full text search", e)
            emptyList()
        }
    }
    
    override suspend fun searchByType(
        userId: Long,
        recordTypes: List<Int>
    ): List<RecordEntity> {
        return try {
            // An empty type list means no filter here, so nothing is returned instead of every
            // record.
            if (recordTypes.isEmpty()) return emptyList()
            
            val results = searchRepository.searchByRecordTypes(userId, recordTypes)
            
            results
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error in type search", e)
            emptyList()
        }
    }
    
    override suspend fun searchByDateRange(
        userId: Long,
        dateRange: DateRange
    ): List<RecordEntity> {
        return try {
            // The range bounds go straight to the repository; this method does not check that
            // start precedes end.
            val results = searchRepository.searchByDateRange(
                userId,
                dateRange.start,
                dateRange.end
            )
            
            results
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error in date range search", e)
            emptyList()
        }
    }
    
    override suspend fun combinedSearch(
        userId: Long,
        query: ParsedQuery
    ): List<RecordEntity> {
        return try {
            val keywords = query.keywords
            val types = query.recordTypes
            val dateRange = query.dateRange
            
            // The branches are tested from most to least specific, so only the first match runs.
            // For example, keywords plus a date range with no types skip the first two branches
            // and run searchWithDateRange.
            val results = when {
                // 有关键词、类型和日期范围
                keywords.isNotEmpty() && types.isNotEmpty() && dateRange != null -> {
                    val searchQuery = buildChineseOptimizedQuery(keywords)
                    searchRepository.searchCombined(
                        userId, searchQuery, types,
                        dateRange.start, dateRange.end
                    )
                }
                // 有关键词和类型
                keywords.isNotEmpty() && types.isNotEmpty() -> {
                    val searchQuery = buildChineseOptimizedQuery(keywords)
                    searchRepository.searchWithTypes(userId, searchQuery, types)
                }
                // 有关键词和日期范围
                keywords.isNotEmpty() && dateRange != null -> {
                    val searchQuery = buildChineseOptimizedQuery(keywords)
                    searchRepository.searchWithDateRange(
                        userId, searchQuery,
                        dateRange.start, dateRange.end
                    )
                }
                // 只有关键词
                keywords.isNotEmpty() -> {
                    searchFullText(userId, keywords)
                }
                // 只有类型
                types.isNotEmpty() -> {
                    searchByType(userId, types)
                }
                // 只有日期范围
                dateRange != null -> {
                    searchByDateRange(userId, dateRange)
                }
                else -> emptyList()
            }
            
            // 对中文搜索结果进行最终排序
            if (query.keywords.isNotEmpty()) {
                results.sortedByDescending { record ->
                    calculateChineseRelevance(record, query.keywords)
                }
            } else {
                results
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error in combined search", e)
            emptyList()
        }
    }
    
    override suspend fun rebuildIndex() {
        // TODO: 实现FTS索引重建
    }
    
    /**
     * 构建中文优化的搜索查询
     */
    internal fun buildChineseOptimizedQuery(keywords: List<String>): String {
        // Each keyword becomes its own expression, and these are joined with OR. So a record needs
        // to match only one keyword. For example, if normalization leaves ["ab", "milk"]
        // unchanged, the result is "ab" OR "milk" OR "milk*", with each term in double quotes.
        return keywords.joinToString(" OR ") { keyword ->
            val normalized = chineseOptimizer.normalizeChineseQuery(keyword)
            
            when {
                // 中文关键词
                chineseOptimizer.containsChinese(normalized) -> {
                    chineseOptimizer.optimizeChineseQuery(normalized)
                }
                // 英文关键词（长度大于2才进行前缀匹配）
                normalized.length > 2 -> {
                    // Terms over two characters match as an exact phrase or as a prefix, e.g.
                    // "milk" becomes "milk" OR "milk*"; shorter terms match only as a phrase so one
                    // or two letters don't prefix-match too widely.
                    val escaped = escapeFTSQuery(normalized)
                    "\"$escaped\" OR \"$escaped*\""
                }
                // 短英文关键词使用精确匹配
                else -> {
                    "\"${escapeFTSQuery(normalized)}\""
                }
            }
        }
    }
    
    /**
     * 计算中文搜索结果的相关性
     */
    private fun calculateChineseRelevance(
        record: RecordEntity, 
        keywords: List<String>
    ): Double {
        // Scores add up over every keyword and every non-null field, weighted 1.0 for note, 0.8
        // for value and 0.6 for valueEn. A null field adds nothing. For example, one keyword
        // scoring 2 in note and 1 in value gives 2×1.0 + 1×0.8 = 2.8.
        var totalScore = 0.0
        
        keywords.forEach { keyword ->
            val normalized = chineseOptimizer.normalizeChineseQuery(keyword)
            
            // 在不同字段中搜索并计算分数
            record.note?.let { note ->
                totalScore += chineseOptimizer.calculateChineseRelevanceScore(note, normalized) * 1.0 // 备注权重最高
            }
            
            record.value?.let { value ->
                totalScore += chineseOptimizer.calculateChineseRelevanceScore(value, normalized) * 0.8 // 值次之
            }
            
            record.valueEn?.let { valueEn ->
                totalScore += chineseOptimizer.calculateChineseRelevanceScore(valueEn, normalized) * 0.6 // 英文权重最低
            }
        }
        
        return totalScore
    }

    
    /**
     * 获取中文搜索建议
     */
    suspend fun getChineseSearchSuggestions(userId: Long, query: String): List<String> {
        return try {
            // A length below 1 only happens for the empty string; a blank query still goes on to
            // normalization.
            if (query.length < 1) return emptyList()
            
            // Optimizer suggestions come first and record-type keywords follow them. Duplicates
            // are removed, and only the first ten survive.
            val normalized = chineseOptimizer.normalizeChineseQuery(query)
            
            // 生成智能建议
            val chineseSuggestions = chineseOptimizer.generateChineseSuggestions(normalized)
            
            // 从记录类型中获取匹配的关键词
            val typeKeywords = RecordTypeExtensions.matchRecordTypes(normalized)
                .flatMap { RecordTypeExtensions.getSearchKeywords(it.toInt()) }
                .distinct()
            
            // 合并并去重
            (chineseSuggestions + typeKeywords).distinct().take(10)
        } catch (e: Exception) {
            Log.e(TAG, "Error getting Chinese search suggestions", e)
            emptyList()
        }
    }
    
    /**
     * 优化中文搜索查询，处理同义词和相关词汇
     */
    fun expandChineseQuery(query: String): String {
        // This is a public pass-through to the optimizer, with no escaping or quoting added.
        return chineseOptimizer.optimizeChineseQuery(query)
    }
    
    /**
     * 转义FTS查询中的特殊字符
     */
    private fun escapeFTSQuery(query: String): String {
        // Double quotes are doubled so they stay literal inside the quoted phrase. Asterisks,
        // parentheses and brackets are removed, so user text cannot add its own wildcard or
        // grouping. For example, milk*( becomes milk, and the caller then appends its own trailing
        // asterisk.
        return query
            .replace("\"", "\"\"")  // 转义双引号
            .replace("'", "''")     // 转义单引号
            .replace("*", "")       // 移除通配符
            .replace("(", "")       // 移除括号
            .replace(")", "")
            .replace("[", "")       // 移除方括号
            .replace("]", "")
    }
    
    /**
     * 验证查询是否有效
     */
    fun validateQuery(query: String): Boolean {
        // The check uses the normalized form, so input that normalization reduces to whitespace or
        // nothing is rejected. The length test is already implied by isNotBlank.
        val normalized = chineseOptimizer.normalizeChineseQuery(query)
        return normalized.isNotBlank() && normalized.length >= 1
    }
}
