/*
 * Writes BigDay objects into an ObjectBox store through a native cursor handle, using property ids
 * from BigDay_. put packs bigday_id, baby_id and bigdate into a first call flagged PUT_FLAG_FIRST.
 * A closing call flagged PUT_FLAG_COMPLETE then carries created_at, updated_at and the entity id,
 * and the id it returns is written back to the entity.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class BigDayCursor extends Cursor<BigDay> {
  private static final BigDay_.BigDayIdGetter ID_GETTER = BigDay_.__ID_GETTER;

  private static final int __ID_bigday_id = BigDay_.bigday_id.id;
  private static final int __ID_baby_id = BigDay_.baby_id.id;
  private static final int __ID_bigdate = BigDay_.bigdate.id;
  private static final int __ID_created_at = BigDay_.created_at.id;
  private static final int __ID_updated_at = BigDay_.updated_at.id;

  @Override
  public long getId(BigDay entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BigDay entity) {
    java.util.Date bigdate = entity.getBigdate();
    // A null bigdate gets property id 0, so its slot is skipped; otherwise it is stored as
    // getTime() milliseconds.
    int __id4 = bigdate != null ? __ID_bigdate : 0;
    // The string, int and floating slots all carry id 0 because BigDay has none of those
    // properties.
    collect313311(cursor, 0, 1, 0, null, 0, null, 0, null, 0, null, __ID_bigday_id, entity.getBigday_id(), __ID_baby_id, entity.getBaby_id(), __id4, __id4 != 0 ? bigdate.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    java.util.Date created_at = entity.getCreated_at();
    int __id5 = created_at != null ? __ID_created_at : 0;
    java.util.Date updated_at = entity.getUpdated_at();
    int __id6 = updated_at != null ? __ID_updated_at : 0;
    // Only two of the four long slots are used; the trailing zero ids mark the rest empty.
    long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? created_at.getTime() : 0, __id6, __id6 != 0 ? updated_at.getTime() : 0, 0, 0, 0, 0);
    entity.setId(__insertedId);
    return __insertedId;
  }

  public BigDayCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BigDay_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<BigDay> {
    @Override
    public Cursor<BigDay> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BigDayCursor(tx, cursor, boxStore);
    }
  }
}
