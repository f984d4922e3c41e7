// Joins app.icons.UiUtils (an invented name) to the served getters it stands for: sp(n) = androidx.compose.ui.unit
// TextUnitKt.getSp(Int) as the packed Long the callers hold; roundedPlayIcon() = Icons.Rounded.PlayArrow
// (material-icons-core 1.7.6, androidx.compose.material.icons.rounded.PlayArrowKt).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp

object UiUtils {
    @JvmStatic
    fun sp(value: Int): Long = N2.packedTextUnit(value.sp)

    @JvmStatic
    fun roundedPlayIcon(): ImageVector = Icons.Rounded.PlayArrow
}
