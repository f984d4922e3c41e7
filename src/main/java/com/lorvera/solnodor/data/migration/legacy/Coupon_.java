/*
 * Describes Coupon to ObjectBox as model entity 9 with one long id property. It exposes the id
 * getter and the cursor factory that CouponCursor and the store work through.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Coupon_ implements EntityInfo<Coupon> {
  public static final String __DB_NAME = "Coupon";

  public static final int __ENTITY_ID = 9;

  public static final String __ENTITY_NAME = "Coupon";

  public static final Class<Coupon> __ENTITY_CLASS = Coupon.class;

  public static final CursorFactory<Coupon> __CURSOR_FACTORY = new CouponCursor.Factory();

  @Internal
  static final CouponIdGetter __ID_GETTER = new CouponIdGetter();

  /**
   * Created before id, which passes it as its entity, because static fields initialize in
   * declaration order.
   */
  public static final Coupon_ __INSTANCE = new Coupon_();

  /**
   * Ordinal 0 and property id 1; the true and "id" arguments mark it as the id property and give
   * its database name.
   */
  public static final Property<Coupon> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  @SuppressWarnings("unchecked")
  public static final Property<Coupon>[] __ALL_PROPERTIES = new Property[]{
      id
  };

  /**
   * The same Property as the only entry of __ALL_PROPERTIES.
   */
  public static final Property<Coupon> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Coupon>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Coupon> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Coupon> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Coupon> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Coupon> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Gives ObjectBox and CouponCursor.getId the value of object.getId().
   */
  @SuppressWarnings("unchecked")
  @Internal
  public static final class CouponIdGetter implements IdGetter<Coupon> {
    @Override
    public long getId(Coupon object) {
      return object.getId();
    }
  }
}
