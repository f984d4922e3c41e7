package app.diary.ui

/**
 * The checkout's payment result dialog: none, paid (the first commit's SuccessResult, a Java class,
 * so this is abstract rather than sealed), or failed or cancelled with a message (ErrorMessage).
 */
abstract class DialogState {
    data object Empty : DialogState()
}
