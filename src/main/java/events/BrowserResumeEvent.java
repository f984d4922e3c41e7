package events;

/** events' name of event.BrowserResumeEvent: posting it reaches both. */
public class BrowserResumeEvent extends event.BrowserResumeEvent {
}
