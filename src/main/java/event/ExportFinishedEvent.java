package event;

/** Posted when the records' pack (export) link has been fetched. */
public class ExportFinishedEvent {
}
