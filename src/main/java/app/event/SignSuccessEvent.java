package app.event;

/** app.event's name of event.SignSuccessEvent: posting it reaches both. */
public class SignSuccessEvent extends event.SignSuccessEvent {
}
