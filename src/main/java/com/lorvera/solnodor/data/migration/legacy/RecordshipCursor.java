/*
 * Writes Recordship objects into the ObjectBox store in two native collect calls. It uses property
 * IDs cached from Recordship_ and writes the ID the store returns back into the object. Factory
 * gives the store one cursor for each transaction.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RecordshipCursor extends Cursor<Recordship> {
    private final static Recordship_.RecordshipIdGetter ID_GETTER = Recordship_.__ID_GETTER;

    private final static int __ID_recordship_id = Recordship_.recordship_id.id;
    private final static int __ID_user_id = Recordship_.user_id.id;
    private final static int __ID_host_id = Recordship_.host_id.id;
    private final static int __ID_attach_id = Recordship_.attach_id.id;
    private final static int __ID_rtype = Recordship_.rtype.id;
    private final static int __ID_updated_at = Recordship_.updated_at.id;
    private final static int __ID_created_at = Recordship_.created_at.id;

    @Override
    public final long getId(Recordship entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Recordship entity) {
        // The first call is flagged PUT_FLAG_FIRST with key 0 and sends the four long IDs. These
        // are primitives, so all four are always written.
        collect004000(cursor, 0, PUT_FLAG_FIRST, __ID_recordship_id, entity.getRecordship_id(), __ID_user_id, entity.getUser_id(),
                __ID_host_id, entity.getHost_id(), __ID_attach_id, entity.getAttach_id());
        java.util.Date updated_at = entity.getUpdated_at();
        int __id = updated_at != null ? __ID_updated_at : 0;
        java.util.Date created_at = entity.getCreated_at();
        int __id2 = created_at != null ? __ID_created_at : 0;
        // The final call sends both dates as epoch milliseconds, with ID 0 when a date is null so
        // its slot is skipped, and passes the int rtype through a long slot. The object's own ID
        // goes as the key, where 0 asks the store to assign one.
        long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id, __id != 0 ? updated_at.getTime() : 0, __id2,
                __id2 != 0 ? created_at.getTime() : 0, __ID_rtype, entity.getRtype(), 0, 0);
        entity.setId(insertedId);
        return insertedId;
    }

    public RecordshipCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, Recordship_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<Recordship> {
        @Override
        public Cursor<Recordship> createCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new RecordshipCursor(tx, cursor, boxStore);
        }
    }
}
