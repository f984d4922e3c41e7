package com.lorvera.solnodor.data.migration.interfaces;

import com.lorvera.solnodor.data.local.entity.BabyEntity;
import com.lorvera.solnodor.data.local.entity.BigDayEntity;
import com.lorvera.solnodor.data.local.entity.DeletionEntity;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.data.local.entity.RecordshipEntity;
import com.lorvera.solnodor.data.migration.UserData;
import com.lorvera.solnodor.data.migration.ValidationResult;
import com.lorvera.solnodor.data.migration.WriteResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interface for writing data to Room database.
 */
public interface RoomWriter {
    
    /**
     * Writes record entities to Room database.
     * 
     * @param records List of record entities to write
     * @return WriteResult of the write
     */
    Object writeRecordData(List<RecordEntity> records, Continuation<? super WriteResult> continuation);
    
    /**
     * Writes recordship entities to Room database.
     * 
     * @param recordships List of recordship entities to write
     * @return WriteResult of the write
     */
    Object writeRecordshipData(List<RecordshipEntity> recordships, Continuation<? super WriteResult> continuation);
    
    /**
     * Writes baby entities to Room database.
     * 
     * @param babies List of baby entities to write
     * @return WriteResult of the write
     */
    Object writeBabyData(List<BabyEntity> babies, Continuation<? super WriteResult> continuation);
    
    /**
     * Writes big day entities to Room database.
     * 
     * @param bigDays List of big day entities to write
     * @return WriteResult of the write
     */
    Object writeBigDayData(List<BigDayEntity> bigDays, Continuation<? super WriteResult> continuation);
    
    /**
     * Writes deletion entities to Room database.
     * 
     * @param deletions List of deletion entities to write
     * @return WriteResult of the write
     */
    Object writeDeletionData(List<DeletionEntity> deletions, Continuation<? super WriteResult> continuation);
    
    /**
     * Writes user data.
     * 
     * @param userData User data to write
     * @return WriteResult of the write
     */
    Object writeUserData(UserData userData, Continuation<? super WriteResult> continuation);
    
    /**
     * Validates data integrity.
     * 
     * @return ValidationResult of the check
     */
    Object validateDataIntegrity(Continuation<? super ValidationResult> continuation);
}
