package app.event;

/** app.event's name of event.ErrorEvent: posting it reaches both. */
public class ErrorEvent extends event.ErrorEvent {
    public ErrorEvent(String message) {
        super(message);
    }
}
