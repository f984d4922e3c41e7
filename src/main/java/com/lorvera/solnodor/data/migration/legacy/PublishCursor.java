/*
 * Writes legacy Publish objects to an ObjectBox store, storing only the id. put makes one collect
 * call flagged as both first and complete, with every value slot zero, and sets the returned id on
 * the object.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox legacy schema { PublishCursor }
 */
@SuppressWarnings("unused") // Suppress warnings for generated code in ObjectBoxs internal classes.
public final class PublishCursor extends Cursor<Publish> {
  private static final Publish_.PublishIdGetter ID_GETTER = Publish_.__ID_GETTER;

  @Override
  public final long getId(Publish entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Publish entity) {
    // Passing the current id keeps an existing object's key, while an id of 0 lets the store
    // assign one.
    long id = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(id);
    return id;
  }

  public PublishCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Publish_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<Publish> {
    @Override
    public Cursor<Publish> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PublishCursor(tx, cursor, boxStore);
    }
  }
}
