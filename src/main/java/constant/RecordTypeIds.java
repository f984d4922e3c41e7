package constant;

/** constants.RecordType's record type ids under the name some old screens import. */
public final class RecordTypeIds extends constants.RecordType {
    private RecordTypeIds() {
    }
}
