/*
 * Describes the Publish entity to the ObjectBox store: its one ID property, its database and
 * entity names, entity ID 7, and the cursor factory and ID getter the store uses to open cursors
 * and read object IDs. All metadata sits in static fields of one shared instance, and each
 * EntityInfo method returns one of those fields.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class Publish_ implements EntityInfo<Publish> {

    /**
     * Declared before the properties because Java runs static initialisers in text order; placed
     * later, each Property would receive a null entity.
     */
    public final static Publish_ __INSTANCE = new Publish_();

    /**
     * The arguments are the owning entity, ordinal 0 in the property array, model property ID 1,
     * the Java type and the name; true and the last "id" mark it as the ID property and give its
     * database name.
     */
    public static final io.objectbox.Property<Publish> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<Publish>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id
    };
    public static final io.objectbox.Property<Publish> __ID_PROPERTY = id;
    public static final String __DB_NAME = "Publish";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "Publish";
    public static final Class<Publish> __ENTITY_CLASS = Publish.class;
    public static final io.objectbox.internal.CursorFactory<Publish> __CURSOR_FACTORY = new PublishCursor.Factory();
    @io.objectbox.annotation.apihint.Internal
    static final PublishIdGetter __ID_GETTER = new PublishIdGetter();

    @Internal
    public static final class PublishIdGetter implements io.objectbox.internal.IdGetter<Publish> {
        @Override
        public long getId(Publish object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Publish>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Publish> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Publish> getEntityClass() {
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
    public io.objectbox.internal.CursorFactory<Publish> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Publish> getIdGetter() {
        return __ID_GETTER;
    }
}
