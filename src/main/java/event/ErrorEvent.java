package event;

/** Posted when an account request fails; message is the reason shown. */
public class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
