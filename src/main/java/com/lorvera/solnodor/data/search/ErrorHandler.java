package com.lorvera.solnodor.data.search;

import com.lorvera.solnodor.data.local.entity.SearchError;
import com.lorvera.solnodor.data.local.entity.SearchResult;

import kotlin.coroutines.Continuation;

/**
 * Error handler interface
 * Handles search errors
 */
public interface ErrorHandler {
    
    /**
     * Handle search error
     * @param error Search error
     * @return Search result for the error
     */
    Object handleError(SearchError error, Continuation<? super SearchResult> continuation);
    
    /**
     * Get user-friendly error message
     * @param error Search error
     * @return Error message string
     */
    String getErrorMessage(SearchError error);
    
    /**
     * Try to recover from error
     * @param error Search error
     * @return Whether recovery succeeded
     */
    Object recoverFromError(SearchError error, Continuation<? super Boolean> continuation);
}
