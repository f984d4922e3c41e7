/*
 * Writes Recordship objects into ObjectBox in two native collect calls on the same cursor. The
 * first call opens the put with the four long ids. The second adds the two dates and rtype,
 * completes the put and returns the stored id. put writes that id back into the entity so later
 * puts update the same object, and RecordshipCursorFactory lets the store build this cursor for a
 * transaction.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CURSOR对象
 */
public final class RecordshipCursor extends Cursor<Recordship> {
    private static final RecordshipInfo.RecordshipIdGetter idGetter = RecordshipInfo.idGetter;

    // 查询字段关联
    private static final int recordshipIdPro = RecordshipInfo.recordshipIdProperty.id;
    private static final int userIdPro = RecordshipInfo.userIdProperty.id;
    private static final int hostIdPro = RecordshipInfo.hostIdProperty.id;
    private static final int attachIdPro = RecordshipInfo.attachIdProperty.id;
    private static final int rtypePro = RecordshipInfo.rtypeProperty.id;

    private static final int updatedAtPro = RecordshipInfo.updatedAtProperty.id;
    private static final int createdAtPro = RecordshipInfo.createdAtProperty.id;

    // 构造方法
    public RecordshipCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RecordshipInfo.INSTANCE, boxStore);
    }

    /**
     * 获取ID
     */
    @Override
    public long getId(Recordship entity) {
        return idGetter.getId(entity);
    }

    /**
     * 存储数据
     */
    @Override
    public long put(Recordship entity) {
        // Flag 1 opens the put. The four ids always carry their property ids, so zeros are stored
        // rather than skipped.
        Cursor.collect004000(this.cursor, 0, 1,
                recordshipIdPro, entity.getRecordshipId(), userIdPro, entity.getUserId(),
                hostIdPro, entity.getHostId(), attachIdPro, entity.getAttachId());

        Date updatedAt = entity.getUpdatedAt();
        int updatedAtNum = updatedAt != null ? updatedAtPro : 0;
        Date createdAt = entity.getCreatedAt();
        int createdAtNum = createdAt != null ? createdAtPro : 0;
        // Null dates are sent with property id 0 and skipped, and other dates go in as epoch
        // milliseconds. Flag 2 completes the put, and an entity id of 0 makes ObjectBox assign a
        // new id.
        long id = Cursor.collect004000(this.cursor, entity.getId(), 2, updatedAtNum,
                updatedAtNum != 0 ? updatedAt.getTime() : 0, createdAtNum,
                createdAtNum != 0 ? createdAt.getTime() : 0, rtypePro, entity.getRtype(),
                0, 0);
        entity.setId(id);
        return id;
    }

    /**
     * 创建工厂
     */
    static final class RecordshipCursorFactory implements CursorFactory {
        @Override
        public Cursor createCursor(Transaction transaction, long l, BoxStore boxStore) {
            return 	new RecordshipCursor(transaction, l, boxStore);
        }
    }
}
