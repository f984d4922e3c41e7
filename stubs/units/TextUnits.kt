// Joins units.TextUnits to androidx.compose.ui.unit.TextUnitKt.getSp(Int), as the packed Long the callers hold.
package units

import androidx.compose.ui.unit.sp

object TextUnits {
    fun sp(value: Int): Long = N2.packedTextUnit(value.sp)
}
