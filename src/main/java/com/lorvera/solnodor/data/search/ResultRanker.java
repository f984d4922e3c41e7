package com.lorvera.solnodor.data.search;

import com.lorvera.solnodor.data.local.entity.RankedResult;
import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.List;

/**
 * Result ranker interface for ordering and ranking search results
 * Handles relevance scoring and result presentation
 */
public interface ResultRanker {
    
    /**
     * Rank search results based on relevance
     * @param records List of records to rank
     * @param searchCriteria Original search criteria
     * @return Ranked search results
     */
    List<RankedResult> rankResults(List<RecordEntity> records, ParsedQuery searchCriteria);
    
    /**
     * Calculate relevance score for a single record
     * @param record Record to score
     * @param searchCriteria Search criteria used
     * @return Relevance score
     */
    double calculateRelevanceScore(RecordEntity record, ParsedQuery searchCriteria);
    
    /**
     * Apply time-based ranking boost to results
     * @param rankedResults Initial ranked results
     * @return Adjusted ranked results
     */
    List<RankedResult> applyTimeBoost(List<RankedResult> rankedResults);
}
