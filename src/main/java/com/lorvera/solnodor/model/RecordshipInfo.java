/*
 * Lets ObjectBox read and write Recordship objects through eight Property fields with ordinals 0
 * to 7, each property id being its ordinal plus one. It also supplies idGetter for an object's id,
 * entity id 6 and RecordshipCursor's factory. INSTANCE is declared above the Property fields
 * because each is built with it and static fields initialize in textual order.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Recordship entity, read by RecordshipCursor. The positions and property
 * ids are those of the stored model (data/migration/legacy/Recordship_ reads the same store).
 */
public final class RecordshipInfo implements io.objectbox.EntityInfo<Recordship> {

    static final class RecordshipIdGetter implements io.objectbox.internal.IdGetter<Recordship> {
        @Override
        public long getId(Recordship object) {
            return object.getId();
        }
    }

    final static RecordshipIdGetter idGetter = new RecordshipIdGetter();

    public final static RecordshipInfo INSTANCE = new RecordshipInfo();

    /**
     * The arguments are entity, ordinal, property id, Java type and name. Only idProperty carries
     * the id flag, with the stored name "id".
     */
    public final static Property<Recordship> idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Recordship> recordshipIdProperty = new Property<>(INSTANCE, 1, 2, long.class, "recordship_id");
    public final static Property<Recordship> userIdProperty = new Property<>(INSTANCE, 2, 3, long.class, "user_id");
    public final static Property<Recordship> hostIdProperty = new Property<>(INSTANCE, 3, 4, long.class, "host_id");
    public final static Property<Recordship> attachIdProperty = new Property<>(INSTANCE, 4, 5, long.class, "attach_id");
    /**
     * rtype is an int property here, while Publish stores its rtype as long.
     */
    public final static Property<Recordship> rtypeProperty = new Property<>(INSTANCE, 5, 6, int.class, "rtype");
    public final static Property<Recordship> updatedAtProperty = new Property<>(INSTANCE, 6, 7, Date.class, "updated_at");
    public final static Property<Recordship> createdAtProperty = new Property<>(INSTANCE, 7, 8, Date.class, "created_at");

    /**
     * In ordinal order, 0 to 7.
     */
    public final static Property<Recordship>[] allProperties = new Property[] {
            idProperty, recordshipIdProperty, userIdProperty, hostIdProperty, attachIdProperty,
            rtypeProperty, updatedAtProperty, createdAtProperty
    };

    @Override
    public String getEntityName() {
        return "Recordship";
    }

    @Override
    public String getDbName() {
        return "Recordship";
    }

    @Override
    public Class<Recordship> getEntityClass() {
        return Recordship.class;
    }

    @Override
    public int getEntityId() {
        // Entity id 6, matching the stored model.
        return 6;
    }

    @Override
    public Property<Recordship>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Recordship> getIdProperty() {
        return idProperty;
    }

    @Override
    public io.objectbox.internal.IdGetter<Recordship> getIdGetter() {
        // The shared getter, which returns Recordship.getId.
        return idGetter;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Recordship> getCursorFactory() {
        // A new RecordshipCursorFactory on every call.
        return new RecordshipCursor.RecordshipCursorFactory();
    }
}
