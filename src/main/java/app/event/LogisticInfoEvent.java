package app.event;

/** Posted when a book order's delivery steps have been fetched. */
public class LogisticInfoEvent {
}
