/*
 * Describes the Baby entity to ObjectBox: its class, a cursor factory, an id getter and one
 * Property per stored field, all built once as static fields. The EntityInfo getters return these
 * shared objects to the store and to query code, so one instance serves every Baby box and holds
 * no per-object state.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Baby entity.
 */
public final class BabyEntityInfo implements io.objectbox.EntityInfo<Baby> {


    /**
     * Lets the store read a Baby's primary key by calling its getId accessor.
     */
    static final class BabyIdGetter implements io.objectbox.internal.IdGetter<Baby> {
        @Override
        public long getId(Baby object) {
            return object.getId();
        }
    }

        public final static Class<Baby> entityClass = Baby.class;

        public final static io.objectbox.internal.CursorFactory cursorFactory = new BabyCursor.Factory();

        final static BabyIdGetter idGetter = new BabyIdGetter();

    

        /**
         * Declared before the Property fields because each Property constructor receives it. Java
         * runs static initializers in textual order, so moving this line below them would hand
         * every Property a null owner.
         */
        public final static BabyEntityInfo instance = new BabyEntityInfo();

    /**
     * The arguments are owner, ordinal (index in allProperties), model property id, Java type and
     * property name. The true flag marks the primary key, and the last argument is its database
     * name.
     */
    public final static Property<Baby> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<Baby> babyIdProperty = new Property<>(instance, 1, 4, long.class, "baby_id");

        public final static Property<Baby> userIdProperty = new Property<>(instance, 2, 5, long.class, "user_id");

        public final static Property<Baby> updatedAtProperty = new Property<>(instance, 3, 10, Date.class, "updated_at");

        /**
         * Ordinal and property id differ here: name sits at index 4 in allProperties but carries
         * property id 2, so the two numbers must not be swapped when editing.
         */
        public final static Property<Baby> nameProperty = new Property<>(instance, 4, 2, String.class, "name");

        public final static Property<Baby> photoUrlProperty = new Property<>(instance, 5, 6, String.class, "photo_url");

        public final static Property<Baby> genderProperty = new Property<>(instance, 6, 7, int.class, "gender");

        public final static Property<Baby> birthProperty = new Property<>(instance, 7, 3, Date.class, "birth");

        public final static Property<Baby> presetBirthProperty = new Property<>(instance, 8, 8, Date.class, "preset_birth");

        public final static Property<Baby> createdAtProperty = new Property<>(instance, 9, 9, Date.class, "created_at");

        public final static Property<Baby> modifiedAtProperty = new Property<>(instance, 10, 11, Date.class, "modified_at");

        /**
         * Entries must follow the ordinals 0 to 10 given above, because a Property's ordinal is
         * its index in this array.
         */
        public final static Property<Baby>[] allProperties = new Property[] {
                        idProperty,
                babyIdProperty,
                userIdProperty,
                updatedAtProperty,
                nameProperty,
                photoUrlProperty,
                genderProperty,
                birthProperty,
                presetBirthProperty,
                createdAtProperty,
                modifiedAtProperty
        };

    public final static Property<Baby> primaryKeyProperty = idProperty;

            @Override
    public String getEntityName() {
          return "Baby";
        }

            @Override
        public io.objectbox.internal.CursorFactory getCursorFactory() {
          return cursorFactory;
        }

            @Override
      public io.objectbox.internal.IdGetter getIdGetter() {
          return idGetter;
        }

    @Override
            public Property[] getAllProperties() {
                  return allProperties;
                }

            @Override
              public Class getEntityClass() {
      return entityClass;
    }

    @Override
    public String getDbName() {
        return "Baby";
    }

    /**
     * Baby's fixed entity id in the ObjectBox model; the other entities shown use 2, 3, 9 and 10.
     */
    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Property<Baby> getIdProperty() {
        return primaryKeyProperty;
    }

}
