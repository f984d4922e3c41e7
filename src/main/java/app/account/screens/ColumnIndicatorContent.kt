/*
 * Draws a small preview tile for one column-count option: two rows of `columnCount` equal square
 * cells above a label with the count. The `selected` flag drives every visual difference: cell
 * tint, an icon before the label, and label weight and colour. A picker can therefore render one
 * tile per option and mark the chosen one. Colours and typography come from MaterialTheme, and the
 * tile keeps no state of its own.
 */
package app.account.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnIndicatorContent(
    columnCount: Int,
    selected: Boolean
) {
    // The theme colours are read once, so the cell backgrounds, the icon tint and the label all
    // use the same values.
    val primaryColor = MaterialTheme.colorScheme.primary
    val onSurfaceColor = MaterialTheme.colorScheme.onSurface

    Column(
        modifier = Modifier
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two preview rows of cells
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Each cell takes an equal share of the row width, and `aspectRatio(1f)` makes its
                // height match that width, so more columns give smaller squares. For example,
                // `columnCount` 4 gives four equal squares separated by three 3.dp gaps. A
                // `columnCount` of 0 leaves both rows empty.
                repeat(columnCount) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(3.dp))
                            .background(
                                if (selected) {
                                    // Selected cells use the primary colour at 35% opacity.
                                    primaryColor.copy(alpha = 0.35f)
                                } else {
                                    // Unselected cells get a faint 12% onSurface tint.
                                    onSurfaceColor.copy(alpha = 0.12f)
                                }
                            )
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (selected) {
                // The icon is drawn only for the selected tile, and its null contentDescription
                // keeps it out of accessibility output.
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = primaryColor
                )
            }
            // The label is the count followed by a fixed suffix; its weight and colour switch with
            // `selected`.
            Text(
                text = "$columnCount 列",
                style = MaterialTheme.typography.labelMedium,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                color = if (selected) primaryColor else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
