package event;

/** Asks the open baby screens to close (a baby was saved). */
public class ActivityCloseEvent {
}
