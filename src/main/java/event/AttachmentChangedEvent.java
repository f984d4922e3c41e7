package event;

/** Posted when a record's attachments have changed. */
public class AttachmentChangedEvent {
}
