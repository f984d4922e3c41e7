package overlays

import androidx.compose.runtime.Composer
import app.chart.ui.ProgressOverlay

/** Restart block of ProgressOverlay: replays it with the same arguments and a forced changed bit. */
class ProgressOverlayRestart(
    @JvmField val isSaving: Boolean,
    @JvmField val isGeneratingPreview: Boolean,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProgressOverlay(isSaving, isGeneratingPreview, composer, V.d_2.updateChangedFlags(changed or 1))
    }
}
