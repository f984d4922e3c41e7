// Joins app.theme.AppProgressIndicator (an invented name) to the served material3 indeterminate
// CircularProgressIndicator (androidx.compose.material3.ProgressIndicatorKt); its caller (app/login2) names
// modifier, color (packed in a Long, as o0.s_2's letters give it) and strokeWidth.
package app.theme

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun AppProgressIndicator(modifier: Modifier = Modifier, color: Long, strokeWidth: Dp) =
    CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth)
