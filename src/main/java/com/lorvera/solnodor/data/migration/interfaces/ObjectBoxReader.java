package com.lorvera.solnodor.data.migration.interfaces;

import com.lorvera.solnodor.data.migration.UserData;
import com.lorvera.solnodor.data.migration.ValidationResult;
import com.lorvera.solnodor.data.migration.model.ObjectBoxBaby;
import com.lorvera.solnodor.data.migration.model.ObjectBoxBigDay;
import com.lorvera.solnodor.data.migration.model.ObjectBoxDeletion;
import com.lorvera.solnodor.data.migration.model.ObjectBoxPreference;
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecord;
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecordship;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interface for reading data from ObjectBox database.
 */
public interface ObjectBoxReader {

    /**
     * Reads records from ObjectBox database.
     */
    Object readRecordData(Continuation<? super List<ObjectBoxRecord>> continuation);

    /**
     * Reads recordships from ObjectBox database.
     */
    Object readRecordshipData(Continuation<? super List<ObjectBoxRecordship>> continuation);

    /**
     * Reads babies from ObjectBox database.
     */
    Object readBabyData(Continuation<? super List<ObjectBoxBaby>> continuation);

    /**
     * Reads big days from ObjectBox database.
     */
    Object readBigDayData(Continuation<? super List<ObjectBoxBigDay>> continuation);

    /**
     * Reads deletions from ObjectBox database.
     */
    Object readDeletionData(Continuation<? super List<ObjectBoxDeletion>> continuation);

    /**
     * Reads preferences from ObjectBox database.
     */
    Object readPreferenceData(Continuation<? super List<ObjectBoxPreference>> continuation);

    /**
     * Reads user account data.
     */
    Object readUserData(Continuation<? super UserData> continuation);

    /**
     * Gets total count of records.
     */
    long getTotalRecordCount();

    /**
     * Validates the integrity of source data.
     */
    Object validateDatabaseIntegrity(Continuation<? super ValidationResult> continuation);
}
