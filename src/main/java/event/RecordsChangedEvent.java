package event;

/** Posted when records have changed (the same event as events.RecordsChangedEvent). */
public class RecordsChangedEvent extends events.RecordsChangedEvent {
}
