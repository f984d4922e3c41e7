package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.accentColor

/** Written from its caller app/diary/stats/SummaryContent.kt: a section title's icon takes the app's accent colour. */
@Composable
fun iconTint(): Color = accentColor()
