// Joins util.Units to androidx.compose.ui.unit.TextUnitKt.getSp(Int), as the packed Long the callers hold;
// diaperIcon() is an icon R8 merged under the same name (ContentLambda's "尿布" figure): material-icons-extended
// 1.7.6 Icons.Filled.ChildCare, the formula figure holding BabyChangingStation.
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp

object Units {
    fun sp(value: Int): Long = N2.packedTextUnit(value.sp)

    fun diaperIcon(): ImageVector = Icons.Filled.ChildCare
}
