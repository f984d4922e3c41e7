/*
 * ObjectBox entity for a coupon, filled from a JSON object by readFromJson and stored by
 * CouponCursor.
 */
package com.lorvera.solnodor.model;

import com.lorvera.solnodor.helper.ApiHelper;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public final class Coupon {

    @Id
    private long id;
    private long coupon_id;
    private int discount;
    private int over;
    private int ctype;
    private String desc;
    private String from;
    private String code;
    private Date expired_at;
    private Date used_at;
    private Date updated_at;
    private Date created_at;

    public String getCode() {
        return this.code;
    }

    public long getCouponId() {
        return this.coupon_id;
    }

    public Date getCreatedAt() {
        return this.created_at;
    }

    public int getCtype() {
        return this.ctype;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getDiscount() {
        return this.discount;
    }

    public Date getExpiredAt() {
        return this.expired_at;
    }

    public String getFrom() {
        return this.from;
    }

    public long getId() {
        return this.id;
    }

    public int getOver() {
        return this.over;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

    public Date getUsedAt() {
        return this.used_at;
    }

    /**
     * id, discount, over and ctype are required: getLong and getInt throw JSONException when one
     * is missing or not a number, and fields already read stay set. Text and date fields go
     * through ApiHelper, so a missing or JSON null value leaves them null instead of failing. The
     * JSON "id" becomes coupon_id; the local id is untouched.
     */
    public void readFromJson(JSONObject data) throws JSONException {
        this.coupon_id = data.getLong("id");
        this.discount = data.getInt("discount");
        this.over = data.getInt("over");
        this.ctype = data.getInt("ctype");
        this.desc = ApiHelper.getString(data, "desc");
        this.from = ApiHelper.getString(data, "from");
        this.code = ApiHelper.getString(data, "code");
        this.expired_at = ApiHelper.getDate(data, "expired_at");
        this.used_at = ApiHelper.getDate(data, "used_at");
        this.created_at = ApiHelper.getDate(data, "created_at");
        this.updated_at = ApiHelper.getDate(data, "updated_at");
    }

    public void setId(long id) {
        this.id = id;
    }
}
