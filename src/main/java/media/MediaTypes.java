package media;

/** constants.RecordType's record type ids under the name some old screens import. */
public final class MediaTypes extends constants.RecordType {
    private MediaTypes() {
    }
}
