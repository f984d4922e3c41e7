package app.diary.ui

/**
 * The checkout's payment result dialog: none, paid, or failed or cancelled with a message.
 */
sealed class DialogState {
    data object Empty : DialogState()

    class Success : DialogState()
}
