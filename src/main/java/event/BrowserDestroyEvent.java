package event;

/** Posted when the photo browser closes. */
public class BrowserDestroyEvent {
}
