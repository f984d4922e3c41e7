package event;

/** Posted when the photo browser is shown again. */
public class BrowserResumeEvent {
}
