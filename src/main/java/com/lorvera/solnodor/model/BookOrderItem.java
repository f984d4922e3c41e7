/*
 * ObjectBox entity for one line of a book order, filled from a JSON object by readFromJson and
 * stored by BookOrderItemCursor.
 */
package com.lorvera.solnodor.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public final class BookOrderItem {

    @Id
    private long id;
    private long book_order_item_id;
    private long book_order_id;
    private long printable_book_id;
    private long quantity;

    public long getBookOrderId() {
        return this.book_order_id;
    }

    public long getBookOrderItemId() {
        return this.book_order_item_id;
    }

    public long getId() {
        return this.id;
    }

    public long getPrintableBookId() {
        return this.printable_book_id;
    }

    public long getQuantity() {
        return this.quantity;
    }

    /**
     * The JSON "id" goes to book_order_item_id, not the local id. Each getLong throws
     * JSONException when its key is missing or not a number, leaving fields read before it already
     * set.
     */
    public void readFromJson(JSONObject data) throws JSONException {
        this.book_order_item_id = data.getLong("id");
        this.book_order_id = data.getLong("book_order_id");
        this.printable_book_id = data.getLong("printable_book_id");
        this.quantity = data.getLong("quantity");
    }

    public void setId(long id) {
        this.id = id;
    }
}
