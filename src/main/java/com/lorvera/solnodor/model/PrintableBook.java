/*
 * Holds one printable book record: ids, page and photo counts, prices, cover and color choices,
 * text fields and several dates. initWithJson fills it from a server JSON object, and apiParams
 * turns a subset of the fields back into string request parameters. getBookInfo builds a one-line
 * display summary from the cover type, the date range and the production state.
 * PrintableBook$$Parcelable uses the getters and setters to copy all 27 fields into and out of a
 * Parcel.
 */
package com.lorvera.solnodor.model;

import com.lorvera.solnodor.helper.ApiHelper;
import com.lorvera.solnodor.helper.DateUtils;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrintableBook {
    /**
     * Filled from the JSON key id, not printable_book_id; apiParams sends it back under
     * printable_book_id.
     */
    private long printable_book_id;
    private long baby_id;
    private long book_id;
    private long sample_id;
    private int cover_type;
    private int day_count;
    private int book_type;
    private int page_type;
    private int text_count;
    private int page_count;
    private int photo_count;
    private int page_price;
    private int cover_price;
    private int total_price;
    private int discount;
    private int color_type;
    private String total_price_desc;
    private String filter_ids;
    private String title;
    private String cover;
    private String metadata;
    /**
     * Dates may stay null; getBookInfo treats a null book_at or sample_at as a production state,
     * not as an error.
     */
    private Date start_at;
    private Date end_at;
    private Date book_at;
    private Date sample_at;
    private Date created_at;
    private Date updated_at;


    /**
     * Every value is a string. Ids of 0 or less and null or empty cover and filter_ids are left
     * out, while book_type, cover_type, both dates and title are always put, title even when null
     * since HashMap accepts null values. For example, baby_id 7, printable_book_id 0 and an empty
     * cover give only the keys baby_id, book_type, cover_type, start_at, end_at and title.
     */
    public HashMap apiParams() {
        HashMap params = new HashMap();
        if (baby_id > 0) {
            params.put("baby_id", String.valueOf(baby_id));
        }
        if (printable_book_id > 0) {
            params.put("printable_book_id", String.valueOf(printable_book_id));
        }
        params.put("book_type", String.valueOf(book_type));
        params.put("cover_type", String.valueOf(cover_type));
        if (cover != null && cover.length() > 0) {
            params.put("cover", cover);
        }
        if (filter_ids != null && filter_ids.length() > 0) {
            params.put("filter_ids", filter_ids);
        }

        // Dates use the API format from DateUtils, unlike getBookInfo, which uses the display
        // format.
        params.put("start_at", DateUtils.formatForApi(start_at));
        params.put("end_at", DateUtils.formatForApi(end_at));
        params.put("title", title);

        return params;
    }

    public long getBaby_id() {
        return baby_id;
    }

    /**
     * The result is the cover label, then the start and end dates in parentheses, then either the
     * counts or a status message.
     */
    public String getBookInfo() {
        String coverTypeName;
        // cover_type 0 picks the first label and any other value the second; the check below then
        // replaces the label for 2, so 1 gives the second label and 2 the third.
        if (cover_type == 0) {
            coverTypeName = "软皮";
        }
        else {
            coverTypeName = "硬皮带盒";
        }
        if (cover_type == 2) {
            coverTypeName = "硬皮无盒";
        }

        String dateTitle = "(" + DateUtils.formatForDisplay(start_at) + " - " + DateUtils.formatForDisplay(end_at) + ") ";
        // The default description joins page_count and photo_count with their unit labels, for
        // example 120 and 80; it is kept only when book_at is set.
        String description = page_count + "页 " + photo_count + "照片 ";
        // With no book_at, the counts are replaced by a status. A set sample_at gives the first
        // message; otherwise a nonzero book_id or sample_id gives the second; otherwise the third
        // is used. For example, sample_at null, book_id 0 and sample_id 5 pick the second.
        if (book_at == null) {
            if (sample_at != null) {
                description = "样本已生成，高清版本制作中...";
            }
            else if (book_id != 0 || sample_id !=0) {
                description = "样本正在制作中...";
            }
            else {
                description = "已过期，请重新取样本";
            }
        }
        return coverTypeName + dateTitle + description;
    }

    public Date getBook_at() {
        return book_at;
    }

    public long getBook_id() {
        return book_id;
    }

    public int getBook_type() {
        return book_type;
    }

    public int getColor_type() {
        return color_type;
    }

    public String getCover() {
        return cover;
    }

    public int getCover_price() {
        return cover_price;
    }

    public int getCover_type() {
        return cover_type;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public int getDay_count() {
        return day_count;
    }

    public int getDiscount() {
        return discount;
    }

    public Date getEnd_at() {
        return end_at;
    }

    public String getFilter_ids() {
        return filter_ids;
    }

    public String getMetadata() {
        return metadata;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getPage_price() {
        return page_price;
    }

    public int getPage_type() {
        return page_type;
    }

    public int getPhoto_count() {
        return photo_count;
    }

    public long getPrintable_book_id() {
        return printable_book_id;
    }

    public Date getSample_at() {
        return sample_at;
    }

    public long getSample_id() {
        return sample_id;
    }

    public Date getStart_at() {
        return start_at;
    }

    public int getText_count() {
        return text_count;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_price() {
        return total_price;
    }

    public String getTotal_price_desc() {
        return total_price_desc;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    /**
     * getLong and getInt throw JSONException when a key is missing or not numeric, and the fields
     * assigned before that key stay overwritten. color_type uses optInt, so it becomes 0 when
     * absent.
     */
    public void initWithJson(JSONObject json) throws JSONException {
        baby_id = json.getLong("baby_id");
        printable_book_id = json.getLong("id");
        book_id = json.getLong("book_id");
        sample_id = json.getLong("sample_id");
        book_type = json.getInt("book_type");
        page_type = json.getInt("page_type");
        cover_type = json.getInt("cover_type");
        cover_price = json.getInt("cover_price");
        page_price = json.getInt("page_price");
        color_type = json.optInt("color_type");
        discount = json.getInt("discount");
        total_price = json.getInt("total_price");
        day_count = json.getInt("day_count");
        photo_count = json.getInt("photo_count");
        text_count = json.getInt("text_count");
        page_count = json.getInt("page_count");
        metadata = ApiHelper.optString(json, "metadata");
        cover = ApiHelper.optString(json, "cover");
        title = ApiHelper.optString(json, "title");
        total_price_desc = ApiHelper.optString(json, "total_price_desc");
        filter_ids = ApiHelper.optString(json, "filter_ids");

        start_at = ApiHelper.getDate(json, "start_at");
        end_at = ApiHelper.getDate(json, "end_at");
        book_at = ApiHelper.getDate(json, "book_at");
        sample_at = ApiHelper.getDate(json, "sample_at");

        created_at = ApiHelper.getDate(json, "created_at");
        updated_at = ApiHelper.getDate(json, "updated_at");
    }

    public void setBaby_id(long baby_id) {
        this.baby_id = baby_id;
    }

    public void setBook_at(Date book_at) {
        this.book_at = book_at;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public void setColor_type(int color_type) {
        this.color_type = color_type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_price(int cover_price) {
        this.cover_price = cover_price;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDay_count(int day_count) {
        this.day_count = day_count;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnd_at(Date end_at) {
        this.end_at = end_at;
    }

    public void setFilter_ids(String filter_ids) {
        this.filter_ids = filter_ids;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_price(int page_price) {
        this.page_price = page_price;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setPhoto_count(int photo_count) {
        this.photo_count = photo_count;
    }

    public void setPrintable_book_id(long printable_book_id) {
        this.printable_book_id = printable_book_id;
    }

    public void setSample_at(Date sample_at) {
        this.sample_at = sample_at;
    }

    public void setSample_id(long sample_id) {
        this.sample_id = sample_id;
    }

    public void setStart_at(Date start_at) {
        this.start_at = start_at;
    }

    public void setText_count(int text_count) {
        this.text_count = text_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public void setTotal_price_desc(String total_price_desc) {
        this.total_price_desc = total_price_desc;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}
