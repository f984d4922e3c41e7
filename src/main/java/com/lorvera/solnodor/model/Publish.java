/*
 * Stores a publish record as an ObjectBox entity; PublishCursor reads and writes each field
 * through these getters and setters.
 */
package com.lorvera.solnodor.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public final class Publish {
    /**
     * Local store key, separate from the server's publish_id. It starts at 0 on a new object, and
     * PublishCursor writes the assigned id back through setId after a put.
     */
    @Id
    private long id;

    /**
     * Server-side id for the record; it is sent to the store as an ordinary long property, unlike
     * id.
     */
    private long publish_id;
    private long baby_id;
    private long ptype;
    private long rtype;
    private long pdf_id;
    private String title;
    private Date start_at;
    private Date end_at;
    private Date updated_at;
    private Date created_at;

    public long getBaby_id() {
        return baby_id;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Date getEnd_at() {
        return end_at;
    }

    public long getId() {
        return id;
    }

    public long getPdf_id() {
        return pdf_id;
    }

    public long getPtype() {
        return ptype;
    }

    public long getPublish_id() {
        return publish_id;
    }

    public long getRtype() {
        return rtype;
    }

    /** The day the publish was made. */
    public Date getDate() {
        return created_at;
    }

    public Date getStart_at() {
        return start_at;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setBaby_id(long baby_id) {
        this.baby_id = baby_id;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setEnd_at(Date end_at) {
        this.end_at = end_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPdf_id(long pdf_id) {
        this.pdf_id = pdf_id;
    }

    public void setPtype(long ptype) {
        this.ptype = ptype;
    }

    public void setPublish_id(long publish_id) {
        this.publish_id = publish_id;
    }

    public void setRtype(long rtype) {
        this.rtype = rtype;
    }

    public void setStart_at(Date start_at) {
        this.start_at = start_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}
