/*
 * Describes the Baby entity to ObjectBox: its names, model entity id 1, eleven properties, which
 * of them is the id, how to read an object's id, and which factory builds its cursor. Static
 * fields initialize top to bottom, so __INSTANCE exists before the Property fields that take it as
 * their entity. Moving it below them would hand those Property fields null. BabyCursor reads its
 * property ids from the Property fields here.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Baby_ implements EntityInfo<Baby> {
  public static final String __DB_NAME = "Baby";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "Baby";

  public static final Class<Baby> __ENTITY_CLASS = Baby.class;

  public static final CursorFactory<Baby> __CURSOR_FACTORY = new BabyCursor.Factory();

  @Internal
  static final BabyIdGetter __ID_GETTER = new BabyIdGetter();

  public static final Baby_ __INSTANCE = new Baby_();

  /**
   * The arguments are the entity, the ordinal in __ALL_PROPERTIES, the model property id, the type
   * and the name; the trailing true and "id" mark this as the id property and give its database
   * name.
   */
  public static final Property<Baby> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal and id need not match: baby_id sits at ordinal 1 with id 4. Code that writes values,
   * such as BabyCursor, must use the id.
   */
  public static final Property<Baby> baby_id = new Property<>(__INSTANCE, 1, 4, long.class, "baby_id");

  public static final Property<Baby> user_id = new Property<>(__INSTANCE, 2, 5, long.class, "user_id");

  public static final Property<Baby> updated_at = new Property<>(__INSTANCE, 3, 10, java.util.Date.class, "updated_at");

  /**
   * name is ordinal 4 but property id 2, so BabyCursor passes 2 when it stores the string.
   */
  public static final Property<Baby> name = new Property<>(__INSTANCE, 4, 2, String.class, "name");

  public static final Property<Baby> photo_url = new Property<>(__INSTANCE, 5, 6, String.class, "photo_url");

  public static final Property<Baby> gender = new Property<>(__INSTANCE, 6, 7, int.class, "gender");

  public static final Property<Baby> birth = new Property<>(__INSTANCE, 7, 3, java.util.Date.class, "birth");

  public static final Property<Baby> preset_birth = new Property<>(__INSTANCE, 8, 8, java.util.Date.class, "preset_birth");

  public static final Property<Baby> created_at = new Property<>(__INSTANCE, 9, 9, java.util.Date.class, "created_at");

  public static final Property<Baby> modified_at = new Property<>(__INSTANCE, 10, 11, java.util.Date.class, "modified_at");

  /**
   * Entries follow the ordinals 0 to 10 given as the second argument of each Property.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Baby>[] __ALL_PROPERTIES = new Property[]{
      id,
      baby_id,
      user_id,
      updated_at,
      name,
      photo_url,
      gender,
      birth,
      preset_birth,
      created_at,
      modified_at
  };

  public static final Property<Baby> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Baby>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Baby> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns the shared BabyIdGetter, which reads getId() from the object; BabyCursor.getId uses
   * the same instance.
   */
  @Override
  public IdGetter<Baby> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Baby> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Baby> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the id straight from the entity's getter, with no null check on the object.
   */
  @SuppressWarnings("unchecked")
  @Internal
  public static final class BabyIdGetter implements IdGetter<Baby> {
    @Override
    public long getId(Baby object) {
      return object.getId();
    }
  }
}
