/*
 * ObjectBox entity for a baby record, stored through BabyCursor, with a local store id kept apart
 * from baby_id. toMap turns baby_id, the name and three dates into a HashMap of request
 * parameters.
 */
package com.lorvera.solnodor.model;

import dates.DateUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;
import java.util.HashMap;

@Entity
public final class Baby {

    /**
     * Local store id; 0 until BabyCursor.put writes the entity and sets the id it gets back.
     */
    @Id
    private long id;
    /**
     * Sent as "id" by toMap, separately from the local id.
     */
    private long baby_id;
    private long user_id;
    private String name;
    private String photo_url;
    private int gender;
    private Date birth;
    private Date preset_birth;
    private Date updated_at;
    private Date created_at;
    private Date modified_at;

    /**
     * Holds only "id" (when idRequired), name and the birth, preset_birth and modified_at dates as
     * DateUtils.format output; gender, photo_url, user_id and the created and updated dates are
     * never included. Example: idRequired with baby_id 15 gives "id"="15".
     */
    public HashMap toMap(boolean idRequired) {
        HashMap data = new HashMap();
        if (idRequired) {
            data.put("id", String.valueOf(baby_id));
        }
        data.put("name", name);
        data.put("birth", DateUtils.format(birth));
        data.put("preset_birth", DateUtils.format(preset_birth));
        data.put("modified_at", DateUtils.format(modified_at));
        return data;
    }

    public long getBabyId() {
        return this.baby_id;
    }

    /**
     * Returns the same field as getBirth.
     */
    public Date getBirthday() {
        return birth;
    }

    public Date getBirth() {
        return this.birth;
    }

    public Date getCreatedAt() {
        return this.created_at;
    }

    public int getGender() {
        return this.gender;
    }

    public long getId() {
        return id;
    }

    public Date getModifiedAt() {
        return this.modified_at;
    }

    public String getName() {
        return this.name;
    }

    public String getPhotoUrl() {
        return this.photo_url;
    }

    public Date getPresetBirth() {
        return this.preset_birth;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

    public long getUserId() {
        return this.user_id;
    }

    public void setBabyId(long babyId) {
        this.baby_id = babyId;
    }

    public void setBirth(Date birth) {
        this.birth = birth;
    }

    public void setCreatedAt(Date createdAt) {
        this.created_at = createdAt;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modified_at = modifiedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photo_url = photoUrl;
    }

    public void setPresetBirth(Date presetBirth) {
        this.preset_birth = presetBirth;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updated_at = updatedAt;
    }

    public void setUserId(long userId) {
        this.user_id = userId;
    }
}
