/*
 * ObjectBox entity recording a table id and an id to delete within it, with its own deletion_id,
 * user id and timestamps. toMap exposes only the table id and the id to delete, and DeletionCursor
 * stores the entity.
 */
package com.lorvera.solnodor.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Entity
public final class Deletion {

    @Id
    private long id;
    private long deletion_id;
    private long user_id;
    private long id_to_delete;
    private long table_id;
    private Date updated_at;
    private Date created_at;

    /**
     * Both values become decimal strings, e.g. table_id 3 and id_to_delete 57 give {"table_id":
     * "3", "id_to_delete": "57"}; the user id and dates are left out.
     */
    public Map toMap() {
        HashMap data = new HashMap();
        data.put("table_id", String.valueOf(this.table_id));
        data.put("id_to_delete", String.valueOf(this.id_to_delete));
        return data;
    }

    public Date getCreatedAt() {
        return this.created_at;
    }

    public long getDeletionId() {
        return this.deletion_id;
    }

    public long getId() {
        return this.id;
    }

    public long getIdToDelete() {
        return this.id_to_delete;
    }

    public long getTableId() {
        return this.table_id;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

    public long getUserId() {
        return this.user_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdToDelete(long idToDelete) {
        this.id_to_delete = idToDelete;
    }

    public void setTableId(long tableId) {
        this.table_id = tableId;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updated_at = updatedAt;
    }

    public void setUserId(long userId) {
        this.user_id = userId;
    }
}
