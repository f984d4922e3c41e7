package app.data;

import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Preference;

/** The user's settings kept with the old app's data (Preference rows of Store). */
public final class PreferenceRepository {
    private static PreferenceRepository instance;

    public static synchronized PreferenceRepository getInstance() {
        if (instance == null) {
            instance = new PreferenceRepository();
        }
        return instance;
    }

    /** Makes the baby the user's default baby in the stored preference (changed since the last sync). */
    public void syncDefaultBaby(Baby baby) {
        final long userId = AccountManager.getInstance().getUserId();
        Preference preference = Store.first(Preference.class, p -> p.getUserId() == userId);
        if (preference == null) {
            preference = new Preference();
            preference.setUserId(userId);
            preference.setCreatedAt(Store.now());
        }
        preference.setDefaultBabyId(baby.getBabyId());
        preference.setModifiedAt(Store.now());
        Store.put(Preference.class, preference);
    }
}
