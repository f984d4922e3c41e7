package event;

/** Posted when the book orders have been fetched. */
public class BookOrdersEvent {
}
