package app.archive

/** The date share page's save/share result, shown as a toast-like surface (BackupScreenBlocks index 22); null while idle. */
enum class ShareStatus {
    SAVED,
    SHARING,
    FAILED,
}
