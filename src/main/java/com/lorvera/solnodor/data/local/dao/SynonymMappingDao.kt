/*
 * Stores word-to-synonym pairs with a confidence score and looks them up in either direction,
 * highest confidence first.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvera.solnodor.data.local.entity.SynonymMappingEntity

@Dao
interface SynonymMappingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mappings: List<SynonymMappingEntity>)

    @Query("SELECT * FROM synonym_mappings WHERE original_word = :word ORDER BY confidence_score DESC")
    suspend fun getSynonyms(word: String): List<SynonymMappingEntity>

    /**
     * Reverse of getSynonyms: finds the rows whose synonym_word is the given word.
     */
    @Query("SELECT * FROM synonym_mappings WHERE synonym_word = :word ORDER BY confidence_score DESC")
    suspend fun getOriginalWords(word: String): List<SynonymMappingEntity>

    @Query("DELETE FROM synonym_mappings")
    suspend fun clearAll()

    /**
     * The comparison is strictly less than, so with the default threshold of 0.5 a mapping scored
     * exactly 0.5 is kept.
     */
    @Query("DELETE FROM synonym_mappings WHERE confidence_score < :threshold")
    suspend fun deleteLowConfidenceMappings(threshold: Double = 0.5)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mapping: SynonymMappingEntity): Long
}
