package com.lorvera.solnodor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.DeletionEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data Access Object for deletion records.
 */
@Dao
public interface DeletionDao {

    /**
     * Insert a deletion record.
     *
     * SQLite PK Conflict: ABORT
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Object insert(DeletionEntity entity, Continuation<? super Unit> continuation);

    /**
     * Insert multiple deletion records.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Object insertAll(List<DeletionEntity> entities, Continuation<? super Unit> continuation);

    /**
     * Delete a deletion record.
     */
    @Delete
    Object delete(DeletionEntity entity, Continuation<? super Unit> continuation);

    /**
     * Delete deletion records by IDs.
     *
     * @param ids List of deletion record IDs to remove
     */
    @Query("DELETE FROM deletions WHERE id IN (:ids)")
    Object deleteByIds(List<Long> ids, Continuation<? super Unit> continuation);

    /**
     * Get all deletion records.
     */
    @Query("SELECT * FROM deletions")
    Object getAll(Continuation<? super List<DeletionEntity>> continuation);
}
