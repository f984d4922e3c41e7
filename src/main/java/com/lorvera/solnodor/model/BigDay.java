/*
 * ObjectBox entity pairing a baby id with a date, bigdate, alongside its own bigday_id and
 * timestamps; BigDayCursor stores it. Only the local id has a setter here, which BigDayCursor.put
 * uses after writing.
 */
package com.lorvera.solnodor.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public final class BigDay {

    @Id
    private long id;
    private long bigday_id;
    private long baby_id;
    private Date bigdate;
    private Date created_at;
    private Date updated_at;

    public long getBabyId() {
        return this.baby_id;
    }

    public Date getBigdate() {
        return this.bigdate;
    }

    public long getBigdayId() {
        return this.bigday_id;
    }

    public Date getCreatedAt() {
        return this.created_at;
    }

    public long getId() {
        return this.id;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

    public void setId(long id) {
        this.id = id;
    }
}
