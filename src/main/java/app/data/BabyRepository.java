package app.data;

import app.prefs.AppPreferences;

import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Record;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The old app's babies (Baby rows of Store) and which one is current (its local id in
 * AppPreferences); ages and weekdays as its screens show them.
 */
public class BabyRepository {
    private static final String CURRENT_BABY = "current_baby_id";
    private static BabyRepository instance;

    protected BabyRepository() {
    }

    public static synchronized BabyRepository getInstance() {
        if (instance == null) {
            instance = new BabyRepository();
        }
        return instance;
    }

    public List<Baby> listAll() {
        final long userId = AccountManager.getInstance().getUserId();
        return Store.where(Baby.class, b -> b.getUserId() == userId);
    }

    /** The baby chosen last, else the user's first baby; null when there is none. */
    public Baby getCurrentBaby() {
        Baby baby = Store.get(Baby.class, AppPreferences.getPreferences().getLong(CURRENT_BABY, 0));
        if (baby == null) {
            List<Baby> babies = listAll();
            baby = babies.isEmpty() ? null : babies.get(0);
        }
        return baby;
    }

    public void setCurrentBaby(Baby baby) {
        AppPreferences.getInstance().edit().putLong(CURRENT_BABY, baby.getId()).apply();
    }

    /** A new baby of the user, stored here and made current; the sync sends it to the server. */
    public Baby createBaby(String name, Date birthday) {
        Date now = Store.now();
        Baby baby = new Baby();
        baby.setName(name);
        baby.setBirth(birthday);
        baby.setUserId(AccountManager.getInstance().getUserId());
        baby.setCreatedAt(now);
        baby.setModifiedAt(now);
        Store.put(Baby.class, baby);
        setCurrentBaby(baby);
        return baby;
    }

    /** Stores the changed baby; it is synced again. */
    public void saveBaby(Baby baby) {
        baby.setModifiedAt(Store.now());
        baby.setUpdatedAt(null);
        Store.put(Baby.class, baby);
    }

    /** Deletes the baby with this server id here and queues its deletion on the server. */
    public void deleteById(long babyId) {
        for (Baby baby : Store.where(Baby.class, b -> b.getBabyId() == babyId)) {
            Store.remove(Baby.class, baby.getId());
        }
        Store.queueDeletion(1, babyId);
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Age on a day, e.g. "1岁2个月", "3个月5天", "12天"; before birth "出生前". */
    static String age(Date birth, LocalDate on) {
        if (birth == null) {
            return "";
        }
        Period p = Period.between(day(birth), on);
        if (p.isNegative()) {
            return "出生前";
        }
        if (p.getYears() > 0) {
            return p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "");
        }
        if (p.getMonths() > 0) {
            return p.getMonths() + "个月" + (p.getDays() > 0 ? p.getDays() + "天" : "");
        }
        return p.getDays() + "天";
    }

    /** The current baby's age today. */
    public String getAgeText() {
        Baby baby = getCurrentBaby();
        return baby == null ? "" : age(baby.getBirth(), LocalDate.now());
    }

    /** The current baby's age on the record's day. */
    public String describeRecord(Record record) {
        Baby baby = getCurrentBaby();
        return baby == null || record.getStartAt() == null ? "" : age(baby.getBirth(), day(record.getStartAt()));
    }

    /** The day's weekday, e.g. 星期一. */
    public String getWeekday(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }
}
