// Joins androidx.compose.foundation.layout.Arrangement (R8 name z.m_2); static fields in the real class's property order.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement, under the name R8 gave it. The fields follow the order of Arrangement's properties
 * (Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround), which the callers confirm:
 * rows take a, columns c, `val spaceBetween = z.m_2.g`. h(space) is spacedBy(space.dp).
 */
object m_2 {
    val a: Arrangement.Horizontal get() = Arrangement.Start
    val b: Arrangement.Horizontal get() = Arrangement.End
    val c: Arrangement.Vertical get() = Arrangement.Top
    val d: Arrangement.Vertical get() = Arrangement.Bottom
    val e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    val f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
    val g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    val h: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceAround

    fun h(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
