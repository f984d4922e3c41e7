package events;

/** Asks the timeline to highlight records; recordIds are their local ids. */
public class HighlightEvent {
    public final java.util.List<Long> recordIds;

    public HighlightEvent(java.util.List<Long> recordIds) {
        this.recordIds = recordIds;
    }
}
