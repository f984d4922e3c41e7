package events;

/** Posted when a sync starts loading records. */
public class LoadingEvent {
}
