package types;

/** constants.RecordType's record type ids under the name some old screens import. */
public final class RecordType extends constants.RecordType {
    private RecordType() {
    }
}
