package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "BookOrderItem".
 */
public final class BookOrderItemCursor extends Cursor<BookOrderItem> {
    private final static BookOrderItemEntityInfo.BookOrderItemIdGetter idGetter = BookOrderItemEntityInfo.__ID_GETTER;

    private final static int __ID_bookOrderId = BookOrderItemEntityInfo.bookOrderId.c;
    private final static int __ID_bookOrderItemId = BookOrderItemEntityInfo.bookOrderItemId.c;
    private final static int __ID_printableBookId = BookOrderItemEntityInfo.printableBookId.c;
    private final static int __ID_quantity = BookOrderItemEntityInfo.quantity.c;

    public BookOrderItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookOrderItemEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BookOrderItem entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(BookOrderItem entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_bookOrderId, entity.getBookOrderId(),
                __ID_bookOrderItemId, entity.getBookOrderItemId(),
                __ID_printableBookId, entity.getPrintableBookId(),
                __ID_quantity, entity.getQuantity());
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements e4.b_2 {
        @Override
        public Cursor a(Transaction tx, long cursor, BoxStore boxStore) {
            return new BookOrderItemCursor(tx, cursor, boxStore);
        }
    }
}
