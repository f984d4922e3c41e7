/*
 * Writes BookOrderItem objects, which carry only an id, into an ObjectBox store through a native
 * cursor handle built by the nested Factory.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class BookOrderItemCursor extends Cursor<BookOrderItem> {
  private static final BookOrderItem_.BookOrderItemIdGetter ID_GETTER = BookOrderItem_.__ID_GETTER;



  @Override
  public long getId(BookOrderItem entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BookOrderItem entity) {
    // With no other properties, one call flagged both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE stores
    // the record. Every slot id is 0, so only the key is written; the returned id is then copied
    // back to the entity.
    long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__insertedId);
    return __insertedId;
  }

  public BookOrderItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BookOrderItem_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<BookOrderItem> {
    @Override
    public Cursor<BookOrderItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BookOrderItemCursor(tx, cursor, boxStore);
    }
  }
}
