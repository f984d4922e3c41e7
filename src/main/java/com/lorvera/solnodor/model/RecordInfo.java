/*
 * Lets ObjectBox read and write Record objects through eighteen Property fields with ordinals 0 to
 * 17 and their property ids, plus idGetter for an object's id, entity id 4 and RecordCursor's
 * factory. Unlike the other Info classes, not every property id here follows its ordinal, so a new
 * field or a reorder has to keep each name bound to its present id. INSTANCE precedes the Property
 * fields because each is built with it during static initialization.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Record entity, read by RecordCursor. The positions and property ids are
 * those of the stored model (data/migration/legacy/Record_ reads the same store).
 */
public final class RecordInfo implements io.objectbox.EntityInfo<Record> {

    static final class RecordIdGetter implements io.objectbox.internal.IdGetter<Record> {
        @Override
        public long getId(Record object) {
            return object.getId();
        }
    }

    final static RecordIdGetter idGetter = new RecordIdGetter();

    public final static RecordInfo INSTANCE = new RecordInfo();

    /**
     * The arguments are entity, ordinal, property id, Java type and name. idProperty alone is
     * flagged as the id, stored as "id".
     */
    public final static Property<Record> idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Record> recordIdProperty = new Property<>(INSTANCE, 1, 2, long.class, "record_id");
    public final static Property<Record> babyIdProperty = new Property<>(INSTANCE, 2, 3, long.class, "baby_id");
    public final static Property<Record> recordTypeIdProperty = new Property<>(INSTANCE, 3, 4, long.class, "record_type_id");
    public final static Property<Record> startAtProperty = new Property<>(INSTANCE, 4, 5, Date.class, "start_at");
    public final static Property<Record> endAtProperty = new Property<>(INSTANCE, 5, 6, Date.class, "end_at");
    /**
     * updated_at has ordinal 6 but property id 8, and created_at has ordinal 7 and id 7. The ids
     * are the stored model's, not positions, so neither may be renumbered to follow the ordinals.
     */
    public final static Property<Record> updatedAtProperty = new Property<>(INSTANCE, 6, 8, Date.class, "updated_at");
    public final static Property<Record> createdAtProperty = new Property<>(INSTANCE, 7, 7, Date.class, "created_at");
    public final static Property<Record> modifiedAtProperty = new Property<>(INSTANCE, 8, 9, Date.class, "modified_at");
    public final static Property<Record> valueProperty = new Property<>(INSTANCE, 9, 10, String.class, "value");
    public final static Property<Record> valueEnProperty = new Property<>(INSTANCE, 10, 11, String.class, "value_en");
    public final static Property<Record> noteProperty = new Property<>(INSTANCE, 11, 12, String.class, "note");
    public final static Property<Record> photoPathProperty = new Property<>(INSTANCE, 12, 13, String.class, "photoPath");
    public final static Property<Record> thumbPhotoPathProperty = new Property<>(INSTANCE, 13, 14, String.class, "thumbPhotoPath");
    public final static Property<Record> videoPathProperty = new Property<>(INSTANCE, 14, 15, String.class, "videoPath");
    public final static Property<Record> metadataProperty = new Property<>(INSTANCE, 15, 16, String.class, "metadata");
    public final static Property<Record> attachesProperty = new Property<>(INSTANCE, 16, 17, String.class, "attaches");
    /**
     * attached_id has ordinal 17 but property id 19; no property here uses id 18.
     */
    public final static Property<Record> attachedIdProperty = new Property<>(INSTANCE, 17, 19, String.class, "attached_id");

    /**
     * Listed in ordinal order, not property-id order, so createdAtProperty (id 7) comes after
     * updatedAtProperty (id 8).
     */
    public final static Property<Record>[] allProperties = new Property[] {
            idProperty, recordIdProperty, babyIdProperty, recordTypeIdProperty, startAtProperty,
            endAtProperty, updatedAtProperty, createdAtProperty, modifiedAtProperty, valueProperty,
            valueEnProperty, noteProperty, photoPathProperty, thumbPhotoPathProperty,
            videoPathProperty, metadataProperty, attachesProperty, attachedIdProperty
    };

    @Override
    public String getEntityName() {
        return "Record";
    }

    @Override
    public String getDbName() {
        return "Record";
    }

    @Override
    public Class<Record> getEntityClass() {
        return Record.class;
    }

    @Override
    public int getEntityId() {
        // Entity id 4, which has to match the stored model like the property ids.
        return 4;
    }

    @Override
    public Property<Record>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Record> getIdProperty() {
        // idProperty is the one Property flagged as the id.
        return idProperty;
    }

    @Override
    public io.objectbox.internal.IdGetter<Record> getIdGetter() {
        // The shared RecordIdGetter, which returns Record.getId.
        return idGetter;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Record> getCursorFactory() {
        // A new RecordCursorFactory on each call.
        return new RecordCursor.RecordCursorFactory();
    }
}
