package events;

/** Posted when records have changed. */
public class RecordsChangedEvent {
}
