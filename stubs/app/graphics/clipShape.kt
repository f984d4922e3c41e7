// Joins app.graphics.clipShape to androidx.compose.ui.draw.ClipKt.clip.
package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
