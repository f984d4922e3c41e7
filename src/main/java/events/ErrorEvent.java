package events;

/** Posted when a sync fails; message is the reason. */
public class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
