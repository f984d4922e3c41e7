/*
 * Describes the Preference entity to ObjectBox: entity id 5, eleven Property fields each with an
 * ordinal and a property id, an id getter and PreferenceCursor's factory. INSTANCE is declared
 * before the Property fields because each Property is built with it and static fields initialize
 * in textual order. If it were moved below them, every Property would receive null.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Preference entity, read by PreferenceCursor. The positions and property
 * ids are those of the stored model (data/migration/legacy/Preference_ reads the same store).
 */
public final class PreferenceInfo implements io.objectbox.EntityInfo<Preference> {

    static final class PreferenceIdGetter implements io.objectbox.internal.IdGetter<Preference> {
        @Override
        public long getId(Preference object) {
            // ObjectBox reads an object's id through this getter, which getIdGetter returns.
            return object.getId();
        }
    }

    final static PreferenceIdGetter ID_GETTER = new PreferenceIdGetter();

    public final static PreferenceInfo INSTANCE = new PreferenceInfo();

    /**
     * The Property arguments are the entity, the ordinal, the property id, the Java type and the
     * name; here each id is its ordinal plus one. Only this property is flagged as the id, with
     * the stored name "id".
     */
    public final static Property<Preference> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Preference> preferenceId = new Property<>(INSTANCE, 1, 2, long.class, "preference_id");

    public final static Property<Preference> userId = new Property<>(INSTANCE, 2, 3, long.class, "user_id");

    public final static Property<Preference> defaultBabyId = new Property<>(INSTANCE, 3, 4, long.class, "default_baby_id");

    public final static Property<Preference> panelItems = new Property<>(INSTANCE, 4, 5, String.class, "panel_items");

    public final static Property<Preference> timezone = new Property<>(INSTANCE, 5, 6, String.class, "timezone");

    public final static Property<Preference> scheduleRegion = new Property<>(INSTANCE, 6, 7, String.class, "schedule_region");

    public final static Property<Preference> standard = new Property<>(INSTANCE, 7, 8, int.class, "standard");

    public final static Property<Preference> createdAt = new Property<>(INSTANCE, 8, 9, Date.class, "created_at");

    public final static Property<Preference> updatedAt = new Property<>(INSTANCE, 9, 10, Date.class, "updated_at");

    public final static Property<Preference> modifiedAt = new Property<>(INSTANCE, 10, 11, Date.class, "modified_at");

    /**
     * Lists the eleven properties in ordinal order, 0 to 10.
     */
    public final static Property<Preference>[] allProperties = new Property[] {
            id, preferenceId, userId, defaultBabyId, panelItems, timezone, scheduleRegion, standard,
            createdAt, updatedAt, modifiedAt
    };

    @Override
    public String getEntityName() {
        return "Preference";
    }

    @Override
    public String getDbName() {
        return "Preference";
    }

    @Override
    public Class<Preference> getEntityClass() {
        return Preference.class;
    }

    @Override
    public int getEntityId() {
        // Entity id 5 has to match the stored model, like the property ids.
        return 5;
    }

    @Override
    public Property<Preference>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Preference> getIdProperty() {
        return id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Preference> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Preference> getCursorFactory() {
        // A new factory is returned on each call.
        return new PreferenceCursor.PreferenceCursorFactory();
    }
}
