/*
 * Writes Record objects into ObjectBox within one transaction, mapping each field to the property
 * id taken from RecordInfo. put sends the fields in five native collect calls on the same cursor.
 * The first call carries four strings and the second four more. The third carries the last string
 * with the three long ids, and the fourth three dates. The final call carries the remaining two
 * dates and returns the stored id. The order matters because the first call opens the put and the
 * last completes it. RecordCursorFactory lets the store create this cursor.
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
public final class RecordCursor extends Cursor<Record> {
    /**
     * getId reads the entity's key through this getter shared from RecordInfo.
     */
    private static final RecordInfo.RecordIdGetter idGetter = RecordInfo.idGetter;

    // 查询字段关联
    private static final int recordIdProperty = RecordInfo.recordIdProperty.id;
    private static final int babyIdProperty = RecordInfo.babyIdProperty.id;
    private static final int recordTypeIdProperty = RecordInfo.recordTypeIdProperty.id;

    private static final int startAtProperty = RecordInfo.startAtProperty.id;
    private static final int endAtProperty = RecordInfo.endAtProperty.id;
    private static final int updatedAtProperty = RecordInfo.updatedAtProperty.id;
    private static final int createdAtProperty = RecordInfo.createdAtProperty.id;
    private static final int modifiedAtProperty = RecordInfo.modifiedAtProperty.id;

    private static final int valueProperty = RecordInfo.valueProperty.id;
    private static final int valueEnProperty = RecordInfo.valueEnProperty.id;

    private static final int noteProperty = RecordInfo.noteProperty.id;
    private static final int photoPathProperty = RecordInfo.photoPathProperty.id;
    private static final int thumbPhotoPathProperty = RecordInfo.thumbPhotoPathProperty.id;
    private static final int videoPathProperty = RecordInfo.videoPathProperty.id;

    private static final int metadataProperty = RecordInfo.metadataProperty.id;
    private static final int attachesProperty = RecordInfo.attachesProperty.id;
    private static final int attachedIdProperty = RecordInfo.attachedIdProperty.id;

    /**
     * 构造函数
     */
    public RecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RecordInfo.INSTANCE, boxStore);
    }


    /**
     * 获取ID
     */
    @Override
    public long getId(Record entity) {
        return idGetter.getId(entity);
    }

    /**
     * 存储
     */
    @Override
    public long put(Record entity) {
        // 获取值字段
        String value = entity.getValue();
        // A null string is sent with property id 0, which makes that slot unused, so null fields
        // are left out of the stored object rather than stored as empty strings.
        int value1 = value != null ? valueProperty : 0;

        // 获取英文值字段
        String value_en = entity.getValueEn();
        int value_en1 = value_en != null ? valueEnProperty : 0;
        // 获取备注字段
        String note = entity.getNote();
        int note1 = note != null ? noteProperty : 0;
        // 获取图片路径字段
        String photoPath = entity.getPhotoPath();
        int photoPath1 = photoPath != null ? photoPathProperty : 0;

        // Flag 1 opens the put on this cursor, and the middle calls pass 0 to add to it.
        Cursor.collect400000(this.cursor, 0, 1, value1, value, value_en1, value_en,
                note1, note, photoPath1, photoPath);

        String thumbPhotoPath = entity.getThumbPhotoPath();
        int thumbPhotoPath1 = thumbPhotoPath != null ? thumbPhotoPathProperty : 0;
        String videoPath = entity.getVideoPath();
        int videoPath1 = videoPath != null ? videoPathProperty : 0;
        String metadata = entity.getMetadata();
        int metadata1 = metadata != null ? metadataProperty : 0;
        String attaches = entity.getAttaches();
        int attaches1 = attaches != null ? attachesProperty : 0;
        Cursor.collect400000(this.cursor, 0, 0, thumbPhotoPath1, thumbPhotoPath,
                videoPath1, videoPath, metadata1, metadata, attaches1, attaches);
        String attached_id = entity.getAttachedId();
        int attached_id1 = attached_id != null ? attachedIdProperty : 0;
        // Unused string and numeric slots get id 0 and zero values. record_id, baby_id and
        // record_type_id always carry their property ids, so a 0 is stored as 0 rather than left
        // out.
        Cursor.collect313311(this.cursor, 0, 0, attached_id1,
                attached_id, 0, null, 0, null, 0, null,
                recordIdProperty, entity.getRecordId(), babyIdProperty, entity.getBabyId(),
                recordTypeIdProperty, entity.getRecordTypeId(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Date startAt = entity.getStartAt();
        int startAt1 = startAt != null ? startAtProperty : 0;
        Date endAt = entity.getEndAt();
        int endAt1 = endAt != null ? endAtProperty : 0;
        Date updatedAt = entity.getUpdatedAt();
        int updatedAt1 = updatedAt != null ? updatedAtProperty : 0;
        long ID = this.cursor;

        // 日期保存
        Cursor.collect313311(ID, 0, 0, 0, null, 0,
                null, 0, null, 0, null,
                startAt1, startAt1 != 0 ? startAt.getTime() : 0, endAt1, endAt1 != 0 ? endAt.getTime() : 0,
                updatedAt1, updatedAt1 != 0 ? updatedAt.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Date createdAt = entity.getCreatedAt();
        int createdAt1 = createdAt != null ? createdAtProperty : 0;
        Date modifiedAt = entity.getModifiedAt();
        int modifiedAt1 = modifiedAt != null ? modifiedAtProperty : 0;
        // Flag 2 completes the put. An entity id of 0 makes ObjectBox assign a new id, and writing
        // the returned id back makes later puts of this entity update the same object.
        long id = Cursor.collect004000(this.cursor, entity.getId(), 2, createdAt1, createdAt1 != 0 ? createdAt.getTime() : 0, modifiedAt1, modifiedAt1 != 0 ? modifiedAt.getTime() : 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    /**
     * 创建工厂
     */
    static final class RecordCursorFactory implements CursorFactory {
        @Override
        public Cursor createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RecordCursor(tx, cursor, boxStore);
        }
    }
}
