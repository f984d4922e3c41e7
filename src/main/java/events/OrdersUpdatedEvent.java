package events;

/** Posted when the payment orders have been fetched. */
public class OrdersUpdatedEvent {
}
