package events;

/** Posted when a sample of a book has been requested. */
public class SampleRequestedEvent {
}
