/*
 * Builds raw SQLite queries for full-text search over the records table through an FTS5 virtual
 * table named records_fts. One query checks whether that table exists, and a fixed list drops,
 * recreates and refills it from records. Each search builder joins records to records_fts on id =
 * rowid, filters by babyId and a MATCH expression, and orders by bm25 ascending so the best
 * matches come first. Bind arguments are positional, so every builder adds its values in exactly
 * the order the ? placeholders appear in its SQL.
 */
package com.lorvera.solnodor.data.search

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.Instant

/**
 * 搜索SQL查詢構建器
 */
class SearchQueryBuilder {
    
    /**
     * 檢查FTS5虛擬表是否存在的SQL語句
     */
    fun buildCheckFTSTableQuery(): SupportSQLiteQuery {
        // sqlite_master returns one row when records_fts exists and no rows when it does not, so
        // callers test for an empty result.
        return SimpleSQLiteQuery(
            """SELECT name FROM sqlite_master 
WHERE type='table' AND name='records_fts'"""
        )
    }
    
    /**
     * 重建FTS5索引的SQL語句
     */
    fun buildRebuildFTSQuery(): List<SupportSQLiteQuery> {
        // The statements must run in list order. The drop clears any old table so the create
        // cannot clash with it, and the insert needs the new table to exist. The table is an
        // external-content index over records keyed by id, filled from value, valueEn, note and
        // recordTypeId as text, and it uses a tokenizer named simple.
        return listOf(
            // 刪除舊的虛擬表
            SimpleSQLiteQuery("DROP TABLE IF EXISTS records_fts"),
            
            // 使用simple分詞器重建虛擬表
            SimpleSQLiteQuery(
                """
                CREATE VIRTUAL TABLE records_fts USING fts5(
                    title,
                    content,
                    note,
                    recordType,
                    content='records',
                    content_rowid='id',
                    tokenize='simple'
                )
                """.trimIndent()
            ),
            
            // 重新同步索引數據
            SimpleSQLiteQuery(
                """
                INSERT INTO records_fts(rowid, title, content, note, recordType)
                SELECT id, 
                       COALESCE(value, ''), 
                       COALESCE(valueEn, ''), 
                       COALESCE(note, ''),
                       CAST(recordTypeId AS TEXT)
                FROM records
                """.trimIndent()
            )
        )
    }
    
    
    /**
     * 全文搜索查詢
     */
    fun buildFullTextSearchQuery(
        babyId: Long,
        ftsQuery: String,
        limit: Int = 50
    ): SupportSQLiteQuery {
        // ftsQuery goes straight into MATCH, so FTS5 query syntax applies to it, and a malformed
        // expression fails when the query runs rather than here.
        val sql = """
            SELECT r.* FROM records r
            JOIN records_fts fts ON r.id = fts.rowid
            WHERE r.babyId = ? 
            AND records_fts MATCH ?
            ORDER BY bm25(records_fts) ASC
            LIMIT ?
        """.trimIndent()
        
        // Arguments follow placeholder order: babyId, then the MATCH text, then the LIMIT value.
        return SimpleSQLiteQuery(sql, arrayOf(babyId, ftsQuery, limit))
    }
    
    /**
     * 帶日期範圍的搜索查詢
     */
    fun buildSearchWithDateRangeQuery(
        babyId: Long,
        ftsQuery: String,
        startTime: Instant,
        endTime: Instant,
        limit: Int = 50
    ): SupportSQLiteQuery {
        // Both startAt bounds are inclusive.
        val sql = """
            SELECT r.* FROM records r
            JOIN records_fts fts ON r.id = fts.rowid
            WHERE r.babyId = ? 
            AND records_fts MATCH ?
            AND r.startAt >= ? 
            AND r.startAt <= ?
            ORDER BY bm25(records_fts) ASC
            LIMIT ?
        """.trimIndent()
        
        // Instants are bound as whole epoch seconds, so Instant.ofEpochSecond(1000) binds 1000 and
        // any sub-second part is dropped.
        return SimpleSQLiteQuery(
            sql, 
            arrayOf(babyId, ftsQuery, startTime.epochSecond, endTime.epochSecond, limit)
        )
    }
    
    /**
     * 帶記錄類型過濾的搜索查詢
     */
    fun buildSearchWithTypesQuery(
        babyId: Long,
        ftsQuery: String,
        recordTypes: List<Int>,
        limit: Int = 50
    ): SupportSQLiteQuery {
        // One ? per record type keeps the type values as bound parameters, so [1, 4, 7] becomes
        // "?,?,?".
        val typesPlaceholder = recordTypes.joinToString(",") { "?" }
        val sql = """
            SELECT r.* FROM records r
            JOIN records_fts fts ON r.id = fts.rowid
            WHERE r.babyId = ? 
            AND records_fts MATCH ?
            AND r.recordTypeId IN ($typesPlaceholder)
            ORDER BY bm25(records_fts) ASC
            LIMIT ?
        """.trimIndent()
        
        // Parameters mirror the SQL order: babyId, ftsQuery, each type in list order, then limit.
        val params = mutableListOf<Any>().apply {
            add(babyId)
            add(ftsQuery)
            addAll(recordTypes)
            add(limit)
        }
        
        // SimpleSQLiteQuery takes its bind arguments as an array, so the list is converted here.
        return SimpleSQLiteQuery(sql, params.toTypedArray())
    }
    
    /**
     * 複合條件搜索查詢
     */
    fun buildCombinedSearchQuery(
        babyId: Long,
        ftsQuery: String,
        recordTypes: List<Int>,
        startTime: Instant,
        endTime: Instant,
        limit: Int = 50
    ): SupportSQLiteQuery {
        // Builds the type placeholders the same way as buildSearchWithTypesQuery, one ? per list
        // entry.
        val typesPlaceholder = recordTypes.joinToString(",") { "?" }
        val sql = """
            SELECT r.* FROM records r
            JOIN records_fts fts ON r.id = fts.rowid
            WHERE r.babyId = ? 
            AND records_fts MATCH ?
            AND r.recordTypeId IN ($typesPlaceholder)
            AND r.startAt >= ? 
            AND r.startAt <= ?
            ORDER BY bm25(records_fts) ASC
            LIMIT ?
        """.trimIndent()
        
        // For types [2, 3] this yields babyId, ftsQuery, 2, 3, start seconds, end seconds, limit,
        // which is seven values for seven placeholders.
        val params = mutableListOf<Any>().apply {
            add(babyId)
            add(ftsQuery)
            addAll(recordTypes)
            add(startTime.epochSecond)
            add(endTime.epochSecond)
            add(limit)
        }
        
        return SimpleSQLiteQuery(sql, params.toTypedArray())
    }
}
