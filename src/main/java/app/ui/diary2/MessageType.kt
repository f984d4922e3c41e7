package app.ui.diary2

/** The kind of a queued message (MessageQueue.enqueue picks its icon by it). */
enum class MessageType {
    SUCCESS,
    ERROR,
    INFO
}
