package event;

/** Posted once the account's email has been changed. */
public class EmailChangedEvent {
}
