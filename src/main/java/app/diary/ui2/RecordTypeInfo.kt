/*
 * Display data for a record type: an emoji, a name and three category flags.
 */
package app.diary.ui2

data class RecordTypeInfo(
    val emoji: String,
    val name: String,
    val isMedia: Boolean,
    val isRoutine: Boolean,
    val isText: Boolean
)
