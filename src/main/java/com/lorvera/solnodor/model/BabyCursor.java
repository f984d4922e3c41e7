/*
 * Writes Baby objects into an ObjectBox store as two native collect calls per put, mapping each
 * field to its property id from BabyEntityInfo. The first call, flagged PUT_FLAG_FIRST, carries
 * name, photoUrl, babyId, userId, updatedAt and gender. The second, flagged PUT_FLAG_COMPLETE,
 * carries the other four dates and the entity id, finishes the object and returns its id. Factory
 * creates the cursor when the store opens one within a transaction.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor implementation for "Baby".
 */
public final class BabyCursor extends Cursor<Baby> {
    private final static BabyEntityInfo.BabyIdGetter idGetter = BabyEntityInfo.idGetter;

    /**
     * Property ids are read once when the class loads and reused for every put.
     */
    private final static int __ID_babyId = BabyEntityInfo.babyIdProperty.id;
    private final static int __ID_userId = BabyEntityInfo.userIdProperty.id;
    private final static int __ID_updatedAt = BabyEntityInfo.updatedAtProperty.id;
    private final static int __ID_name = BabyEntityInfo.nameProperty.id;
    private final static int __ID_photoUrl = BabyEntityInfo.photoUrlProperty.id;
    private final static int __ID_gender = BabyEntityInfo.genderProperty.id;
    private final static int __ID_birth = BabyEntityInfo.birthProperty.id;
    private final static int __ID_presetBirth = BabyEntityInfo.presetBirthProperty.id;
    private final static int __ID_createdAt = BabyEntityInfo.createdAtProperty.id;
    private final static int __ID_modifiedAt = BabyEntityInfo.modifiedAtProperty.id;

    public BabyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BabyEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(Baby entity) {
        return idGetter.getId(entity);
    }

    /**
     * A null field gets property id 0 in its slot, so it is left out of the stored object; gender
     * and the long ids are primitives and always written. Dates are stored as epoch milliseconds
     * from getTime.
     */
    @Override
    public long put(Baby entity) {
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String photoUrl = entity.getPhotoUrl();
        int __id3 = photoUrl != null ? __ID_photoUrl : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;

        // Two of the four string slots are used; each unused slot passes id 0 with a zero or null
        // value.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id2, name, __id3, photoUrl, 0, null, 0, null,
                __ID_babyId, entity.getBabyId(), 
                __ID_userId, entity.getUserId(), 
                __id5, __id5 != 0 ? updatedAt.getTime() : 0, 
                __ID_gender, entity.getGender(),
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Date birth = entity.getBirth();
        int __id7 = birth != null ? __ID_birth : 0;
        Date presetBirth = entity.getPresetBirth();
        int __id8 = presetBirth != null ? __ID_presetBirth : 0;
        Date createdAt = entity.getCreatedAt();
        int __id9 = createdAt != null ? __ID_createdAt : 0;
        Date modifiedAt = entity.getModifiedAt();
        int __id10 = modifiedAt != null ? __ID_modifiedAt : 0;

        // An entity id of 0 makes ObjectBox assign a new one; writing the returned id back makes
        // later puts update the same object.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? birth.getTime() : 0,
                __id8, __id8 != 0 ? presetBirth.getTime() : 0,
                __id9, __id9 != 0 ? createdAt.getTime() : 0,
                __id10, __id10 != 0 ? modifiedAt.getTime() : 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Baby> {
        @Override
        public Cursor<Baby> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BabyCursor(tx, cursor, boxStore);
        }
    }
}
