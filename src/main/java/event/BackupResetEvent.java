package event;

/** Posted when a backup run has finished or been reset (counts to recompute). */
public class BackupResetEvent {
}
