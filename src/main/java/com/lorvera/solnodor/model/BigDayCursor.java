/*
 * Writes BigDay objects into ObjectBox in two native collect calls. The first, flagged
 * PUT_FLAG_FIRST, carries bigdayId, babyId and bigdate. The second, flagged PUT_FLAG_COMPLETE,
 * carries createdAt, updatedAt and the entity id and returns the stored id. Factory builds the
 * cursor for a transaction.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor implementation for "BigDay".
 */
public final class BigDayCursor extends Cursor<BigDay> {
    private final static BigDayEntityInfo.BigDayIdGetter idGetter = BigDayEntityInfo.idGetter;

    private final static int __ID_bigdayId = BigDayEntityInfo.bigdayIdProperty.id;
    private final static int __ID_babyId = BigDayEntityInfo.babyIdProperty.id;
    private final static int __ID_bigdate = BigDayEntityInfo.bigdateProperty.id;
    private final static int __ID_createdAt = BigDayEntityInfo.createdAtProperty.id;
    private final static int __ID_updatedAt = BigDayEntityInfo.updatedAtProperty.id;

    public BigDayCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BigDayEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(BigDay entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(BigDay entity) {
        // A null date goes in with property id 0 so it is not stored; otherwise as epoch
        // milliseconds.
        Date bigdate = entity.getBigdate();
        int __id2 = bigdate != null ? __ID_bigdate : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null, 0, null, 0, null,
                __ID_bigdayId, entity.getBigdayId(), 
                __ID_babyId, entity.getBabyId(), 
                __id2, __id2 != 0 ? bigdate.getTime() : 0, 
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Date createdAt = entity.getCreatedAt();
        int __id4 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;

        // With entity id 0 a new id is assigned; setting it on the entity makes a repeated put
        // update that object.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id4, __id4 != 0 ? createdAt.getTime() : 0,
                __id5, __id5 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<BigDay> {
        @Override
        public Cursor<BigDay> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BigDayCursor(tx, cursor, boxStore);
        }
    }
}
