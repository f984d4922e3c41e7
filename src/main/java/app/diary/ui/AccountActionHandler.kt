package app.diary.ui

/** The callback CreateFeedbackAction runs once a new feedback is sent. */
fun interface AccountActionHandler {
    operator fun invoke()
}
