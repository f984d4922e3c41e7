// Joins util.Units to androidx.compose.ui.unit.TextUnitKt.getSp(Int), as the packed Long the callers hold.
package util

import androidx.compose.ui.unit.sp

object Units {
    fun sp(value: Int): Long = N2.packedTextUnit(value.sp)
}
