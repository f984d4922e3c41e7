// Joins androidx.compose.foundation.layout.Arrangement, invented name layout.Arrangements.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement's members under the names the callers use; spacedBy takes dp. */
object Arrangements {
    val START: Arrangement.Horizontal get() = Arrangement.Start
    val start: Arrangement.Horizontal get() = Arrangement.Start
    val TOP: Arrangement.Vertical get() = Arrangement.Top
    val top: Arrangement.Vertical get() = Arrangement.Top
    val SPACE_EVENLY: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
    val SPACE_BETWEEN: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    val spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

    /**
     * Unlike Arrangement.spacedBy, which takes Dp, this takes any Number as dp: 8 gives 8.dp.
     */
    fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
