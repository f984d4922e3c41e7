package com.lorvera.solnodor.data.search;

import com.lorvera.solnodor.data.local.entity.QuickFilter;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Search suggestion interface
 * Provides search suggestions and autocomplete functionality
 */
public interface SearchSuggester {
    
    /**
     * Get popular searches
     * @return List of popular search terms
     */
    Object getPopularSearches(Continuation<? super List<PopularSearch>> continuation);
    
    /**
     * Get personalized suggestions
     * @param prefix Input prefix
     * @return List of personalized suggestions
     */
    Object getPersonalizedSuggestions(String prefix, Continuation<? super List<PersonalizedSuggestion>> continuation);
    
    /**
     * Get auto-complete suggestions
     * @param prefix Input prefix
     * @return List of keyword suggestions
     */
    Object getAutoComplete(String prefix, Continuation<? super List<AutoCompleteSuggestion>> continuation);
    
    /**
     * Get quick filter suggestions
     * @return List of quick filter options
     */
    Object getQuickFilters(Continuation<? super List<QuickFilter>> continuation);
}
