/*
 * Describes the Recordship entity to ObjectBox: eight properties, its database and entity names,
 * entity ID 6, the cursor factory and the ID getter. RecordshipCursor takes its property IDs from
 * the Property fields here. The store reads the rest through EntityInfo methods that return static
 * fields of one shared instance.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class Recordship_ implements EntityInfo<Recordship> {

    /**
     * Declared first because static fields initialise in text order; each Property below needs
     * this instance to be non-null.
     */
    public final static Recordship_ __INSTANCE = new Recordship_();

    /**
     * The arguments are entity, ordinal 0, model property ID 1, type long and name. true and "id"
     * mark the ID property and its database name.
     */
    public static final io.objectbox.Property<Recordship> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<Recordship> recordship_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "recordship_id");
    public static final io.objectbox.Property<Recordship> user_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "user_id");
    public static final io.objectbox.Property<Recordship> host_id = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "host_id");
    public static final io.objectbox.Property<Recordship> attach_id = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "attach_id");
    /**
     * rtype is the only int property. RecordshipCursor sends it through a long slot of
     * collect004000.
     */
    public static final io.objectbox.Property<Recordship> rtype = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "rtype");
    /**
     * The two dates are stored as epoch milliseconds and left out when null.
     */
    public static final io.objectbox.Property<Recordship> updated_at = new io.objectbox.Property<>(__INSTANCE, 6, 7, java.util.Date.class, "updated_at");
    public static final io.objectbox.Property<Recordship> created_at = new io.objectbox.Property<>(__INSTANCE, 7, 8, java.util.Date.class, "created_at");

    /**
     * Each Property's ordinal matches its index here, from id at 0 to created_at at 7, so the two
     * must change together.
     */
    public static final io.objectbox.Property<Recordship>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            recordship_id,
            user_id,
            host_id,
            attach_id,
            rtype,
            updated_at,
            created_at
    };
    public static final io.objectbox.Property<Recordship> __ID_PROPERTY = id;
    public static final String __DB_NAME = "Recordship";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "Recordship";
    public static final Class<Recordship> __ENTITY_CLASS = Recordship.class;
    /**
     * The store gets RecordshipCursor instances for its transactions through this factory.
     */
    public static final io.objectbox.internal.CursorFactory<Recordship> __CURSOR_FACTORY = new RecordshipCursor.Factory();
    @Internal
    static final RecordshipIdGetter __ID_GETTER = new RecordshipIdGetter();

    @Internal
    public static final class RecordshipIdGetter implements io.objectbox.internal.IdGetter<Recordship> {
        @Override
        public long getId(Recordship object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Recordship>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Recordship> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Recordship> getEntityClass() {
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
    public io.objectbox.internal.CursorFactory<Recordship> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Recordship> getIdGetter() {
        return __ID_GETTER;
    }
}
