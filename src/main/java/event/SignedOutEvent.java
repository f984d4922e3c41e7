package event;

/** Posted when the user has signed out. */
public class SignedOutEvent {
}
