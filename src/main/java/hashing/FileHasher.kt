package hashing

/**
 * What the record writers (RecordRepository, MediaManager) store as a record's metadata. Every
 * reader of RecordEntity.metadata parses it as JSON (the timeline and editor read "duration",
 * SyncManager reads and rewrites "res" and sends it to the server as is), so the value is kept as
 * given; a null value stays null, so an absent metadata stays absent.
 */
object FileHasher {
    fun hash(value: String?): String? = value

    fun computeHash(value: String?): String? = hash(value)
}
