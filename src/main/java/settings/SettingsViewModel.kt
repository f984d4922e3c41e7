// Declared from app/ui/diary2/FeedbackScreenContent.kt's last kind (a Switch over it), which nothing in the tree builds: only the member it calls.
package settings

/** The view model whose setting that Switch turns; nothing builds one, and the code gives setEnabled no body. */
class SettingsViewModel {
    fun setEnabled(enabled: Boolean) {}
}
