package com.lorvera.solnodor.data.search;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.DateRange;
import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * FTS search engine interface
 * Responsible for full-text search and composite search functionality
 */
public interface FTSSearchEngine {
    
    /**
     * Full-text search
     * @param userId User ID
     * @param keywords Keyword list
     * @return Search result records
     */
    Object searchFullText(long userId, List<String> keywords, Continuation<? super List<RecordEntity>> continuation);
    
    /**
     * Search by record type
     * @param userId User ID
     * @param recordTypes Record type list
     * @return Search result records
     */
    Object searchByType(long userId, List<Integer> recordTypes, Continuation<? super List<RecordEntity>> continuation);
    
    /**
     * Search by date range
     * @param userId User ID
     * @param dateRange Date range
     * @return Search result records
     */
    Object searchByDateRange(long userId, DateRange dateRange, Continuation<? super List<RecordEntity>> continuation);
    
    /**
     * Combined search
     * @param userId User ID
     * @param criteria Search criteria
     * @return Search result records
     */
    Object combinedSearch(long userId, ParsedQuery criteria, Continuation<? super List<RecordEntity>> continuation);
    
    /**
     * Rebuild FTS index
     */
    Object rebuildIndex(Continuation<? super Unit> continuation);
}
