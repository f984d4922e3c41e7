package event;

/** Posted after the sign-in screen has closed on a successful sign-in. */
public class LoginEvent {
}
