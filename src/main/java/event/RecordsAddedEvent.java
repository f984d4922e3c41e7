package event;

/** Posted when records have been added; ids are their local ids. */
public class RecordsAddedEvent {
    public final java.util.List<Long> ids;

    public RecordsAddedEvent(java.util.List<Long> ids) {
        this.ids = ids;
    }
}
