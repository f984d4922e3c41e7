package com.lorvera.solnodor.data.search;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.SearchHistory;
import com.lorvera.solnodor.data.local.entity.SearchQuery;
import com.lorvera.solnodor.data.local.entity.SearchResult;
import com.lorvera.solnodor.data.local.entity.SearchSuggestion;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Main search controller interface
 */
public interface SearchController {
    
    /**
     * Execute comprehensive search
     * @param searchQuery Complete search query
     * @param userId User performing the search
     * @return Complete search result
     */
    Object search(SearchQuery searchQuery, long userId, Continuation<? super SearchResult> continuation);
    
    /**
     * Get real-time search suggestions
     * @param prefix Input prefix for suggestions
     * @return List of search suggestions
     */
    Object getSuggestions(String prefix, Continuation<? super List<SearchSuggestion>> continuation);
    
    /**
     * Get search history
     * @return List of recent search queries
     */
    Object getSearchHistory(Continuation<? super List<SearchHistory>> continuation);
    
    /**
     * Save search query to history
     * @param query Search query to save
     * @param resultCount Number of results returned
     * @param userId User ID
     */
    Object saveSearchHistory(SearchQuery query, int resultCount, long userId, Continuation<? super Unit> continuation);
    
    /**
     * Clear search cache
     */
    Object clearCache(Continuation<? super Unit> continuation);
}
