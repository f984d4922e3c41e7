/*
 * Writes legacy Preference objects into an ObjectBox store through the native collect calls of the
 * Cursor base class. The Factory creates one cursor per transaction and native cursor handle. put
 * splits the object across two collect calls, strings and numbers first and dates and the id
 * second, then copies the returned id back into the object.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox legacy schema { PreferenceCursor }
 */
@SuppressWarnings("unused") // Suppress warnings for generated code in ObjectBoxs internal classes.
public final class PreferenceCursor extends Cursor<Preference> {
  private static final Preference_.PreferenceIdGetter ID_GETTER = Preference_.__ID_GETTER;

  private static final int __ID_preference_id = Preference_.preference_id.id;

  private static final int __ID_user_id = Preference_.user_id.id;

  private static final int __ID_default_baby_id = Preference_.default_baby_id.id;

  private static final int __ID_panel_items = Preference_.panel_items.id;

  private static final int __ID_timezone = Preference_.timezone.id;

  private static final int __ID_schedule_region = Preference_.schedule_region.id;

  private static final int __ID_standard = Preference_.standard.id;

  private static final int __ID_created_at = Preference_.created_at.id;

  private static final int __ID_updated_at = Preference_.updated_at.id;

  private static final int __ID_modified_at = Preference_.modified_at.id;

  @Override
  public final long getId(Preference entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Preference entity) {
    String panel_items = entity.getPanel_items();
    // A null string is passed with property id 0, the same as the empty slots, so no value is
    // stored for it.
    int __id5 = panel_items != null ? __ID_panel_items : 0;
    String timezone = entity.getTimezone();
    int __id6 = timezone != null ? __ID_timezone : 0;
    String schedule_region = entity.getSchedule_region();
    int __id7 = schedule_region != null ? __ID_schedule_region : 0;
    // The first call, flagged PUT_FLAG_FIRST, takes key 0 and carries the three strings, an empty
    // byte-array slot, the three indexed longs and standard in the first int slot; the remaining
    // int, float and double slots are zero.
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id5, panel_items, __id6, timezone, __id7, schedule_region, 0, null, __ID_preference_id, entity.getPreference_id(), __ID_user_id, entity.getUser_id(), __ID_default_baby_id, entity.getDefault_baby_id(), __ID_standard, entity.getStandard(), 0, 0, 0, 0, 0, 0, 0, 0);
    Date created_at = entity.getCreated_at();
    int __id9 = created_at != null ? __ID_created_at : 0;
    Date updated_at = entity.getUpdated_at();
    int __id10 = updated_at != null ? __ID_updated_at : 0;
    Date modified_at = entity.getModified_at();
    int __id11 = modified_at != null ? __ID_modified_at : 0;
    // The second call passes the entity's id and PUT_FLAG_COMPLETE, finishing the put. Dates go in
    // as epoch milliseconds, so a Date one second after the epoch is stored as 1000; the fourth
    // long slot is zero.
    long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id9, __id9 != 0 ? created_at.getTime() : 0, __id10, __id10 != 0 ? updated_at.getTime() : 0, __id11, __id11 != 0 ? modified_at.getTime() : 0, 0, 0);
    entity.setId(id);
    return id;
  }

  public PreferenceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Preference_.__INSTANCE, boxStore);
  }

  @Internal
  public static final class Factory implements CursorFactory<Preference> {
    @Override
    public Cursor<Preference> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PreferenceCursor(tx, cursor, boxStore);
    }
  }
}
