package constants;

/**
 * The old app's record type ids under its names, joined to the stored codes of
 * data/local/entity/RecordType (the migration keeps codes 1-200 as they are). Names with no code of
 * their own take the nearest one: TEXT and NOTE the note, DIARY the summary, MILESTONE the first
 * time, MEMO the quote, EVENT the illness, ACTIVITY the food; bottle feeding is the pumped milk.
 * The other old names of these ids (RecordTypes, RecordTypeIds, RecordKind, MediaTypes...) extend it.
 */
public class RecordType {
    public static final int PHOTO = com.lorvera.solnodor.data.local.entity.RecordType.PHOTO;
    public static final int VIDEO = com.lorvera.solnodor.data.local.entity.RecordType.VIDEO;
    public static final int AUDIO = com.lorvera.solnodor.data.local.entity.RecordType.AUDIO;
    public static final int WEIGHT = com.lorvera.solnodor.data.local.entity.RecordType.WEIGHT;
    public static final int HEIGHT = com.lorvera.solnodor.data.local.entity.RecordType.HEIGHT;
    public static final int BREASTFEEDING = com.lorvera.solnodor.data.local.entity.RecordType.NURSING;
    public static final int DIAPER = com.lorvera.solnodor.data.local.entity.RecordType.DIAPER;
    public static final int SLEEP = com.lorvera.solnodor.data.local.entity.RecordType.SLEEP;
    public static final int FORMULA_FEEDING = com.lorvera.solnodor.data.local.entity.RecordType.FORMULA;
    public static final int BOTTLE_FEEDING = com.lorvera.solnodor.data.local.entity.RecordType.PUMPING;
    public static final int TEXT = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;
    public static final int NOTE = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;
    public static final int DIARY = com.lorvera.solnodor.data.local.entity.RecordType.SUMMARY;
    public static final int MILESTONE = com.lorvera.solnodor.data.local.entity.RecordType.FIRST_TIME;
    public static final int MEMO = com.lorvera.solnodor.data.local.entity.RecordType.QUOTE;
    public static final int EVENT = com.lorvera.solnodor.data.local.entity.RecordType.SICK;
    public static final int ACTIVITY = com.lorvera.solnodor.data.local.entity.RecordType.FOOD;

    public static final int MUSIC = com.lorvera.solnodor.data.local.entity.RecordType.AUDIO;
    public static final int SUMMARY = com.lorvera.solnodor.data.local.entity.RecordType.SUMMARY;
    public static final int NURSING = com.lorvera.solnodor.data.local.entity.RecordType.NURSING;
    public static final int ILLNESS = com.lorvera.solnodor.data.local.entity.RecordType.SICK;
    public static final int INJURY = com.lorvera.solnodor.data.local.entity.RecordType.INJURY;
    public static final int TREATMENT = com.lorvera.solnodor.data.local.entity.RecordType.TREATMENT;
    /** The sleep's quality (很好/一般/不好), as Record shows SLEEP. */
    public static final int MOOD = com.lorvera.solnodor.data.local.entity.RecordType.SLEEP;

    protected RecordType() {
    }
}
