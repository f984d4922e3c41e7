/*
 * Writes Record objects into the ObjectBox store by spreading each object's fields over a chain of
 * native collect calls inside one put. Values come from the Record getters and property IDs come
 * from Record_. The final call returns the stored ID, which is copied back into the object. The
 * store builds one cursor for each transaction through Factory, which Record_ exposes as its
 * cursor factory.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RecordCursor extends Cursor<Record> {
    private final static Record_.RecordIdGetter ID_GETTER = Record_.__ID_GETTER;

    /**
     * Property IDs are copied once from Record_ so that each put can pass plain ints. A value
     * lands in the column whose ID it is paired with.
     */
    private final static int __ID_record_id = Record_.record_id.id;
    private final static int __ID_baby_id = Record_.baby_id.id;
    private final static int __ID_record_type_id = Record_.record_type_id.id;
    private final static int __ID_start_at = Record_.start_at.id;
    private final static int __ID_end_at = Record_.end_at.id;
    private final static int __ID_updated_at = Record_.updated_at.id;
    private final static int __ID_created_at = Record_.created_at.id;
    private final static int __ID_modified_at = Record_.modified_at.id;
    private final static int __ID_value = Record_.value.id;
    private final static int __ID_value_en = Record_.value_en.id;
    private final static int __ID_note = Record_.note.id;
    private final static int __ID_photoPath = Record_.photoPath.id;
    private final static int __ID_thumbPhotoPath = Record_.thumbPhotoPath.id;
    private final static int __ID_videoPath = Record_.videoPath.id;
    private final static int __ID_metadata = Record_.metadata.id;
    private final static int __ID_attaches = Record_.attaches.id;
    private final static int __ID_attached_id = Record_.attached_id.id;

    @Override
    public final long getId(Record entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Record entity) {
        String value = entity.getValue();
        // An ID of 0 marks a slot as unused, so a null string is skipped rather than stored. Every
        // nullable field below is guarded the same way.
        int __id5 = value != null ? __ID_value : 0;
        String value_en = entity.getValue_en();
        int __id6 = value_en != null ? __ID_value_en : 0;
        String note = entity.getNote();
        int __id7 = note != null ? __ID_note : 0;
        String photoPath = entity.getPhotoPath();
        int __id8 = photoPath != null ? __ID_photoPath : 0;
        // The first call must carry PUT_FLAG_FIRST and key 0. This variant takes up to four
        // strings: value, value_en, note and photoPath.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id5, value, __id6, value_en, __id7, note, __id8, photoPath);
        String thumbPhotoPath = entity.getThumbPhotoPath();
        int __id9 = thumbPhotoPath != null ? __ID_thumbPhotoPath : 0;
        String videoPath = entity.getVideoPath();
        int __id10 = videoPath != null ? __ID_videoPath : 0;
        String metadata = entity.getMetadata();
        int __id11 = metadata != null ? __ID_metadata : 0;
        String attaches = entity.getAttaches();
        int __id12 = attaches != null ? __ID_attaches : 0;
        // A middle call with no flags sends the next four strings.
        collect400000(cursor, 0, 0, __id9, thumbPhotoPath, __id10, videoPath, __id11, metadata, __id12, attaches);
        String attached_id = entity.getAttached_id();
        int __id13 = attached_id != null ? __ID_attached_id : 0;

        // This variant has slots for three strings, a byte array, three longs, three ints, a float
        // and a double. Only attached_id and the three long IDs are filled. Those longs are
        // primitives, so they are always written.
        collect313311(cursor, 0, 0, __id13, attached_id, 0, null, 0, null, 0, null, __ID_record_id, entity.getRecord_id(),
                __ID_baby_id, entity.getBaby_id(), __ID_record_type_id, entity.getRecord_type_id(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        java.util.Date start_at = entity.getStart_at();
        int __id = start_at != null ? __ID_start_at : 0;
        java.util.Date end_at = entity.getEnd_at();
        int __id2 = end_at != null ? __ID_end_at : 0;
        java.util.Date updated_at = entity.getUpdated_at();
        int __id3 = updated_at != null ? __ID_updated_at : 0;
        // Dates are sent as epoch milliseconds. getTime() runs only when the ID is nonzero, so a
        // null date never throws. For example, a null end_at gives __id2 = 0 and value 0, and that
        // slot is ignored.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id, __id != 0 ? start_at.getTime() : 0,
                __id2, __id2 != 0 ? end_at.getTime() : 0, __id3, __id3 != 0 ? updated_at.getTime() : 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0);

        java.util.Date created_at = entity.getCreated_at();
        int __id4 = created_at != null ? __ID_created_at : 0;
        java.util.Date modified_at = entity.getModified_at();
        int __id14 = modified_at != null ? __ID_modified_at : 0;

        // The last call carries PUT_FLAG_COMPLETE and the object's own ID as key; a key of 0 asks
        // the store to assign a new ID. Writing the returned ID back makes a later put of the same
        // object update it instead of inserting again.
        long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id4, __id4 != 0 ? created_at.getTime() : 0,
                __id14, __id14 != 0 ? modified_at.getTime() : 0, 0, 0, 0, 0);
        entity.setId(insertedId);
        return insertedId;
    }

    public RecordCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, Record_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<Record> {
        @Override
        public Cursor<Record> createCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new RecordCursor(tx, cursor, boxStore);
        }
    }
}
