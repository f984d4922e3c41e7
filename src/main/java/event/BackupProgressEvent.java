package event;

/** Posted while a backup uploads: records done out of all. */
public class BackupProgressEvent {
    public final int done;
    public final int total;

    public BackupProgressEvent(int done, int total) {
        this.done = done;
        this.total = total;
    }
}
