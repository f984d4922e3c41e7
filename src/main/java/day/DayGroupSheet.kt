package day

import androidx.compose.runtime.Composer
import app.archive.DateGroupSection
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup

/** The chosen day's share page as DiaryComposeContent calls it with the composer: the tree's DateGroupSection. */
object DayGroupSheet {
    @JvmStatic
    fun show(group: DateGroup, prefsManager: AppPreferencesManager, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        S.invokeComposable(composer) { DateGroupSection(group, prefsManager, onDismiss) }
    }
}
