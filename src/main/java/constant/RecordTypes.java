package constant;

/** constants.RecordType's record type ids under the name some old screens import. */
public final class RecordTypes extends constants.RecordType {
    private RecordTypes() {
    }
}
