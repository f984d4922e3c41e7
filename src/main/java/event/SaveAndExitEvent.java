package event;

/** Asks the record editor to save and close. */
public class SaveAndExitEvent {
}
