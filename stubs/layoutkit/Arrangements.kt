// Joins androidx.compose.foundation.layout.Arrangement, invented name layoutkit.Arrangements.
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement's members under the names the callers use; spacedBy takes dp. */
object Arrangements {
    val top: Arrangement.Vertical get() = Arrangement.Top
    val spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    val spaceEvenly: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly

    fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
