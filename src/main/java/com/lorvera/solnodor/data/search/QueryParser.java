package com.lorvera.solnodor.data.search;

import com.lorvera.solnodor.data.local.entity.SearchType;

import java.util.List;

/**
 * Query parser interface for parsing user search queries
 */
public interface QueryParser {
    
    /**
     * Parse search query into structured format
     * @param queryText Raw user input query
     * @return Parsed query structure
     */
    ParsedQuery parseQuery(String queryText);
    
    /**
     * Validate if the parsed query is valid for execution
     * @param parsedQuery The parsed query structure
     * @return Validation result
     */
    ValidationResult validateQuery(ParsedQuery parsedQuery);
    
    /**
     * Extract keywords from query text
     * @param queryText Raw query text
     * @return List of extracted keywords
     */
    List<String> extractKeywords(String queryText);
    
    /**
     * Identify query type based on content
     * @param queryText Raw query text
     * @return Identified search type
     */
    SearchType identifySearchType(String queryText);
}
