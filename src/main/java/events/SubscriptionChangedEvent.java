package events;

/** Posted when the subscription mail or its state has changed. */
public class SubscriptionChangedEvent {
}
