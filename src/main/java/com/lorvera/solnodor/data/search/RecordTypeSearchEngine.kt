/*
 * Turns a keyword, an explicit list of record type ids or a fixed category into a SearchRepository
 * query for one user's records. Keywords are first mapped to type ids by RecordTypeExtensions, and
 * the category methods feed their id lists through searchByTypes. Per-type counts come from one
 * repository query per id, and the most-used ranking is built on those counts. Every
 * repository-backed method logs any exception under TAG and returns an empty result, so callers
 * cannot tell a failure from no matches.
 */
package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * 基于RecordType的搜索引擎
 * 负责关键词到RecordType的映射和搜索
 */
class RecordTypeSearchEngine(
    private val searchRepository: SearchRepository
) {
    companion object {
        private const val TAG = "RecordTypeSearchEngine"
    }
    
    /**
     * 根据关键词搜索记录
     */
    suspend fun searchByKeyword(
        userId: Long,
        keyword: String,
        limit: Int = 50
    ): List<RecordEntity> {
        return try {
            val recordTypes = RecordTypeExtensions.matchRecordTypes(keyword)
            
            // If the keyword maps to no type id, the function returns at once and the repository
            // is never queried.
            if (recordTypes.isEmpty()) {
                return emptyList()
            }
            
            searchRepository.searchByRecordTypes(userId, recordTypes, limit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error searching by keyword: $keyword", e)
            emptyList()
        }
    }
    
    /**
     * 按照RecordType列表搜索
     */
    suspend fun searchByTypes(
        userId: Long,
        recordTypes: List<Int>,
        limit: Int = 50
    ): List<RecordEntity> {
        return try {
            // An empty id list likewise skips the query, which also covers category helpers whose
            // list comes back empty.
            if (recordTypes.isEmpty()) {
                return emptyList()
            }
            
            searchRepository.searchByRecordTypes(userId, recordTypes, limit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error searching by types: $recordTypes", e)
            emptyList()
        }
    }
    
    /**
     * 搜索健康相关记录
     */
    suspend fun searchHealthRecords(userId: Long, limit: Int = 50): List<RecordEntity> {
        return searchByTypes(userId, RecordTypeExtensions.getHealthRecordTypes(), limit)
    }
    
    /**
     * 搜索成长记录
     */
    suspend fun searchGrowthRecords(userId: Long, limit: Int = 50): List<RecordEntity> {
        return searchByTypes(userId, RecordTypeExtensions.getGrowthRecordTypes(), limit)
    }
    
    /**
     * 搜索护理记录
     */
    suspend fun searchCareRecords(userId: Long, limit: Int = 50): List<RecordEntity> {
        return searchByTypes(userId, RecordTypeExtensions.getCareRecordTypes(), limit)
    }
    
    /**
     * 搜索媒体记录
     */
    suspend fun searchMediaRecords(userId: Long, limit: Int = 50): List<RecordEntity> {
        return searchByTypes(userId, RecordTypeExtensions.getMediaRecordTypes(), limit)
    }
    
    /**
     * 获取用户最常用的记录类型
     */
    suspend fun getMostUsedRecordTypes(userId: Long, limit: Int = 5): List<Pair<Int, Int>> {
        return try {
            val typeCountMap = getRecordTypeStats(userId)
            // The sort is stable and the stats map keeps insertion order, so ties stay in the
            // order of the id list. For example, {1=3, 18=7, 15=3} with limit 2 gives [(18,7),
            // (1,3)].
            typeCountMap.toList()
                .sortedByDescending { it.second }
                .take(limit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error getting most used record types", e)
            emptyList()
        }
    }
    
    /**
     * 过滤掉空记录和生日记录
     */
    fun filterEmptyAndBirthdayRecords(records: List<RecordEntity>): List<RecordEntity> {
        // Keeps only records for which isEmptyOrBirthdayRecord is false.
        return records.filter { record ->
            !RecordTypeExtensions.isEmptyOrBirthdayRecord(record)
        }
    }
    
    /**
     * 获取用户记录类型统计
     */
    suspend fun getRecordTypeStats(userId: Long): Map<Int, Int> {
        return try {
            // 需要统计的记录类型ID
            val recordTypes = listOf(
                1, 18, 15, 2, 4, 3, 5, 6, 14, 7, 8, 16,
                9, 11, 101, 102, 12, 13, 105, 17, 10, 103, 104
            )
            
            val result = mutableMapOf<Int, Int>()
            
            for (recordType in recordTypes) {
                // The count is the size of a full, uncapped result, so this runs one query per id
                // and loads every matching record.
                val count = searchRepository.searchByRecordTypes(userId, listOf(recordType), Int.MAX_VALUE).size
                if (count > 0) {
                    result[recordType] = count
                }
            }
            
            result
        } catch (e: Exception) {
            // A failure on any id discards the counts already gathered.
            android.util.Log.e(TAG, "Error getting record type stats", e)
            emptyMap()
        }
    }
    
    /**
     * 验证记录是否包含关键词
     */
    fun recordMatchesKeyword(record: RecordEntity, keyword: String): Boolean {
        // Matching is a case-insensitive substring test. An empty keyword matches whenever there
        // is any type keyword or non-null text field.
        val lowerKeyword = keyword.lowercase()
        
        // 检查记录类型关键词
        val recordKeywords = RecordTypeExtensions.getSearchKeywords(record.recordTypeId)
        if (recordKeywords.any { it.lowercase().contains(lowerKeyword) }) {
            return true
        }
        
        // 检查备注和值文本
        val textFields = listOfNotNull(record.note, record.value, record.valueEn)
        return textFields.any { text ->
            text.lowercase().contains(lowerKeyword)
        }
    }
}
