package events;

/** events' name of event.BookOrdersEvent: posting it reaches both. */
public class BookOrdersEvent extends event.BookOrdersEvent {
}
