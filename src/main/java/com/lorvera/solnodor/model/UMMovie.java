/*
 * Plain data holder for a movie tied to a baby. It is filled either from a JSON object by
 * initWithJson or field by field through the setters, which the Parcelable wrapper uses. apiParams
 * turns the current values into a map of string parameters, leaving out those that are unset.
 */
package com.lorvera.solnodor.model;

import com.lorvera.solnodor.helper.ApiHelper;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

/**
 * Marks the class for Parceler; UMMovie$$Parcelable reads and writes it through the no-argument
 * constructor and the public getters and setters.
 */
@Parcel
public class UMMovie {

    private Long baby_id;
    private String bg_music;
    private String choosed_ids;
    private Date created_at;
    private Integer duration;
    private Long movie_id;
    private String movie_url;
    private String title;
    private Date updated_at;

    /**
     * Only set values go in: baby_id and movie_id must be positive and choosed_ids non-empty,
     * while title is added even when empty. bg_music, movie_url and the dates are never included.
     * For example, baby_id 5, movie_id 0, duration null and title "" give {baby_id="5", title=""}.
     */
    public HashMap apiParams() {
        HashMap p = new HashMap();
        if (baby_id != null && baby_id > 0) {
            p.put("baby_id", String.valueOf(baby_id));
        }
        if (movie_id != null && movie_id > 0) {
            p.put("movie_id", String.valueOf(movie_id));
        }
        if (duration != null) {
            p.put("duration", String.valueOf(duration));
        }
        if (choosed_ids != null && choosed_ids.length() > 0) {
            p.put("choosed_ids", choosed_ids);
        }
        if (title != null) {
            p.put("title", title);
        }
        return p;
    }

    public Long getBaby_id() {
        return baby_id;
    }

    public String getBg_music() {
        return bg_music;
    }

    public String getChoosed_ids() {
        return choosed_ids;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getMovie_id() {
        return movie_id;
    }

    public String getMovie_url() {
        return movie_url;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    /**
     * The movie id comes from the JSON key id, not movie_id. getLong and getInt throw
     * JSONException if baby_id, id or duration is missing, leaving any fields set before the
     * failure already assigned. Their primitive results are autoboxed, so after a successful call
     * these three fields are never null.
     */
    public void initWithJson(JSONObject json) throws JSONException {
        baby_id = json.getLong("baby_id");
        movie_id = json.getLong("id");
        title = ApiHelper.getString(json, "title");
        choosed_ids = ApiHelper.getString(json, "choosed_ids");
        movie_url = ApiHelper.getString(json, "movie_url");
        bg_music = ApiHelper.getString(json, "bg_music");
        duration = json.getInt("duration");
        created_at = ApiHelper.getDate(json, "created_at");
        updated_at = ApiHelper.getDate(json, "updated_at");
    }

    public void setBaby_id(Long baby_id) {
        this.baby_id = baby_id;
    }

    public void setBg_music(String bg_music) {
        this.bg_music = bg_music;
    }

    public void setChoosed_ids(String choosed_ids) {
        this.choosed_ids = choosed_ids;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setMovie_id(Long movie_id) {
        this.movie_id = movie_id;
    }

    public void setMovie_url(String movie_url) {
        this.movie_url = movie_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}
