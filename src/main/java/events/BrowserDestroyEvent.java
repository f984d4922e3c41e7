package events;

/** events' name of event.BrowserDestroyEvent: posting it reaches both. */
public class BrowserDestroyEvent extends event.BrowserDestroyEvent {
}
