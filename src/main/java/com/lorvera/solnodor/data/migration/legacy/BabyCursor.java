/*
 * Writes Baby objects into an ObjectBox store through a native cursor handle, using property ids
 * from Baby_. put splits the values over two collect calls on the same cursor. The first call,
 * flagged PUT_FLAG_FIRST, carries name, photo_url, baby_id, user_id, updated_at and gender. The
 * second call, flagged PUT_FLAG_COMPLETE, carries the four remaining dates plus the entity id, and
 * returns the stored id.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class BabyCursor extends Cursor<Baby> {
  private static final Baby_.BabyIdGetter ID_GETTER = Baby_.__ID_GETTER;

  /**
   * These are model property ids, not ordinals: __ID_name is 2 even though name is fifth in
   * Baby_.__ALL_PROPERTIES.
   */
  private static final int __ID_baby_id = Baby_.baby_id.id;
  private static final int __ID_user_id = Baby_.user_id.id;
  private static final int __ID_updated_at = Baby_.updated_at.id;
  private static final int __ID_name = Baby_.name.id;
  private static final int __ID_photo_url = Baby_.photo_url.id;
  private static final int __ID_gender = Baby_.gender.id;
  private static final int __ID_birth = Baby_.birth.id;
  private static final int __ID_preset_birth = Baby_.preset_birth.id;
  private static final int __ID_created_at = Baby_.created_at.id;
  private static final int __ID_modified_at = Baby_.modified_at.id;

  @Override
  public long getId(Baby entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Baby entity) {
    String name = entity.getName();
    // A property id of 0 tells the collect call to skip that slot, so a null name or photo_url is
    // left out of the record.
    int __id2 = name != null ? __ID_name : 0;
    String photo_url = entity.getPhoto_url();
    int __id3 = photo_url != null ? __ID_photo_url : 0;
    java.util.Date updated_at = entity.getUpdated_at();
    int __id10 = updated_at != null ? __ID_updated_at : 0;
    // updated_at goes in the third long slot as epoch milliseconds; the ternary keeps getTime()
    // from running on a null date.
    collect313311(cursor, 0, 1, __id2, name, __id3, photo_url, 0, null, 0, null, __ID_baby_id, entity.getBaby_id(), __ID_user_id, entity.getUser_id(), __id10, __id10 != 0 ? updated_at.getTime() : 0, __ID_gender, entity.getGender(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    java.util.Date birth = entity.getBirth();
    int __id7 = birth != null ? __ID_birth : 0;
    java.util.Date preset_birth = entity.getPreset_birth();
    int __id8 = preset_birth != null ? __ID_preset_birth : 0;
    java.util.Date created_at = entity.getCreated_at();
    int __id9 = created_at != null ? __ID_created_at : 0;
    java.util.Date modified_at = entity.getModified_at();
    int __id11 = modified_at != null ? __ID_modified_at : 0;
    // entity.getId() is supplied as the key only here, in the closing call; the id the store
    // returns is copied back so the caller's object matches the record.
    long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id7, __id7 != 0 ? birth.getTime() : 0, __id8, __id8 != 0 ? preset_birth.getTime() : 0, __id9, __id9 != 0 ? created_at.getTime() : 0, __id11, __id11 != 0 ? modified_at.getTime() : 0);
    entity.setId(__insertedId);
    return __insertedId;
  }

  public BabyCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Baby_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<Baby> {
    @Override
    public Cursor<Baby> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BabyCursor(tx, cursor, boxStore);
    }
  }
}
