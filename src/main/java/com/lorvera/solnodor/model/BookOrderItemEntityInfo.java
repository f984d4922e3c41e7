/*
 * ObjectBox entity description for BookOrderItem: five long-typed Property descriptors, a cursor
 * factory and an id getter. They are created once as static fields and handed out unchanged by the
 * EntityInfo overrides.
 */
package com.lorvera.solnodor.model;

import io.objectbox.Property;

/**
 * Property metadata of the BookOrderItem entity.
 */
public final class BookOrderItemEntityInfo implements io.objectbox.EntityInfo<BookOrderItem> {


    /**
     * Gives the store the primary key of an item via getId.
     */
    static final class BookOrderItemIdGetter implements io.objectbox.internal.IdGetter<BookOrderItem> {
        @Override
        public long getId(BookOrderItem object) {
            return object.getId();
        }
    }

        public final static Class<BookOrderItem> entityClass = BookOrderItem.class;

        public final static io.objectbox.internal.CursorFactory cursorFactory = new BookOrderItemCursor.Factory();

        final static BookOrderItemIdGetter idGetter = new BookOrderItemIdGetter();

    

        /**
         * Placed before the Property declarations because they take it as their owner. Static
         * initialization runs in source order, so a later position would pass them null.
         */
        public final static BookOrderItemEntityInfo instance = new BookOrderItemEntityInfo();

    /**
     * The true flag marks the primary key; the trailing "id" is its database name, while the fifth
     * argument is the property name.
     */
    public final static Property<BookOrderItem> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<BookOrderItem> bookOrderIdProperty = new Property<>(instance, 1, 2, long.class, "book_order_id");

        public final static Property<BookOrderItem> bookOrderItemIdProperty = new Property<>(instance, 2, 3, long.class, "book_order_item_id");

        public final static Property<BookOrderItem> printableBookIdProperty = new Property<>(instance, 3, 4, long.class, "printable_book_id");

        public final static Property<BookOrderItem> quantityProperty = new Property<>(instance, 4, 5, long.class, "quantity");

        /**
         * Each Property's index in this array equals its ordinal, 0 to 4. getAllProperties returns
         * this same array object, so every caller shares it.
         */
        public final static Property<BookOrderItem>[] allProperties = new Property[] {
                        idProperty,
                bookOrderIdProperty,
                bookOrderItemIdProperty,
                printableBookIdProperty,
                quantityProperty
        };

    public final static Property<BookOrderItem> primaryKeyProperty = idProperty;

            @Override
    public String getEntityName() {
          return "BookOrderItem";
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
        return "BookOrderItem";
    }

    /**
     * Entity id 10 in the ObjectBox model, the highest among the entities shown.
     */
    @Override
    public int getEntityId() {
        return 10;
    }

    @Override
    public Property<BookOrderItem> getIdProperty() {
        return primaryKeyProperty;
    }

}
