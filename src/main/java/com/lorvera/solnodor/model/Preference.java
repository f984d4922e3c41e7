/*
 * ObjectBox entity holding a user id, a default baby id, panel items, a schedule region, a time
 * zone and an int standard. It also keeps a local id, a separate preference_id and three
 * timestamps. Every field has a getter and a setter, and, unlike the other entities in this
 * package, the class is not final.
 */
package com.lorvera.solnodor.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class Preference {

    private int standard;
    private Date created_at;
    private Date modified_at;
    private Date updated_at;
    /**
     * panel_items, schedule_region and timezone are kept as plain strings; this class does no
     * parsing or checking of them.
     */
    private String panel_items;
    private String schedule_region;
    private String timezone;
    /**
     * The local store id, kept apart from preference_id.
     */
    @Id
    private long id;
    /**
     * A baby id held as a plain long; nothing here checks that such a baby exists.
     */
    private long default_baby_id;
    private long preference_id;
    private long user_id;

    public Date getCreatedAt() {
        return this.created_at;
    }

    public long getDefaultBabyId() {
        return this.default_baby_id;
    }

    public long getId() {
        return id;
    }

    public Date getModifiedAt() {
        return this.modified_at;
    }

    public String getPanelItems() {
        return this.panel_items;
    }

    public long getPreferenceId() {
        return this.preference_id;
    }

    public String getScheduleRegion() {
        return this.schedule_region;
    }

    public int getStandard() {
        return this.standard;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

    public long getUserId() {
        return this.user_id;
    }

    public void setCreatedAt(Date createdAt) {
        this.created_at = createdAt;
    }

    public void setDefaultBabyId(long defaultBabyId) {
        this.default_baby_id = defaultBabyId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modified_at = modifiedAt;
    }

    public void setPanelItems(String panelItems) {
        this.panel_items = panelItems;
    }

    public void setPreferenceId(long preferenceId) {
        this.preference_id = preferenceId;
    }

    public void setScheduleRegion(String scheduleRegion) {
        this.schedule_region = scheduleRegion;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updated_at = updatedAt;
    }

    public void setUserId(long userId) {
        this.user_id = userId;
    }
}
