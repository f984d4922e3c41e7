/*
 * Renders a selection count in a style chosen by the integer variant. Content is composable and
 * must be called from composition.
 */
package app.solnodor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SelectedCountLabel(val count: Int, val variant: Int) {
    @Composable
    fun Content() {
        when (variant) {
            // With a count of zero this shows the bulk date-change prompt; otherwise it shows how
            // many items are selected.
            0 -> Text(text = if (count == 0) "批量修改日期" else "已选 $count 张")
            // Variant 1 shows the bare count in white with the small label style, centered in a
            // Box.
            1 -> Box(contentAlignment = Alignment.Center) {
                Text(
                    text = count.toString(),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Variant 2 adds tight padding, an 11sp size and a semi-bold weight to the white
            // count.
            2 -> Text(
                text = count.toString(),
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 0.5.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
            else -> Box(contentAlignment = Alignment.Center) {
                // Any variant other than 0, 1 or 2 falls through to centered white 11sp text.
                Text(
                    text = count.toString(),
                    color = Color.White,
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
