/*
 * Shows a one-line label, ellipsized when too long, followed by a medium-weight count in
 * parentheses when the count is positive.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CountLabel(text: String, count: Int, mode: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Zero or negative counts show only the label.
        if (count > 0) {
            // Only mode 1 uses the theme's error color; any other value leaves the color
            // unspecified, so the text keeps its normal color.
            val color = if (mode.equals(1)) MaterialTheme.colorScheme.error else Color.Unspecified
            Text(
                text = " ($count)",
                color = color,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}
