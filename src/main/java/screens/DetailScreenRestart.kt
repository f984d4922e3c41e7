package screens

import androidx.compose.runtime.Composer
import app.chart.ui.DetailScreen
import app.recorder.ActionRunner

/** Restart block of DetailScreen: replays it with the same arguments and a forced changed bit. */
class DetailScreenRestart(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val content: String?,
    @JvmField val title: String?,
    @JvmField val onBack: ActionRunner?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DetailScreen(content, title, onBack, composer, V.d_2.updateChangedFlags(changed or 1))
    }
}
