/*
 * Describes the Coupon entity for ObjectBox storage: twelve Property descriptors covering ids, int
 * fields, dates and strings, plus the cursor factory and id getter. All of these are static and
 * created once. The EntityInfo getters hand them to the store and to any query code that filters
 * or sorts by a Property.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Coupon entity.
 */
public final class CouponEntityInfo implements io.objectbox.EntityInfo<Coupon> {


    /**
     * Reads a Coupon's primary key through getId.
     */
    static final class CouponIdGetter implements io.objectbox.internal.IdGetter<Coupon> {
        @Override
        public long getId(Coupon object) {
            return object.getId();
        }
    }

        public final static Class<Coupon> entityClass = Coupon.class;

        public final static io.objectbox.internal.CursorFactory cursorFactory = new CouponCursor.Factory();

        final static CouponIdGetter idGetter = new CouponIdGetter();

    

        /**
         * Created ahead of every Property field because each one passes it to its constructor.
         * Static initializers run in source order, so moving this line down would give them a null
         * owner.
         */
        public final static CouponEntityInfo instance = new CouponEntityInfo();

    /**
     * Ordinal 0, property id 1 and the true flag make this the primary key. For every later Coupon
     * property the id is also the ordinal plus one; for example, code at ordinal 9 has id 10.
     */
    public final static Property<Coupon> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<Coupon> couponIdProperty = new Property<>(instance, 1, 2, long.class, "coupon_id");

        public final static Property<Coupon> discountProperty = new Property<>(instance, 2, 3, int.class, "discount");

        public final static Property<Coupon> overProperty = new Property<>(instance, 3, 4, int.class, "over");

        public final static Property<Coupon> ctypeProperty = new Property<>(instance, 4, 5, int.class, "ctype");

        /**
         * Four properties are Date-typed: expiredAt, usedAt, createdAt and updatedAt. Their names
         * use the snake_case form, such as expired_at.
         */
        public final static Property<Coupon> expiredAtProperty = new Property<>(instance, 5, 6, Date.class, "expired_at");

        public final static Property<Coupon> usedAtProperty = new Property<>(instance, 6, 7, Date.class, "used_at");

        public final static Property<Coupon> descProperty = new Property<>(instance, 7, 8, String.class, "desc");

        public final static Property<Coupon> fromProperty = new Property<>(instance, 8, 9, String.class, "from");

        public final static Property<Coupon> codeProperty = new Property<>(instance, 9, 10, String.class, "code");

        public final static Property<Coupon> createdAtProperty = new Property<>(instance, 10, 11, Date.class, "created_at");

        public final static Property<Coupon> updatedAtProperty = new Property<>(instance, 11, 12, Date.class, "updated_at");

        /**
         * Listed in ordinal order 0 to 11, so each Property sits at the index its ordinal names.
         */
        public final static Property<Coupon>[] allProperties = new Property[] {
                        idProperty,
                couponIdProperty,
                discountProperty,
                overProperty,
                ctypeProperty,
                expiredAtProperty,
                usedAtProperty,
                descProperty,
                fromProperty,
                codeProperty,
                createdAtProperty,
                updatedAtProperty
        };

    public final static Property<Coupon> primaryKeyProperty = idProperty;

            @Override
    public String getEntityName() {
          return "Coupon";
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
        return "Coupon";
    }

    /**
     * Coupon is entity 9 in the model; the entity ids shown are 1, 2, 3, 9 and 10, not a
     * continuous range.
     */
    @Override
    public int getEntityId() {
        return 9;
    }

    @Override
    public Property<Coupon> getIdProperty() {
        return primaryKeyProperty;
    }

}
