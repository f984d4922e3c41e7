/*
 * Writes Retired8 objects, which carry only an ID, into the ObjectBox store, with the store
 * opening one cursor for each transaction through Factory.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class Retired8Cursor extends Cursor<Retired8> {
    private final static Retired8_.Retired8IdGetter ID_GETTER = Retired8_.__ID_GETTER;

    @Override
    public final long getId(Retired8 entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Retired8 entity) {
        // With no other fields, a single call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE
        // and leaves all four long slots at ID 0. The key is the object's ID; 0 asks the store to
        // assign a new ID, which is then written back.
        long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.setId(insertedId);
        return insertedId;
    }

    public Retired8Cursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, Retired8_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<Retired8> {
        @Override
        public Cursor<Retired8> createCursor(Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new Retired8Cursor(tx, cursor, boxStore);
        }
    }
}
