/*
 * Describes BookOrderItem to ObjectBox as model entity 10, whose single property is the long id.
 * It supplies the id getter and the cursor factory that ObjectBox uses to read and write the
 * entity.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BookOrderItem_ implements EntityInfo<BookOrderItem> {
  public static final String __DB_NAME = "BookOrderItem";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "BookOrderItem";

  public static final Class<BookOrderItem> __ENTITY_CLASS = BookOrderItem.class;

  public static final CursorFactory<BookOrderItem> __CURSOR_FACTORY = new BookOrderItemCursor.Factory();

  @Internal
  static final BookOrderItemIdGetter __ID_GETTER = new BookOrderItemIdGetter();

  /**
   * Built before id below, which passes it as its entity; static initialization runs top to
   * bottom.
   */
  public static final BookOrderItem_ __INSTANCE = new BookOrderItem_();

  /**
   * Ordinal 0 and property id 1; true flags it as the id property, stored under the database name
   * "id".
   */
  public static final Property<BookOrderItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Holds only id, so getAllProperties and getIdProperty lead to the same Property.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BookOrderItem>[] __ALL_PROPERTIES = new Property[]{
      id
  };

  public static final Property<BookOrderItem> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<BookOrderItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<BookOrderItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<BookOrderItem> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<BookOrderItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<BookOrderItem> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns object.getId(); BookOrderItemCursor.getId goes through this getter.
   */
  @SuppressWarnings("unchecked")
  @Internal
  public static final class BookOrderItemIdGetter implements IdGetter<BookOrderItem> {
    @Override
    public long getId(BookOrderItem object) {
      return object.getId();
    }
  }
}
