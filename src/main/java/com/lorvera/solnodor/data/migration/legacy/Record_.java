/*
 * Describes the Record entity to ObjectBox. It holds eighteen properties, each with an ordinal, a
 * model ID, a Java type and a name, plus the database and entity names, entity ID 4, the cursor
 * factory and the ID getter. RecordCursor reads property IDs from the static Property fields here.
 * The store reads everything else through the EntityInfo methods, which return static fields of
 * the one shared instance.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class Record_ implements EntityInfo<Record> {

    /**
     * Must come before the properties: static fields initialise in text order, and each Property
     * constructor takes this instance.
     */
    public final static Record_ __INSTANCE = new Record_();

    /**
     * The arguments are the owning entity, ordinal, model property ID, Java type and name. The
     * extra true and "id" mark the ID property and give its database name.
     */
    public static final io.objectbox.Property<Record> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<Record> record_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "record_id");
    public static final io.objectbox.Property<Record> baby_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "baby_id");
    public static final io.objectbox.Property<Record> record_type_id = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "record_type_id");
    /**
     * Date properties are written by RecordCursor as epoch milliseconds and skipped when null.
     */
    public static final io.objectbox.Property<Record> start_at = new io.objectbox.Property<>(__INSTANCE, 4, 5, java.util.Date.class, "start_at");
    public static final io.objectbox.Property<Record> end_at = new io.objectbox.Property<>(__INSTANCE, 5, 6, java.util.Date.class, "end_at");
    /**
     * Ordinal and model ID need not agree. updated_at is ordinal 6 with ID 8, while created_at is
     * ordinal 7 with ID 7, so writers must use the .id field rather than the position.
     */
    public static final io.objectbox.Property<Record> updated_at = new io.objectbox.Property<>(__INSTANCE, 6, 8, java.util.Date.class, "updated_at");
    public static final io.objectbox.Property<Record> created_at = new io.objectbox.Property<>(__INSTANCE, 7, 7, java.util.Date.class, "created_at");
    public static final io.objectbox.Property<Record> modified_at = new io.objectbox.Property<>(__INSTANCE, 8, 9, java.util.Date.class, "modified_at");
    /**
     * String properties from value to attached_id are written by RecordCursor in groups of four
     * per collect call.
     */
    public static final io.objectbox.Property<Record> value = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "value");
    public static final io.objectbox.Property<Record> value_en = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "value_en");
    public static final io.objectbox.Property<Record> note = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "note");
    public static final io.objectbox.Property<Record> photoPath = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "photoPath");
    public static final io.objectbox.Property<Record> thumbPhotoPath = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "thumbPhotoPath");
    public static final io.objectbox.Property<Record> videoPath = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "videoPath");
    public static final io.objectbox.Property<Record> metadata = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "metadata");
    public static final io.objectbox.Property<Record> attaches = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "attaches");
    /**
     * attached_id is ordinal 17 but model ID 19. RecordCursor passes 19 to the store.
     */
    public static final io.objectbox.Property<Record> attached_id = new io.objectbox.Property<>(__INSTANCE, 17, 19, String.class, "attached_id");

    /**
     * The order follows the ordinals 0 to 17 given to each Property above, so an edit to one must
     * be matched in the other.
     */
    public static final io.objectbox.Property<Record>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            record_id,
            baby_id,
            record_type_id,
            start_at,
            end_at,
            updated_at,
            created_at,
            modified_at,
            value,
            value_en,
            note,
            photoPath,
            thumbPhotoPath,
            videoPath,
            metadata,
            attaches,
            attached_id
    };
    public static final io.objectbox.Property<Record> __ID_PROPERTY = id;
    public static final String __DB_NAME = "Record";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Record";
    public static final Class<Record> __ENTITY_CLASS = Record.class;
    /**
     * The store gets RecordCursor instances for its transactions through this factory.
     */
    public static final io.objectbox.internal.CursorFactory<Record> __CURSOR_FACTORY = new RecordCursor.Factory();
    @Internal
    static final RecordIdGetter __ID_GETTER = new RecordIdGetter();

    @Internal
    public static final class RecordIdGetter implements io.objectbox.internal.IdGetter<Record> {
        @Override
        public long getId(Record object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Record>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Record> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Record> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Record> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Record> getIdGetter() {
        return __ID_GETTER;
    }
}
