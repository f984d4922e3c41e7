package events;

/** Asks the subscription screen to reload. */
public class RefreshEvent {
}
