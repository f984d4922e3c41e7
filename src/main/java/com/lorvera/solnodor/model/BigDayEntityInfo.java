/*
 * Metadata that ObjectBox uses to store BigDay objects: the class, its cursor factory, an id
 * getter and six Property descriptors, all static. The EntityInfo getters simply return these
 * shared fields.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the BigDay entity.
 */
public final class BigDayEntityInfo implements io.objectbox.EntityInfo<BigDay> {


    /**
     * Supplies the primary key of a BigDay to the store by calling getId.
     */
    static final class BigDayIdGetter implements io.objectbox.internal.IdGetter<BigDay> {
        @Override
        public long getId(BigDay object) {
            return object.getId();
        }
    }

        public final static Class<BigDay> entityClass = BigDay.class;

        public final static io.objectbox.internal.CursorFactory cursorFactory = new BigDayCursor.Factory();

        final static BigDayIdGetter idGetter = new BigDayIdGetter();

    

        /**
         * Must stay above the Property fields that pass it to their constructors. Static fields
         * initialize top to bottom, so a later position would leave them holding null.
         */
        public final static BigDayEntityInfo instance = new BigDayEntityInfo();

    /**
     * Primary key with ordinal 0, property id 1 and the true flag. For every BigDay property the
     * id is the ordinal plus one, from id at 0/1 to updatedAt at 5/6.
     */
    public final static Property<BigDay> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<BigDay> bigdayIdProperty = new Property<>(instance, 1, 2, long.class, "bigday_id");

        public final static Property<BigDay> babyIdProperty = new Property<>(instance, 2, 3, long.class, "baby_id");

        public final static Property<BigDay> bigdateProperty = new Property<>(instance, 3, 4, Date.class, "bigdate");

        public final static Property<BigDay> createdAtProperty = new Property<>(instance, 4, 5, Date.class, "created_at");

        public final static Property<BigDay> updatedAtProperty = new Property<>(instance, 5, 6, Date.class, "updated_at");

        /**
         * Listed by ordinal, so each Property's index in this array equals its second constructor
         * argument.
         */
        public final static Property<BigDay>[] allProperties = new Property[] {
                        idProperty,
                bigdayIdProperty,
                babyIdProperty,
                bigdateProperty,
                createdAtProperty,
                updatedAtProperty
        };

    public final static Property<BigDay> primaryKeyProperty = idProperty;

            @Override
    public String getEntityName() {
          return "BigDay";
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
        return "BigDay";
    }

    /**
     * BigDay's entity id in the ObjectBox model is 2, distinct from Baby's 1.
     */
    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public Property<BigDay> getIdProperty() {
        return primaryKeyProperty;
    }

}
