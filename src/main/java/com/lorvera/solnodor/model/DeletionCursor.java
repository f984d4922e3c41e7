/*
 * Writes Deletion objects into ObjectBox in two native collect calls. The first, flagged
 * PUT_FLAG_FIRST, fills its three long slots with deletionId, userId and idToDelete, so tableId
 * spills into the second call. That call, flagged PUT_FLAG_COMPLETE, also carries createdAt,
 * updatedAt and the entity id and returns the stored id.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor implementation for "Deletion".
 */
public final class DeletionCursor extends Cursor<Deletion> {
    private final static DeletionEntityInfo.DeletionIdGetter idGetter = DeletionEntityInfo.idGetter;

    private final static int __ID_deletionId = DeletionEntityInfo.deletionIdProperty.id;
    private final static int __ID_userId = DeletionEntityInfo.userIdProperty.id;
    private final static int __ID_idToDelete = DeletionEntityInfo.idToDeleteProperty.id;
    private final static int __ID_tableId = DeletionEntityInfo.tableIdProperty.id;
    private final static int __ID_createdAt = DeletionEntityInfo.createdAtProperty.id;
    private final static int __ID_updatedAt = DeletionEntityInfo.updatedAtProperty.id;

    public DeletionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeletionEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(Deletion entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(Deletion entity) {
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null, 0, null, 0, null,
                __ID_deletionId, entity.getDeletionId(), 
                __ID_userId, entity.getUserId(), 
                __ID_idToDelete, entity.getIdToDelete(), 
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Null dates go in with property id 0 and are not stored; others as epoch milliseconds.
        Date createdAt = entity.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;

        // The fourth long slot is unused. An entity id of 0 makes ObjectBox assign a new one,
        // which is written back so later puts update the same object.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_tableId, entity.getTableId(),
                __id2, __id2 != 0 ? createdAt.getTime() : 0,
                __id3, __id3 != 0 ? updatedAt.getTime() : 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Deletion> {
        @Override
        public Cursor<Deletion> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DeletionCursor(tx, cursor, boxStore);
        }
    }
}
