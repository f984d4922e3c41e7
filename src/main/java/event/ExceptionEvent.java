package event;

/** Posted when an account request cannot reach the backend. */
public class ExceptionEvent {
}
