package screens

import androidx.compose.runtime.Composer
import app.chart.ui.PageCard
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

/** Restart block of PageCard: replays it with the same arguments and a forced changed bit. */
class PageCardRestart(
    @JvmField val page: DailyPageDetailDto,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PageCard(page, onClick, composer, V.d_2.updateChangedFlags(changed or 1))
    }
}
