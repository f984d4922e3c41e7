/*
 * Describes the legacy Deletion entity to ObjectBox: its name, entity id 3, seven typed
 * properties, the factory that creates DeletionCursor instances, and the getter that reads an
 * object's id. MyObjectBox registers __INSTANCE with the store builder. The entity and property
 * ids here must line up with the ones buildEntityDeletion writes into the model.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ObjectBox legacy schema { Deletion_ EntityInfo }
 */
public final class Deletion_ implements EntityInfo<Deletion> {

  public static final String __DB_NAME = "Deletion";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "Deletion";

  public static final Class<Deletion> __ENTITY_CLASS = Deletion.class;

  public static final CursorFactory<Deletion> __CURSOR_FACTORY = new DeletionCursor.Factory();

  @Internal
  static final DeletionIdGetter __ID_GETTER = new Deletion_.DeletionIdGetter();

  // Must be created before the properties, which reference it.
  public static final Deletion_ __INSTANCE = new Deletion_();

  /**
   * The arguments are the owning EntityInfo, the ordinal (position in __ALL_PROPERTIES), the model
   * property id, the Java type, the name, the id flag and the database name. Property ids 1 to 7
   * here match the ids buildEntityDeletion assigns.
   */
  public static final Property<Deletion> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
          "id");
  public static final Property<Deletion> deletion_id =
      new Property<>(__INSTANCE, 1, 2, long.class, "deletion_id");
  public static final Property<Deletion> user_id =
      new Property<>(__INSTANCE, 2, 3, long.class, "user_id");
  public static final Property<Deletion> id_to_delete =
      new Property<>(__INSTANCE, 3, 4, long.class, "id_to_delete");
  public static final Property<Deletion> table_id =
      new Property<>(__INSTANCE, 4, 5, long.class, "table_id");
  public static final Property<Deletion> created_at =
      new Property<>(__INSTANCE, 5, 6, Date.class, "created_at");
  public static final Property<Deletion> updated_at =
      new Property<>(__INSTANCE, 6, 7, Date.class, "updated_at");

  /**
   * Order must follow the ordinals, so id sits at index 0 and updated_at at index 6.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Deletion>[] __ALL_PROPERTIES = new Property[] {
      id,
      deletion_id,
      user_id,
      id_to_delete,
      table_id,
      created_at,
      updated_at
  };

  public static final Property<Deletion> __ID_PROPERTY = id;

  @Override
  public Property<Deletion>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Deletion> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Deletion> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<Deletion> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getEntityName() {
    return "Deletion";
  }

  @Override
  public int getEntityId() {
    // Hard-coded to the same value as __ENTITY_ID and the model's entity id for Deletion, so all
    // three must change together.
    return 3;
  }

  @Override
  public Class<Deletion> getEntityClass() {
    return Deletion.class;
  }

  @Override
  public String getDbName() {
    return "Deletion";
  }

  @Internal
  public static final class DeletionIdGetter implements IdGetter<Deletion> {
    @Override
    public long getId(Deletion object) {
      return object.getId();
    }
  }
}
