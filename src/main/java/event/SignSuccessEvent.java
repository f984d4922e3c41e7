package event;

/** Posted when the user has signed in or up. */
public class SignSuccessEvent {
}
