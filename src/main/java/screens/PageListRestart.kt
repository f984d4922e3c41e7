package screens

import androidx.compose.runtime.Composer
import app.chart.ui.PageListScreen
import app.recorder.ActionRunner
import app.diary.ui.DailyPageViewModel2 as PageListViewModel

/** Restart block of PageListScreen: replays it with the same arguments and a forced changed bit. */
class PageListRestart(
    @JvmField val viewModel: PageListViewModel?,
    @JvmField val onCreateNew: () -> Unit,
    @JvmField val onEditPage: (Any?) -> Unit,
    @JvmField val onBack: ActionRunner?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PageListScreen(viewModel, onCreateNew, onEditPage, onBack, composer, V.d_2.updateChangedFlags(changed or 1))
    }
}
