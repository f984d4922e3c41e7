package constants;

/** The record types the old app's new-record panel offers: constants.RecordType's ids, and its own
 * names for them (a nap is a sleep, milk the formula, pee and poo the diaper, medicine the treatment;
 * bath, brushing, temperature and book entries are notes). */
public final class RecordKind extends constants.RecordType {
    public static final int NAP = com.lorvera.solnodor.data.local.entity.RecordType.SLEEP;
    public static final int MILK = com.lorvera.solnodor.data.local.entity.RecordType.FORMULA;
    public static final int PEE = com.lorvera.solnodor.data.local.entity.RecordType.DIAPER;
    public static final int POO = com.lorvera.solnodor.data.local.entity.RecordType.DIAPER;
    public static final int MEDICINE = com.lorvera.solnodor.data.local.entity.RecordType.TREATMENT;
    public static final int BATH = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;
    public static final int BRUSH = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;
    public static final int TEMPERATURE = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;
    public static final int BOOK = com.lorvera.solnodor.data.local.entity.RecordType.NOTE;

    private RecordKind() {
    }
}
