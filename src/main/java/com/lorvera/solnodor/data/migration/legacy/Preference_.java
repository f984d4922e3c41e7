/*
 * Describes the legacy Preference entity to ObjectBox: entity id 5, eleven typed properties, the
 * PreferenceCursor factory and an id getter, all reachable through the EntityInfo methods.
 * PreferenceCursor reads its property ids and id getter from the static fields here, and
 * MyObjectBox registers __INSTANCE. The ordinals, ids and types must therefore agree with
 * buildEntityPreference.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ObjectBox legacy schema { Preference_ EntityInfo }
 */
public final class Preference_ implements EntityInfo<Preference> {

  public static final String __DB_NAME = "Preference";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "Preference";

  public static final Class<Preference> __ENTITY_CLASS = Preference.class;

  public static final CursorFactory<Preference> __CURSOR_FACTORY = new PreferenceCursor.Factory();

  /**
   * Initialized before __INSTANCE; PreferenceCursor copies it into its ID_GETTER when that class
   * loads.
   */
  @Internal
  static final PreferenceIdGetter __ID_GETTER = new Preference_.PreferenceIdGetter();

  // Must be created before the properties, which reference it.
  public static final Preference_ __INSTANCE = new Preference_();

  /**
   * Each property's second argument is its ordinal in __ALL_PROPERTIES and the third its model id,
   * which is one higher here: panel_items is ordinal 4 and id 5.
   */
  public static final Property<Preference> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
          "id");
  public static final Property<Preference> preference_id =
      new Property<>(__INSTANCE, 1, 2, long.class, "preference_id");
  public static final Property<Preference> user_id =
      new Property<>(__INSTANCE, 2, 3, long.class, "user_id");
  public static final Property<Preference> default_baby_id =
      new Property<>(__INSTANCE, 3, 4, long.class, "default_baby_id");
  public static final Property<Preference> panel_items =
      new Property<>(__INSTANCE, 4, 5, String.class, "panel_items");
  public static final Property<Preference> timezone =
      new Property<>(__INSTANCE, 5, 6, String.class, "timezone");
  public static final Property<Preference> schedule_region =
      new Property<>(__INSTANCE, 6, 7, String.class, "schedule_region");
  public static final Property<Preference> standard =
      new Property<>(__INSTANCE, 7, 8, int.class, "standard");
  public static final Property<Preference> created_at =
      new Property<>(__INSTANCE, 8, 9, Date.class, "created_at");
  public static final Property<Preference> updated_at =
      new Property<>(__INSTANCE, 9, 10, Date.class, "updated_at");
  public static final Property<Preference> modified_at =
      new Property<>(__INSTANCE, 10, 11, Date.class, "modified_at");

  /**
   * Its order must follow the ordinals 0 to 10.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Preference>[] __ALL_PROPERTIES = new Property[] {
      id,
      preference_id,
      user_id,
      default_baby_id,
      panel_items,
      timezone,
      schedule_region,
      standard,
      created_at,
      updated_at,
      modified_at
  };

  public static final Property<Preference> __ID_PROPERTY = id;

  @Override
  public Property<Preference>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Preference> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Preference> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<Preference> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getEntityName() {
    return "Preference";
  }

  @Override
  public int getEntityId() {
    // A literal that must equal __ENTITY_ID and the id given to Preference in MyObjectBox.
    return 5;
  }

  @Override
  public Class<Preference> getEntityClass() {
    return Preference.class;
  }

  @Override
  public String getDbName() {
    return "Preference";
  }

  @Internal
  public static final class PreferenceIdGetter implements IdGetter<Preference> {
    @Override
    public long getId(Preference object) {
      return object.getId();
    }
  }
}
