/*
 * Renders one of three card bodies picked by variant: a small label, a fixed label that may carry
 * extra text, or a template thumbnail with its name. The payload is cast to whatever type that
 * variant expects. Highlighted changes the font weight, the label text or the colors.
 */
package app.diary.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto

// Button labels and the page template card content, chosen by variant.
class PageCardContent(
    private val variant: Int,
    private val payload: Any?,
    private val highlighted: Boolean,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (variant) {
            // Payload must be a String here or the cast throws; highlighted only switches the
            // weight to bold.
            0 -> Text(
                text = payload as String,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.labelSmall,
            )
            // When highlighted, the payload text is appended to the fixed label; otherwise the
            // label is shown alone.
            1 -> Text(
                text = if (highlighted)
                    "\u786e\u8ba4\u89e3\u7ed1" + payload as String?
                else
                    "\u786e\u8ba4\u89e3\u7ed1",
            )
            else -> {
                // Any other variant needs a DailyPageTemplateDto payload, or the cast throws.
                val template = payload as DailyPageTemplateDto
                Column(
                    modifier = Modifier.padding(bottom = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val primary = MaterialTheme.colorScheme.primary
                    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
                    // Highlighted cards fill with primary at 20% alpha and stroke in primary;
                    // others use light gray at 30% alpha and plain light gray.
                    val fillColor = if (highlighted)
                        primary.copy(alpha = 0.2f) else
                        Color.LightGray.copy(alpha = 0.3f)
                    val strokeColor = if (highlighted) primary else Color.LightGray
                    // A 60 by 80 dp box minus 6 dp padding per side leaves a 48 by 68 dp drawing
                    // area.
                    Box(
                        modifier = Modifier
                            .size(60.dp, 80.dp)
                            .padding(6.dp)
                    ) {
                        Canvas(
                            modifier = Modifier.fillMaxSize(),
                            onDraw = remember(template, fillColor, strokeColor) {
                                // Keyed on the template and both colors, so the draw block is
                                // rebuilt only when one changes; colors are passed as their packed
                                // Color.value bits.
                                DailyPageCanvas(template, fillColor.value.toLong(), strokeColor.value.toLong())
                            },
                        )
                    }
                    // Falls back to the template id when name is null, clipped to one line.
                    Text(
                        text = template.name ?: template.id,
                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                        color = if (highlighted) primary else onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
