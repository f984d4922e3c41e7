/*
 * Lets ObjectBox read and write Publish objects. The Property fields give each stored field its
 * ordinal, id, Java type and name; ID_GETTER reads an object's id; and getCursorFactory supplies
 * PublishCursor's factory. INSTANCE must stay above the Property fields, since each Property is
 * built with it during static initialization.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Publish entity, read by PublishCursor: entity id 7 and its 11 property
 * ids (the stored model's lastPropertyId is 11) in the order Publish declares its fields.
 */
public final class PublishInfo implements io.objectbox.EntityInfo<Publish> {

    static final class PublishIdGetter implements io.objectbox.internal.IdGetter<Publish> {
        @Override
        public long getId(Publish object) {
            return object.getId();
        }
    }

    final static PublishIdGetter ID_GETTER = new PublishIdGetter();

    public final static PublishInfo INSTANCE = new PublishInfo();

    /**
     * Each property id here is its ordinal plus one, from 1 for id to 11 for created_at; only id
     * is flagged as the id property.
     */
    public final static Property<Publish> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Publish> publish_id = new Property<>(INSTANCE, 1, 2, long.class, "publish_id");
    public final static Property<Publish> baby_id = new Property<>(INSTANCE, 2, 3, long.class, "baby_id");
    /**
     * ptype and rtype are stored as long, unlike Recordship's int rtype.
     */
    public final static Property<Publish> ptype = new Property<>(INSTANCE, 3, 4, long.class, "ptype");
    public final static Property<Publish> rtype = new Property<>(INSTANCE, 4, 5, long.class, "rtype");
    public final static Property<Publish> pdf_id = new Property<>(INSTANCE, 5, 6, long.class, "pdf_id");
    public final static Property<Publish> title = new Property<>(INSTANCE, 6, 7, String.class, "title");
    public final static Property<Publish> start_at = new Property<>(INSTANCE, 7, 8, Date.class, "start_at");
    public final static Property<Publish> end_at = new Property<>(INSTANCE, 8, 9, Date.class, "end_at");
    public final static Property<Publish> updated_at = new Property<>(INSTANCE, 9, 10, Date.class, "updated_at");
    public final static Property<Publish> created_at = new Property<>(INSTANCE, 10, 11, Date.class, "created_at");

    /**
     * Same order as the ordinals, so allProperties[i] has ordinal i.
     */
    public final static Property<Publish>[] allProperties = new Property[] {
            id, publish_id, baby_id, ptype, rtype, pdf_id, title, start_at, end_at, updated_at,
            created_at
    };

    @Override
    public String getEntityName() {
        return "Publish";
    }

    @Override
    public String getDbName() {
        return "Publish";
    }

    @Override
    public Class<Publish> getEntityClass() {
        return Publish.class;
    }

    @Override
    public int getEntityId() {
        // Has to stay the stored model's entity id, as the property ids do.
        return 7;
    }

    @Override
    public Property<Publish>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Publish> getIdProperty() {
        // id is the only property marked as the id.
        return id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Publish> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Publish> getCursorFactory() {
        // A new PublishCursorFactory on every call.
        return new PublishCursor.PublishCursorFactory();
    }
}
