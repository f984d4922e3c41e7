package events;

/** Posted when the printable books have been fetched. */
public class BookChangedEvent {
}
