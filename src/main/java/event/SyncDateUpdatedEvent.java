package event;

/** Posted when a baby's sync date has been changed. */
public class SyncDateUpdatedEvent {
}
