// Joins androidx.compose.foundation.layout.BoxWithConstraintsScope, R8 name z.v_2 (a() maxHeight, b() maxWidth, as dp values).
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias v_2 = BoxWithConstraintsScope

fun BoxWithConstraintsScope.a(): Float = maxHeight.value

fun BoxWithConstraintsScope.b(): Float = maxWidth.value
