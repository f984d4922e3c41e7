/*
 * Describes the Retired8 entity to ObjectBox: a single ID property, database and entity names,
 * entity ID 11, the cursor factory and the ID getter. Each EntityInfo method returns one static
 * field of the shared instance, and Retired8Cursor reads its ID getter from here.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class Retired8_ implements EntityInfo<Retired8> {

    /**
     * Must precede the property field because static initialisers run in text order and the
     * Property constructor takes this instance.
     */
    public final static Retired8_ __INSTANCE = new Retired8_();

    /**
     * The arguments are entity, ordinal 0, model property ID 1, type long and name. true and "id"
     * mark it as the ID property with its database name.
     */
    public static final io.objectbox.Property<Retired8> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The array holds only the ID property, matching the empty field writes in Retired8Cursor.put.
     */
    public static final io.objectbox.Property<Retired8>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id
    };
    public static final io.objectbox.Property<Retired8> __ID_PROPERTY = id;
    public static final String __DB_NAME = "Retired8";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "Retired8";
    public static final Class<Retired8> __ENTITY_CLASS = Retired8.class;
    public static final io.objectbox.internal.CursorFactory<Retired8> __CURSOR_FACTORY = new Retired8Cursor.Factory();
    @io.objectbox.annotation.apihint.Internal
    static final Retired8IdGetter __ID_GETTER = new Retired8IdGetter();

    @Internal
    public static final class Retired8IdGetter implements io.objectbox.internal.IdGetter<Retired8> {
        @Override
        public long getId(Retired8 object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Retired8>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Retired8> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Retired8> getEntityClass() {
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
    public io.objectbox.internal.CursorFactory<Retired8> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Retired8> getIdGetter() {
        return __ID_GETTER;
    }
}
