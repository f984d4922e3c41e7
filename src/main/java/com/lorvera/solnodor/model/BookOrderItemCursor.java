/*
 * Writes BookOrderItem objects into ObjectBox. Its four long fields fit the four long slots of one
 * collect004000 call, so that single call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE and
 * returns the stored id. Factory creates the cursor for a transaction.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "BookOrderItem".
 */
public final class BookOrderItemCursor extends Cursor<BookOrderItem> {
    private final static BookOrderItemEntityInfo.BookOrderItemIdGetter idGetter = BookOrderItemEntityInfo.idGetter;

    private final static int __ID_bookOrderId = BookOrderItemEntityInfo.bookOrderIdProperty.id;
    private final static int __ID_bookOrderItemId = BookOrderItemEntityInfo.bookOrderItemIdProperty.id;
    private final static int __ID_printableBookId = BookOrderItemEntityInfo.printableBookIdProperty.id;
    private final static int __ID_quantity = BookOrderItemEntityInfo.quantityProperty.id;

    public BookOrderItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookOrderItemEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(BookOrderItem entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(BookOrderItem entity) {
        // Every field is a primitive long, so no null checks are needed; an entity id of 0 gets a
        // new id assigned.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_bookOrderId, entity.getBookOrderId(),
                __ID_bookOrderItemId, entity.getBookOrderItemId(),
                __ID_printableBookId, entity.getPrintableBookId(),
                __ID_quantity, entity.getQuantity());
        // Writing the id back makes a later put of the same object update it rather than insert
        // again.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<BookOrderItem> {
        @Override
        public Cursor<BookOrderItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BookOrderItemCursor(tx, cursor, boxStore);
        }
    }
}
