/*
 * Runs record searches for one baby id and builds search helpers around them. The public search
 * hands the raw text to the intelligent matcher and then drops empty and birthday records. The
 * private path parses text into keywords, type ids and a date range, then sends them to the
 * full-text, type or repository engine. The class also offers preset quick filters, query
 * validation and merged suggestions. It holds no mutable state, so calls need no set order.
 */
package com.lorvera.solnodor.data.search

import android.util.Log
import com.lorvera.solnodor.data.local.entity.DateRange
import com.lorvera.solnodor.data.local.entity.QuickFilter
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.SearchQuery
import com.lorvera.solnodor.data.local.entity.SearchSuggestion
import com.lorvera.solnodor.data.local.entity.SearchType
import com.lorvera.solnodor.data.local.entity.SuggestionType

/**
 * 组合搜索引擎
 * 整合所有搜索组件，提供统一的搜索接口
 */
class CombinedSearchEngine(
    private val ftsSearchEngine: FTSSearchEngineImpl,
    private val recordTypeSearchEngine: RecordTypeSearchEngine,
    private val dateRangeFilter: DateRangeFilter,
    private val searchRepository: SearchRepository,
    private val chineseOptimizer: ChineseSearchOptimizer,
    private val intelligentMatcher: IntelligentMatcher
) {
    companion object {
        private const val TAG = "CombinedSearchEngine"
    }

    /**
     * 执行搜索（使用智能匹配）
     * @param babyId 宝宝ID
     * @param query 搜索条件
     * @return 搜索结果
     */
    suspend fun search(babyId: Long, query: SearchQuery): List<RecordEntity> {
        // Any exception from the matcher or the filter is logged and turned into an empty list, so
        // callers cannot tell a failure from a search with no hits.
        return try {
            // 直接使用智能匹配引擎
            val results = intelligentMatcher.intelligentSearch(babyId, query.rawInput ?: "")

            // 过滤空记录和生日记录
            val filteredResults = recordTypeSearchEngine.filterEmptyAndBirthdayRecords(results)
            // The result is the matcher's output with empty and birthday records removed. A null
            // rawInput is searched as an empty string.
            filteredResults

        } catch (e: Exception) {
            Log.e(TAG, "Error in combined search", e)
            emptyList()
        }
    }

    /**
     * 执行传统搜索
     */
    private suspend fun performTraditionalSearch(babyId: Long, query: SearchQuery): List<RecordEntity> {
        val parsedQuery = parseSearchQuery(query)

        // The branches are tested in order, so the richest combination wins. For example, keywords
        // plus a date range but no types fails the first two branches and goes to the third. A
        // query with none of the three criteria yields an empty list.
        return when {
            // 优先级1: 全文检索 + 记录类型 + 时间范围
            parsedQuery.keywords.isNotEmpty() && parsedQuery.recordTypes.isNotEmpty() && parsedQuery.dateRange != null -> {
                // The first three branches all call the same ftsSearchEngine.combinedSearch with
                // the whole ParsedQuery, which carries every criterion that is present.
                searchFullTextWithTypesAndDate(babyId, parsedQuery)
            }

            // 优先级2: 全文检索 + 记录类型
            parsedQuery.keywords.isNotEmpty() && parsedQuery.recordTypes.isNotEmpty() -> {
                searchFullTextWithTypes(babyId, parsedQuery)
            }

            // 优先级3: 全文检索 + 时间范围
            parsedQuery.keywords.isNotEmpty() && parsedQuery.dateRange != null -> {
                searchFullTextWithDate(babyId, parsedQuery)
            }

            // 优先级4: 记录类型 + 时间范围
            parsedQuery.recordTypes.isNotEmpty() && parsedQuery.dateRange != null -> {
                searchTypesWithDate(babyId, parsedQuery)
            }

            // 优先级5: 纯全文检索
            parsedQuery.keywords.isNotEmpty() -> {
                ftsSearchEngine.searchFullText(babyId, parsedQuery.keywords)
            }

            // 优先级6: 纯记录类型搜索
            parsedQuery.recordTypes.isNotEmpty() -> {
                recordTypeSearchEngine.searchByTypes(babyId, parsedQuery.recordTypes)
            }

            // 优先级7: 纯时间范围
            parsedQuery.dateRange != null -> {
                ftsSearchEngine.searchByDateRange(babyId, parsedQuery.dateRange)
            }

            else -> emptyList()
        }
    }

    /**
     * 解析搜索查询
     */
    private fun parseSearchQuery(query: SearchQuery): ParsedQuery {
        // 提取关键词
        val keywords = extractKeywords(query.rawInput ?: "")

        // 识别记录类型
        val recognizedTypes = extractRecordTypes(query.rawInput ?: "")
        val explicitTypes = query.recordTypes
        // Type ids found in the text come first, then the caller's explicit ids. Duplicates are
        // removed only when the ParsedQuery is built.
        val allRecordTypes = recognizedTypes + explicitTypes

        // 时间范围
        val dateRange = query.dateRange

        // 确定搜索类型
        val searchType = determineSearchType(keywords, allRecordTypes, dateRange)

        return ParsedQuery(
            keywords.distinct(),
            allRecordTypes.distinct(),
            dateRange,
            searchType
        )
    }

    /**
     * 提取搜索关键词
     */
    private fun extractKeywords(input: String): List<String> {
        // 首先进行中文查询标准化
        val normalizedInput = chineseOptimizer.normalizeChineseQuery(input)

        // 提取中文关键词
        val chineseKeywords = chineseOptimizer.extractChineseKeywords(normalizedInput)

        // 按空白分词，只保留长度大于1的非中文词
        val delimiterRegex = "\\s+"
        // A whitespace-only split cannot separate Chinese words, so tokens that contain Chinese
        // are dropped here. Only the optimizer's Chinese keywords represent them.
        val tokens = normalizedInput.split(Regex(delimiterRegex))
        val cleaned = tokens
            .map { it.trim() }
            .filter { it.isNotBlank() && it.length > 1 }
            .filter { token -> !chineseOptimizer.containsChinese(token) }

        // 剥离与记录类型词相互包含的关键词
        val recordTypeWords = getAllRecordTypeKeywords()
        // distinct keeps the first copy, so the Chinese keywords stay ahead of the space-separated
        // tokens.
        val merged = (chineseKeywords + cleaned).distinct()
        // A keyword is dropped when it and any record-type word contain each other, ignoring case.
        // If a type word is "AB", both "A" and "ABC" are removed. Words that name a type therefore
        // act only as type filters and never also as full-text terms.
        val strippedKeywords = merged.filter { token ->
            recordTypeWords.none { it.contains(token, true) || token.contains(it, true) }
        }

        return strippedKeywords
    }

    /**
     * 提取记录类型
     */
    private fun extractRecordTypes(input: String): List<Int> {
        return RecordTypeExtensions.matchRecordTypes(input)
    }

    /**
     * 获取所有记录类型关键词
     */
    private fun getAllRecordTypeKeywords(): List<String> {
        // The keyword list is rebuilt from this fixed list of type ids on every call. A type id
        // missing from the list adds no words to the stripping step.
        return listOf(1, 18, 15, 2, 4, 3, 5, 6, 14, 7, 8, 16, 9, 11, 101, 102, 12, 13, 105, 17, 10, 103, 104)
            .flatMap { RecordTypeExtensions.getSearchKeywords(it) }
    }

    /**
     * 确定搜索类型
     */
    private fun determineSearchType(keywords: List<String>, recordTypes: List<Int>, dateRange: DateRange?): SearchType {
        // Any two of the three criteria give COMBINED. The first branch is already covered by the
        // second and third. A query with no criteria still falls back to KEYWORD.
        return when {
            keywords.isNotEmpty() && recordTypes.isNotEmpty() && dateRange != null -> SearchType.COMBINED
            keywords.isNotEmpty() && (recordTypes.isNotEmpty() || dateRange != null) -> SearchType.COMBINED
            recordTypes.isNotEmpty() && dateRange != null -> SearchType.COMBINED
            keywords.isNotEmpty() -> SearchType.KEYWORD
            recordTypes.isNotEmpty() -> SearchType.RECORD_TYPE
            dateRange != null -> SearchType.DATE_RANGE
            else -> SearchType.KEYWORD
        }
    }

    /**
     * 组合搜索：关键词 + 记录类型 + 时间范围
     */
    private suspend fun searchFullTextWithTypesAndDate(babyId: Long, query: ParsedQuery): List<RecordEntity> {
        return ftsSearchEngine.combinedSearch(babyId, query)
    }

    /**
     * 组合搜索：关键词 + 记录类型
     */
    private suspend fun searchFullTextWithTypes(babyId: Long, query: ParsedQuery): List<RecordEntity> {
        return ftsSearchEngine.combinedSearch(babyId, query)
    }

    /**
     * 组合搜索：关键词 + 时间范围
     */
    private suspend fun searchFullTextWithDate(babyId: Long, query: ParsedQuery): List<RecordEntity> {
        return ftsSearchEngine.combinedSearch(babyId, query)
    }

    /**
     * 组合搜索：记录类型 + 时间范围
     */
    private suspend fun searchTypesWithDate(babyId: Long, query: ParsedQuery): List<RecordEntity> {
        // This runs only from the fourth branch, where dateRange is known to be non-null. Called
        // in any other case, the !! would throw.
        val results = mutableListOf<RecordEntity>()

        // 按时间范围查询后，按记录类型过滤
        searchRepository.searchByDateRange(
            babyId,
            query.dateRange!!.start,
            query.dateRange.end
        ).forEach { record ->
            if (query.recordTypes.contains(record.recordTypeId)) {
                results.add(record)
            }
        }

        return results
    }

    /**
     * 获取快速筛选器
     */
    fun getQuickFilters(): List<QuickFilter> {
        // The two date-bound filters compute their ranges when this is called, so the windows move
        // with the current time and are not fixed.
        return listOf(
            QuickFilter("最近生病", listOf(11, 13), dateRangeFilter.getLastNDays(30), "🤒"),
            QuickFilter("疫苗记录", listOf(101), null, "💉"),
            QuickFilter("成长里程碑", listOf(16), null, "🌟"),
            QuickFilter("最近照片", listOf(1), dateRangeFilter.getLastNDays(7), "\uFFFD"),
            QuickFilter("体检记录", listOf(102, 7, 8), null, "🏥")
        )
    }

    /**
     * 验证搜索查询
     */
    fun validateSearchQuery(query: SearchQuery): ValidationResult {
        // Every check runs and adds its own message, so one query can report several errors at
        // once.
        val errors = mutableListOf<String>()
        if (query.rawInput.isNullOrBlank() && query.recordTypes.isEmpty() && query.dateRange == null) {
            errors.add("搜索条件不能为空")
        }
        // The limit applies to characters of the raw input. Exactly 100 characters passes, and a
        // null input counts as 0.
        if ((query.rawInput?.length ?: 0) > 100) {
            errors.add("搜索关键词过长")
        }
        query.dateRange?.let { dateRange ->
            if (!dateRangeFilter.isValidRange(dateRange)) {
                errors.add("时间范围无效")
            }
            // A range that is too large makes the query invalid, the same as a malformed range,
            // because validity depends only on whether any message was added.
            if (dateRangeFilter.isRangeTooLarge(dateRange)) {
                errors.add("时间范围过大，可能影响搜索性能")
            }
        }
        // isValid is true only when the error list is empty.
        return ValidationResult(errors.isEmpty(), errors)
    }

    /**
     * 获取搜索建议
     */
    suspend fun getSearchSuggestions(babyId: Long, input: String): List<SearchSuggestion> {
        // Suggestions are gathered in a fixed order: Chinese suggestions, then record-type
        // keywords, then history. Any exception throws away the partial list and returns an empty
        // one.
        return try {
            val suggestions = mutableListOf<SearchSuggestion>()

            // 获取中文建议
            val chineseSuggestions = chineseOptimizer.generateChineseSuggestions(input)
            chineseSuggestions.forEach { suggestion ->
                suggestions.add(SearchSuggestion(suggestion, SuggestionType.KEYWORD))
            }

            // 获取记录类型建议
            val recordTypeIds = RecordTypeExtensions.matchRecordTypes(input)
            recordTypeIds.forEach { typeId ->
                val keywords = RecordTypeExtensions.getSearchKeywords(typeId)
                // Only keywords of the matched types that contain the input, ignoring case, are
                // offered. With an empty input, every keyword of each matched type qualifies.
                keywords.forEach { keyword ->
                    if (keyword.contains(input, ignoreCase = true)) {
                        suggestions.add(SearchSuggestion(keyword, SuggestionType.RECORD_TYPE))
                    }
                }
            }

            // 搜索历史建议
            val history = searchRepository.searchHistory(input, 5)
            history.forEach { historyItem ->
                suggestions.add(SearchSuggestion(historyItem.queryText, SuggestionType.HISTORY))
            }

            // 按文本去重并取前10条
            suggestions
                .distinctBy { it.text }
                .take(10)

        } catch (e: Exception) {
            Log.e(TAG, "Error getting search suggestions", e)
            emptyList()
        }
    }
}
