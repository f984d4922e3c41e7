package event;

/** Posted when the current baby's profile has been saved. */
public class ProfileUpdatedEvent {
}
