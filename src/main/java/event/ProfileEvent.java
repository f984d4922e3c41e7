package event;

/** Posted when the account's profile has been fetched again. */
public class ProfileEvent {
}
