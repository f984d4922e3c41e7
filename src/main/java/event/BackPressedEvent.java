package event;

/** Posted when the main screen's back key is pressed. */
public class BackPressedEvent {
}
