package app.data;

import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Preference;
import com.lorvera.solnodor.model.PreferenceInfo;

import io.objectbox.Box;

/** The user's settings kept with the old app's data (Preference box). */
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
        Box<Preference> box = Store.box(Preference.class);
        long userId = AccountManager.getInstance().getUserId();
        Preference preference = box.query(PreferenceInfo.userId.equal(userId)).build().findFirst();
        if (preference == null) {
            preference = new Preference();
            preference.setUserId(userId);
            preference.setCreatedAt(Store.now());
        }
        preference.setDefaultBabyId(baby.getBabyId());
        preference.setModifiedAt(Store.now());
        box.put(preference);
    }
}
