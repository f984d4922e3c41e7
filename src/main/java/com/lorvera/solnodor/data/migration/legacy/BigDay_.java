/*
 * Describes the BigDay entity to ObjectBox as model entity 2 with six properties: a long id, two
 * other long fields and three dates. It gives ObjectBox the id getter and the cursor factory.
 * BigDayCursor takes its property ids from the Property fields here.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BigDay_ implements EntityInfo<BigDay> {
  public static final String __DB_NAME = "BigDay";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "BigDay";

  public static final Class<BigDay> __ENTITY_CLASS = BigDay.class;

  public static final CursorFactory<BigDay> __CURSOR_FACTORY = new BigDayCursor.Factory();

  @Internal
  static final BigDayIdGetter __ID_GETTER = new BigDayIdGetter();

  /**
   * Must be created before the Property fields below, which pass it as their entity; static fields
   * initialize in order, so placing it lower would give them null.
   */
  public static final BigDay_ __INSTANCE = new BigDay_();

  public static final Property<BigDay> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal and property id differ by one here: bigday_id is ordinal 1 with id 2, and BigDayCursor
   * writes it under 2.
   */
  public static final Property<BigDay> bigday_id = new Property<>(__INSTANCE, 1, 2, long.class, "bigday_id");

  public static final Property<BigDay> baby_id = new Property<>(__INSTANCE, 2, 3, long.class, "baby_id");

  public static final Property<BigDay> bigdate = new Property<>(__INSTANCE, 3, 4, java.util.Date.class, "bigdate");

  public static final Property<BigDay> created_at = new Property<>(__INSTANCE, 4, 5, java.util.Date.class, "created_at");

  public static final Property<BigDay> updated_at = new Property<>(__INSTANCE, 5, 6, java.util.Date.class, "updated_at");

  /**
   * Listed in ordinal order 0 to 5, matching the second constructor argument of each Property.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BigDay>[] __ALL_PROPERTIES = new Property[]{
      id,
      bigday_id,
      baby_id,
      bigdate,
      created_at,
      updated_at
  };

  public static final Property<BigDay> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<BigDay>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<BigDay> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<BigDay> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<BigDay> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<BigDay> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the id from the entity's getter for ObjectBox and for BigDayCursor.getId.
   */
  @SuppressWarnings("unchecked")
  @Internal
  public static final class BigDayIdGetter implements IdGetter<BigDay> {
    @Override
    public long getId(BigDay object) {
      return object.getId();
    }
  }
}
