/*
 * Stores one ObjectBox link that ties the server id of an attached Record in attach_id to host_id,
 * user_id and an rtype code. getRecord resolves attach_id through RecordManager's server-id
 * lookup, and toMap turns the link into string form parameters for the server. id is the local key
 * and recordship_id the server-side one.
 */
package com.lorvera.solnodor.model;

import app.data.RecordManager;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;
import java.util.HashMap;

/**
 * ObjectBox模型
 */
@Entity
public final class Recordship {
    @Id
    private long id;
    /**
     * Server-side id, separate from the local ObjectBox key in id.
     */
    private long recordship_id;
    private long user_id;
    private long host_id;
    private long attach_id;

    private int rtype;

    private Date updated_at;
    private Date created_at;

    // Look up the attached record by attach_id
    public Record getRecord() {
        return RecordManager.getInstance().findRecordByServerId(this.attach_id);
    }

    /**
     * recordship_id is sent as id only when hasId is set. Every value becomes a string, so unset
     * ids are sent as "0".
     */
    public HashMap toMap(boolean hasId) {
        HashMap map = new HashMap<>();
        if (hasId) {
            map.put("id", String.valueOf(this.recordship_id));
        }
        map.put("rtype", String.valueOf(this.rtype));
        map.put("user_id", String.valueOf(this.user_id));
        map.put("host_id", String.valueOf(this.host_id));
        map.put("attach_id", String.valueOf(this.attach_id));
        return map;
    }

    public long getAttachId() {
        return attach_id;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public long getHostId() {
        return host_id;
    }

    public long getId() {
        return id;
    }

    public long getRecordshipId() {
        return recordship_id;
    }

    public int getRtype() {
        return rtype;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }

    public long getUserId() {
        return user_id;
    }

    public void setAttachId(long attach_id) {
        this.attach_id = attach_id;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public void setHostId(long host_id) {
        this.host_id = host_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecordshipId(long recordship_id) {
        this.recordship_id = recordship_id;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public void setUpdatedAt(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void setUserId(long user_id) {
        this.user_id = user_id;
    }
}
