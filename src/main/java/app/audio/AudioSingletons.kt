package app.audio

/** Prebuilt composable pieces of the audio dialogs (only the members DiaryScreenContent reads). */
object AudioSingletons {
    /** The dismiss text button's label (its click writes false to the dialog flag). */
    val buttonContent = DialogButtons.cancelButton
}
