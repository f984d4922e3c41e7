/*
 * Writes Deletion objects into an ObjectBox store through a native cursor handle, using property
 * ids from Deletion_. put sends deletion_id, user_id and id_to_delete in a first call flagged
 * PUT_FLAG_FIRST. A call flagged PUT_FLAG_COMPLETE then sends table_id, the two dates and the
 * entity id, and the id it returns is copied back to the entity.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DeletionCursor extends Cursor<Deletion> {
  private static final Deletion_.DeletionIdGetter ID_GETTER = Deletion_.__ID_GETTER;

  private static final int __ID_deletion_id = Deletion_.deletion_id.id;
  private static final int __ID_user_id = Deletion_.user_id.id;
  private static final int __ID_id_to_delete = Deletion_.id_to_delete.id;
  private static final int __ID_table_id = Deletion_.table_id.id;
  private static final int __ID_created_at = Deletion_.created_at.id;
  private static final int __ID_updated_at = Deletion_.updated_at.id;

  @Override
  public long getId(Deletion entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Deletion entity) {
    // These three values go in under their real property ids with no null check, so they are
    // written on every put; the string, int and floating slots stay empty.
    collect313311(cursor, 0, 1, 0, null, 0, null, 0, null, 0, null, __ID_deletion_id, entity.getDeletion_id(), __ID_user_id, entity.getUser_id(), __ID_id_to_delete, entity.getId_to_delete(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    java.util.Date created_at = entity.getCreated_at();
    int __id3 = created_at != null ? __ID_created_at : 0;
    java.util.Date updated_at = entity.getUpdated_at();
    int __id4 = updated_at != null ? __ID_updated_at : 0;
    // table_id takes the first long slot of this call on every put, while created_at and
    // updated_at are skipped when null.
    long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_table_id, entity.getTable_id(), __id3, __id3 != 0 ? created_at.getTime() : 0, __id4, __id4 != 0 ? updated_at.getTime() : 0, 0, 0);
    entity.setId(__insertedId);
    return __insertedId;
  }

  public DeletionCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Deletion_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<Deletion> {
    @Override
    public Cursor<Deletion> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DeletionCursor(tx, cursor, boxStore);
    }
  }
}
