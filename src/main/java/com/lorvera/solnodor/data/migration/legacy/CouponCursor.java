/*
 * Writes Coupon objects, which hold only an id, into an ObjectBox store through a native cursor
 * handle obtained from the nested Factory.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CouponCursor extends Cursor<Coupon> {
  private static final Coupon_.CouponIdGetter ID_GETTER = Coupon_.__ID_GETTER;



  @Override
  public long getId(Coupon entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Coupon entity) {
    // A single call carries PUT_FLAG_FIRST | PUT_FLAG_COMPLETE with every slot id 0, so just the
    // key is stored; the returned id is copied back to the entity.
    long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__insertedId);
    return __insertedId;
  }

  public CouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Coupon_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<Coupon> {
    @Override
    public Cursor<Coupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CouponCursor(tx, cursor, boxStore);
    }
  }
}
