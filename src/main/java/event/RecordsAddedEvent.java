package event;

/**
 * Posted when records have been added; ids are their local ids. It is the timeline's
 * events.HighlightEvent under the panel's name: posting it reaches HomeFragment's highlight.
 */
public class RecordsAddedEvent extends events.HighlightEvent {
    public final java.util.List<Long> ids;

    public RecordsAddedEvent(java.util.List<Long> ids) {
        super(ids);
        this.ids = ids;
    }
}
