package com.lorvera.solnodor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import b5.q_2;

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
    Object insert(DeletionEntity entity, Continuation<? super q_2> continuation);

    /**
     * Insert multiple deletion records.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Object insertAll(List<DeletionEntity> entities, Continuation<? super q_2> continuation);

    /**
     * Delete a deletion record.
     */
    @Delete
    Object delete(DeletionEntity entity, Continuation<? super q_2> continuation);

    /**
     * Delete deletion records by IDs.
     *
     * @param ids List of deletion record IDs to remove
     */
    @Query("DELETE FROM deletions WHERE id IN (:ids)")
    Object deleteByIds(List<Long> ids, Continuation<? super q_2> continuation);

    /**
     * Get all deletion records.
     */
    @Query("SELECT * FROM deletions")
    Object getAll(Continuation<? super List<DeletionEntity>> continuation);
}
