/*
 * Maps a Publish entity onto the ObjectBox native cursor. put splits the ten properties plus the
 * id over three native calls. Two collect313311 calls carry the title, the five long fields and
 * start_at, then collect004000 carries the other three dates and the id. The id that call returns
 * is written back onto the entity. Property ids are read once from PublishInfo into static fields
 * and reused for each put.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor class for {@link Publish}. Implements entity-specific parts of the {@link io.objectbox.Cursor} to put/get/delete Java objects from/to the database.
 */
public final class PublishCursor extends Cursor<Publish> {
    private final static PublishInfo.PublishIdGetter idGetter = PublishInfo.ID_GETTER;

    private final static int publishIdPropertyId = PublishInfo.publish_id.id;
    private final static int babyIdPropertyId = PublishInfo.baby_id.id;
    private final static int ptypePropertyId = PublishInfo.ptype.id;
    private final static int rtypePropertyId = PublishInfo.rtype.id;
    private final static int titlePropertyId = PublishInfo.title.id;
    private final static int pdfIdPropertyId = PublishInfo.pdf_id.id;
    private final static int startAtPropertyId = PublishInfo.start_at.id;
    private final static int endAtPropertyId = PublishInfo.end_at.id;
    private final static int updatedAtPropertyId = PublishInfo.updated_at.id;
    private final static int createdAtPropertyId = PublishInfo.created_at.id;

    public PublishCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PublishInfo.INSTANCE, boxStore);
    }

    @Override
    public final long getId(Publish Publish) {
        return idGetter.getId(Publish);
    }

    @Override
    public final long put(Publish publish) {
        String title = publish.getTitle();
        int titleIndex = title != null ? titlePropertyId : 0;
        // The flag value 1 opens the sequence; title is the only string, so the other three string
        // slots pass id 0 and null.
        collect313311(this.cursor, 0,1, titleIndex,title,0,null,0,null,0,null, publishIdPropertyId,publish.getPublish_id(),babyIdPropertyId,publish.getBaby_id(), ptypePropertyId,publish.getPtype(),0, 0, 0, 0, 0, 0, 0,0.0F, 0,0.0);
        Date start_at = publish.getStart_at();
        int start_atIndex = start_at != null ? startAtPropertyId : 0;

        // The flag value 0 marks a middle call. start_at travels in a long slot as epoch
        // milliseconds, with id 0 and value 0 when it is null, so the store skips it.
        collect313311(this.cursor, 0,0, 0,null,0,null,0,null,0,null, rtypePropertyId,publish.getRtype(), pdfIdPropertyId,publish.getPdf_id(), start_atIndex, start_atIndex != 0 ? start_at.getTime() : 0,0, 0, 0, 0, 0, 0, 0,0.0F, 0,0.0);
        Date end_at = publish.getEnd_at();
        int end_atIndex = end_at != null ? endAtPropertyId : 0;
        Date updated_at = publish.getUpdated_at();
        int updated_atIndex = updated_at != null ? updatedAtPropertyId : 0;
        Date created_at = publish.getCreated_at();
        int created_atIndex = created_at != null ? createdAtPropertyId : 0;
        // The flag value 2 completes the put. The id passed in decides between insert and update,
        // and the returned id is the one stored.
        long __assignedId = collect004000(this.cursor, publish.getId(), 2,
                end_atIndex, end_atIndex != 0 ? end_at.getTime() : 0,
                updated_atIndex, updated_atIndex != 0 ? updated_at.getTime() : 0,
                created_atIndex, created_atIndex != 0 ? created_at.getTime() : 0,
                0, 0);

        // Stored back so the next put of this object targets the same row.
        publish.setId(__assignedId);
        return __assignedId;
    }
    /**
     * Lets ObjectBox create a PublishCursor bound to a given transaction and native cursor handle.
     */
    static final class PublishCursorFactory implements io.objectbox.internal.CursorFactory<Publish> {
        @Override
        public Cursor<Publish> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PublishCursor(tx, cursor, boxStore);
        }
    }
}
