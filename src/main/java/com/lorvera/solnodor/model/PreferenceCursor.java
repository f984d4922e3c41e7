/*
 * Maps a Preference entity onto the ObjectBox native cursor so it can be stored. The constructor
 * binds the cursor to PreferenceInfo, and getId reads the store id through PreferenceInfo's id
 * getter. put writes every property in two native collect calls, then copies the returned id back
 * onto the entity. The static property ids are looked up once from PreferenceInfo and reused for
 * each put.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor class for {@link Preference}. Implements entity-specific parts of the {@link io.objectbox.Cursor} to put/get/delete Java objects from/to the database.
 */
public final class PreferenceCursor extends Cursor<Preference> {
    /**
     * Shared id reader taken from PreferenceInfo; getId delegates to it, so the id comes from the
     * entity metadata rather than being read here.
     */
    private final static PreferenceInfo.PreferenceIdGetter idGetter = PreferenceInfo.ID_GETTER;

    /**
     * Property ids as the store knows them; put passes 0 in place of one of these to leave that
     * slot empty.
     */
    private final static int preferenceIdPropertyId = PreferenceInfo.preferenceId.id;
    private final static int userIdPropertyId = PreferenceInfo.userId.id;
    private final static int defaultBabyIdPropertyId = PreferenceInfo.defaultBabyId.id;
    private final static int panelItemsPropertyId = PreferenceInfo.panelItems.id;
    private final static int timezonePropertyId = PreferenceInfo.timezone.id;
    private final static int scheduleRegionPropertyId = PreferenceInfo.scheduleRegion.id;
    private final static int standardPropertyId = PreferenceInfo.standard.id;
    private final static int createdAtPropertyId = PreferenceInfo.createdAt.id;
    private final static int updatedAtPropertyId = PreferenceInfo.updatedAt.id;
    private final static int modifiedAtPropertyId = PreferenceInfo.modifiedAt.id;

    public PreferenceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PreferenceInfo.INSTANCE, boxStore);
    }

    @Override
    public final long getId(Preference preference) {
        return idGetter.getId(preference);
    }

    @Override
    public final long put(Preference preference) {
        String panelitems = preference.getPanelItems();
        // A null string gets property id 0, so the native side skips that slot instead of storing
        // a value for it.
        int panelitemsIndex = panelitems != null ? panelItemsPropertyId : 0;
        String timezone = preference.getTimezone();
        int timezoneIndex = timezone != null ? timezonePropertyId : 0;
        String schedule_region = preference.getScheduleRegion();
        int schedule_regionIndex = schedule_region != null ? scheduleRegionPropertyId : 0;
        // The flag value 1 marks this as the first call of the put sequence; the trailing zeros
        // fill the unused int, float and double slots.
        collect313311(this.cursor, 0,1, panelitemsIndex,panelitems,timezoneIndex,timezone,schedule_regionIndex,schedule_region,0,null, preferenceIdPropertyId,preference.getPreferenceId(),userIdPropertyId,preference.getUserId(), defaultBabyIdPropertyId,preference.getDefaultBabyId(), standardPropertyId,preference.getStandard(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        Date created_at = preference.getCreatedAt();
        int created_atIndex = created_at != null ? createdAtPropertyId : 0;
        Date updated_at = preference.getUpdatedAt();
        int updated_atIndex = updated_at != null ? updatedAtPropertyId : 0;
        Date modified_at = preference.getModifiedAt();
        int modified_atIndex = modified_at != null ? modifiedAtPropertyId : 0;
        // Dates go in as epoch milliseconds from getTime. A null date sends id 0 with value 0 so
        // it is skipped, and the flag value 2 closes the sequence.
        long __assignedId = collect004000(this.cursor, preference.getId(), 2,
                created_atIndex, created_atIndex != 0 ? created_at.getTime() : 0,
                updated_atIndex, updated_atIndex != 0 ? updated_at.getTime() : 0,
                modified_atIndex, modified_atIndex != 0 ? modified_at.getTime() : 0,
                0, 0);

        // Writing the id back means a later put of the same object updates that row instead of
        // inserting another.
        preference.setId(__assignedId);
        return __assignedId;
    }
    /**
     * Handed to ObjectBox so it can build a PreferenceCursor for a given transaction and native
     * cursor handle.
     */
    static final class PreferenceCursorFactory implements io.objectbox.internal.CursorFactory<Preference> {
        @Override
        public Cursor<Preference> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PreferenceCursor(tx, cursor, boxStore);
        }
    }
}
