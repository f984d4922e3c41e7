// Joins androidx.compose.foundation.layout.PaddingValuesImpl (R8 name z.f0_2): the type as PaddingValues, the constructor as PaddingValues(start, top, end, bottom).
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias f0_2 = PaddingValues

fun f0_2(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
