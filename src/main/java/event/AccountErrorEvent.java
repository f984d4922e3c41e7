package event;

/** Posted when changing the account fails; message is the reason shown. */
public class AccountErrorEvent {
    public final String message;

    public AccountErrorEvent(String message) {
        this.message = message;
    }
}
