/*
 * Holds one book order parsed from a JSON object. initWithJson first fills the scalar fields, then
 * builds PrintableBook and BookOrderItem objects from two nested arrays, and the getters expose
 * the result. Until initWithJson has run, the getters return 0 or null. getStatusText turns the
 * numeric status into a display label.
 */
package com.lorvera.solnodor.model;

import com.lorvera.solnodor.helper.ApiHelper;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookOrder {

    private long id;
    private long userId;
    private long totalFee;
    private long deliveryFee;
    private long status;
    private int deliveryType;
    private String deliveryCode;
    private String totalFeeDesc;
    private Date updatedAt;
    private Date createdAt;
    private ArrayList printableBooks;
    private ArrayList bookOrderItems;

    public long getId() {
        return id;
    }

    public ArrayList getBookOrderItems() {
        return bookOrderItems;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public ArrayList getPrintableBooks() {
        return printableBooks;
    }

    public long getStatus() {
        return status;
    }

    /**
     * Maps the known codes to Chinese labels: 0 unpaid, 101 paid, 103 printing, 110 in delivery,
     * 120 order finished. Any other code, such as 102, keeps the default unknown-status label.
     */
    public String getStatusText() {
        String statusText = "未知状态";

        if(status == 0) {
            statusText = "未支付";
        } else if (status == 101) {
            statusText = "已支付";
        } else if(status == 103) {
            statusText = "打印中";
        } else if(status == 110) {
            statusText = "快递中";
        } else if(status == 120) {
            statusText = "订单已结束";
        }

        return statusText;
    }

    public long getTotalFee() {
        return totalFee;
    }

    /**
     * getLong and getInt throw JSONException when a key is absent or not numeric. That makes
     * user_id, id, total_fee, status, delivery_fee and delivery_type required, along with both
     * arrays.
     */
    public void initWithJson(JSONObject json) throws JSONException {
        userId = json.getLong("user_id");
        id = json.getLong("id");
        totalFee = json.getLong("total_fee");
        status = json.getLong("status");
        deliveryFee = json.getLong("delivery_fee");
        deliveryType = json.getInt("delivery_type");
        deliveryCode = ApiHelper.getString(json, "delivery_code");
        totalFeeDesc = ApiHelper.getString(json, "total_fee_desc");
        createdAt = ApiHelper.getDate(json, "created_at");
        updatedAt = ApiHelper.getDate(json, "updated_at");

        // Creates fresh lists on each call, so parsing into the same object twice replaces the
        // items rather than appending to them.
        printableBooks = new ArrayList();
        bookOrderItems = new ArrayList();

        // If this array is missing, the exception comes after the scalar fields above have already
        // been overwritten, leaving the object partly updated.
        JSONArray tempPrintableBooks = json.getJSONArray("printable_books");
        for (int i = 0; i < tempPrintableBooks.length(); i++) {
            JSONObject tempBook = tempPrintableBooks.getJSONObject(i);
            PrintableBook book = new PrintableBook();
            book.initWithJson(tempBook);
            printableBooks.add(book);
        }

        JSONArray tempBookOrderItems = json.getJSONArray("book_order_items");
        // Each element becomes a BookOrderItem through its readFromJson, kept in array order.
        for (int i = 0; i < tempBookOrderItems.length(); i ++) {
            JSONObject tempBookOrderItem = tempBookOrderItems.getJSONObject(i);
            BookOrderItem bookOrderItem = new BookOrderItem();
            bookOrderItem.readFromJson(tempBookOrderItem);
            bookOrderItems.add(bookOrderItem);
        }
    }
}
