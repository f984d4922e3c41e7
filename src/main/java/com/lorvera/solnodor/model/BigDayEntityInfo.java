package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the BigDay entity.
 */
public final class BigDayEntityInfo implements b4.b_2 {


    /**
     * Returns the id property, not bigday_id.
     */
    static final class BigDayIdGetter implements e4.c_2<BigDay> {
        @Override
        public long a(BigDay object) {
            return object.getId();
        }
    }

        public final static Class<BigDay> entityClass = BigDay.class;

        public final static e4.b_2 cursorFactory = new BigDayCursor.Factory();

        final static BigDayIdGetter idGetter = new BigDayIdGetter();

    

        public final static BigDayEntityInfo instance = new BigDayEntityInfo();

    /**
     * The first number is the position in allProperties and the second the property id. Here each
     * id is that position plus one. Only idProperty is marked with true as the key.
     */
    public final static Property<BigDay> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<BigDay> bigdayIdProperty = new Property<>(instance, 1, 2, long.class, "bigday_id");

        public final static Property<BigDay> babyIdProperty = new Property<>(instance, 2, 3, long.class, "baby_id");

        public final static Property<BigDay> bigdateProperty = new Property<>(instance, 3, 4, Date.class, "bigdate");

        public final static Property<BigDay> createdAtProperty = new Property<>(instance, 4, 5, Date.class, "created_at");

        public final static Property<BigDay> updatedAtProperty = new Property<>(instance, 5, 6, Date.class, "updated_at");

        /**
         * Order must match each property's first number, 0 to 5. W() returns this array.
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
    public String S() {
          return "BigDay";
        }

            @Override
        public e4.b_2 T() {
          return cursorFactory;
        }

            @Override
      public e4.c_2 U() {
          return idGetter;
        }

    @Override
            public Property[] W() {
                  return allProperties;
                }

            @Override
              public Class X() {
      return entityClass;
    }

}
