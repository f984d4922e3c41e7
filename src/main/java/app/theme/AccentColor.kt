package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The accent colour (birthdays, highlighted records): the theme's tertiary colour, Material 3's accent role. */
@Composable
fun accentColor(): Color = MaterialTheme.colorScheme.tertiary
