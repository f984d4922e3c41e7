package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Content colour of the records lists' tab rows (selected tab text and indicator): the theme's primary colour. */
@Composable
fun tabContentColor(): Color = MaterialTheme.colorScheme.primary
