/*
 * Gives one entry point to search-related storage: record searches, search history, search
 * suggestions and synonym mappings, each backed by a DAO taken from AppDatabase. Some record
 * searches call DAO methods with fixed parameters. Others have SearchQueryBuilder produce a raw
 * query and hand it to the matching DAO method. Only searchFullText catches failures; it falls
 * back to SimpleSearchEngine with whitespace-split keywords. The suggestion methods stamp each
 * change with the current time before delegating.
 */
package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.dao.SearchDao
import com.lorvera.solnodor.data.local.dao.SearchHistoryDao
import com.lorvera.solnodor.data.local.dao.SearchSuggestionDao
import com.lorvera.solnodor.data.local.dao.SynonymMappingDao
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity
import com.lorvera.solnodor.data.local.entity.SearchSuggestionEntity
import com.lorvera.solnodor.data.local.entity.SynonymMappingEntity
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException

class SearchRepository(
    private val database: AppDatabase,
    private val queryBuilder: SearchQueryBuilder,
    private val simpleSearchEngine: SimpleSearchEngine
) {
    /**
     * Each DAO is fetched once when the repository is built and reused for every call.
     */
    private val searchDao = database.searchDao()
    private val searchHistoryDao = database.searchHistoryDao()
    private val searchSuggestionDao = database.searchSuggestionDao()
    private val synonymMappingDao = database.synonymMappingDao()
    
    // 記錄類型搜索
    suspend fun searchByRecordTypes(babyId: Long, recordTypes: List<Int>, limit: Int = 50): List<RecordEntity> {
        // This path goes to the DAO with plain parameters and uses no FTS MATCH text.
        return searchDao.searchByRecordTypes(babyId, recordTypes, limit)
    }
    
    // 日期範圍搜索
    suspend fun searchByDateRange(babyId: Long, startTime: Instant, endTime: Instant, limit: Int = 50): List<RecordEntity> {
        return searchDao.searchByDateRange(babyId, startTime, endTime, limit)
    }
    
    // 帶記錄類型過濾的搜索
    suspend fun searchWithTypes(babyId: Long, ftsQuery: String, recordTypes: List<Int>, limit: Int = 50): List<RecordEntity> {
        // The builder adds one placeholder per type, so recordTypes and the bound values always
        // stay the same length.
        val query = queryBuilder.buildSearchWithTypesQuery(babyId, ftsQuery, recordTypes, limit)
        return searchDao.searchWithTypes(query)
    }
    
    // 複合條件搜索
    suspend fun searchCombined(
        babyId: Long,
        ftsQuery: String,
        recordTypes: List<Int>,
        startTime: Instant,
        endTime: Instant,
        limit: Int = 50
    ): List<RecordEntity> {
        // The type, date-range and MATCH filters all apply together in a single query.
        val query = queryBuilder.buildCombinedSearchQuery(babyId, ftsQuery, recordTypes, startTime, endTime, limit)
        return searchDao.searchCombined(query)
    }
    
    // 全文搜索
    suspend fun searchFullText(babyId: Long, ftsQuery: String, limit: Int = 50): List<RecordEntity> {
        // 嘗試使用FTS5查詢
        return try {
            // Any non-cancellation exception from building or running the FTS query, such as
            // malformed MATCH syntax, sends control to the fallback below.
            val query = queryBuilder.buildFullTextSearchQuery(babyId, ftsQuery, limit)
            searchDao.searchFullText(query)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so a cancelled coroutine stops
            // instead of running the fallback search.
            throw e
        } catch (e: Exception) {
            // FTS5查詢失敗時以空白分詞，改用SimpleSearchEngine
            val keywords = ftsQuery.split("\\s+".toRegex()).filter { it.isNotBlank() }
            // Splitting on runs of whitespace and dropping blanks turns "milk  bottle " into
            // ["milk", "bottle"]. FTS operators in the text become plain keywords.
            val simpleResults = simpleSearchEngine.searchFullText(babyId, keywords)
            // The fallback engine receives no limit, so the result list is cut to limit here.
            simpleResults.take(limit)
        }
    }
    
    // 帶日期範圍的搜索
    suspend fun searchWithDateRange(
        babyId: Long, 
        ftsQuery: String, 
        startTime: Instant, 
        endTime: Instant, 
        limit: Int = 50
    ): List<RecordEntity> {
        // Unlike searchFullText, failures from this query propagate to the caller without a
        // fallback.
        val query = queryBuilder.buildSearchWithDateRangeQuery(babyId, ftsQuery, startTime, endTime, limit)
        return searchDao.searchWithDateRange(query)
    }
    
    // 搜索歷史相關方法
    suspend fun saveSearchHistory(history: SearchHistoryEntity): Long {
        return searchHistoryDao.insert(history)
    }
    
    /**
     * This is not suspend; it returns the DAO's Flow directly, so the caller controls when the
     * history is observed.
     */
    fun getRecentSearchHistory(limit: Int = 20): Flow<List<SearchHistoryEntity>> {
        return searchHistoryDao.getRecentSearchHistory(limit)
    }
    
    suspend fun searchHistory(query: String, limit: Int = 10): List<SearchHistoryEntity> {
        return searchHistoryDao.searchHistory(query, limit)
    }
    
    suspend fun deleteSearchHistory(id: Long) {
        searchHistoryDao.deleteById(id)
    }
    
    suspend fun deleteSearchHistoryByText(queryText: String) {
        searchHistoryDao.deleteByQueryText(queryText)
    }
    
    suspend fun clearAllSearchHistory() {
        searchHistoryDao.clearAll()
    }
    
    /**
     * Passes beforeTime unchanged to the DAO, which decides how the old history is removed.
     */
    suspend fun cleanOldSearchHistory(beforeTime: Instant) {
        searchHistoryDao.deleteOldHistory(beforeTime)
    }
    
    // 搜索建議相關方法
    suspend fun getSuggestions(query: String, limit: Int = 10): List<SearchSuggestionEntity> {
        return searchSuggestionDao.getSuggestions(query, limit)
    }
    
    suspend fun getSuggestionsByType(type: String, limit: Int = 10): List<SearchSuggestionEntity> {
        return searchSuggestionDao.getSuggestionsByType(type, limit)
    }
    
    suspend fun insertOrIncrementSuggestion(text: String, type: String) {
        // The timestamp is taken at call time, so every insert or increment records when it
        // happened.
        searchSuggestionDao.insertOrIncrementUsage(text, type, Instant.now())
    }
    
    suspend fun incrementSuggestionUsage(text: String) {
        searchSuggestionDao.incrementUsage(text, Instant.now())
    }
    
    suspend fun getSearchHistoryCount(): Int {
        return searchHistoryDao.getCount()
    }
    
    // 同義詞映射相關方法
    suspend fun addSynonymMapping(mapping: SynonymMappingEntity): Long {
        return synonymMappingDao.insert(mapping)
    }
    
    /**
     * Looks up by the matched word to find its original words; getSynonyms below looks up in the
     * other direction.
     */
    suspend fun getOriginalWords(matchedWord: String): List<SynonymMappingEntity> {
        return synonymMappingDao.getOriginalWords(matchedWord)
    }
    
    suspend fun getSynonyms(originalWord: String): List<SynonymMappingEntity> {
        return synonymMappingDao.getSynonyms(originalWord)
    }
    
    // 獲取總記錄數
    suspend fun getTotalRecordCount(babyId: Long): Int {
        return searchDao.getTotalRecordCount(babyId)
    }
    
    // 獲取唯一天數
    suspend fun getTotalDayCount(babyId: Long): Int {
        return searchDao.getTotalDayCount(babyId)
    }
    
    // 根據日期獲取記錄
    suspend fun getRecordsForDate(babyId: Long, date: String): List<RecordEntity> {
        return searchDao.getRecordsForDate(babyId, date)
    }
    
    // 根據日期獲取非生日記錄數
    suspend fun countNonBirthdayRecordsForDate(babyId: Long, date: String): Int {
        // The date string is passed to the DAO unchanged, so its format must match what the DAO
        // query expects.
        return searchDao.countNonBirthdayRecordsForDate(babyId, date)
    }
}
