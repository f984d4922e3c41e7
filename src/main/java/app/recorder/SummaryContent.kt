/*
 * Draws summary and action controls chosen by kind. Kind 0 is a row of two text buttons. Kind 1 is
 * a padded row with a formatted total and a main button. Kind 2 shows kind 1 inside an elevated
 * full-width Surface, but only while the summary has items. Other kinds draw one text button in
 * the error color. Click handlers are built as ClickAction or StateAction objects and remembered,
 * so recomposition reuses them.
 */
package app.recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.diary.ui.DiaryLambdas
import app.diary.ui.SummaryState
import app.diary.ui.totalCents
import app.shared.SharedLambdas
import java.util.Locale

class SummaryContent(
    val onClick: () -> Unit,
    val state: MutableState<Any?>,
    val kind: Int
) {
    /**
     * Swaps the argument order and fixes kind to 2, the bar that shows only for a non-empty
     * summary.
     */
    constructor(state: MutableState<Any?>, onClick: () -> Unit) : this(onClick, state, 2)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Row {
                // Keyed on onClick: a new callback rebuilds the action, but a change in state
                // alone does not, since state is not a key.
                val firstAction = remember(onClick) { ClickAction(onClick, state, 1) }
                TextButton(onClick = firstAction, content = RecorderLambdas.firstActionLabel)
                Spacer(Modifier.width(8.dp))
                // With no key, the first StateAction built is kept for as long as this row stays
                // in composition.
                val secondAction = remember { StateAction(3, state) }
                TextButton(onClick = secondAction, content = RecorderLambdas.secondActionLabel)
            }
            1 -> Row(
                modifier = Modifier.padding(16.dp).navigationBarsPadding(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Locale.ROOT in the format below keeps a dot as the decimal separator whatever
                // the device locale is.
                Column {
                    // The amount below shows 1250 cents as 12.50 and 1200 as 12.00, always with
                    // two decimals.
                    Text("\u603b\u8ba1:", style = MaterialTheme.typography.labelMedium)
                    // The total is kept in hundredths of the currency unit
                    Text(
                        "\u00a5" + String.format(Locale.ROOT, "%.2f", (state.value as SummaryState).totalCents / 100.0),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // A fixed 140 by 48 dp pill-shaped button; onClick is passed straight through
                // instead of being wrapped in an action object.
                Button(
                    onClick = onClick,
                    modifier = Modifier.height(48.dp).width(140.dp),
                    shape = RoundedCornerShape(24.dp),
                    content = DiaryLambdas.summaryButtonLabel
                )
            }
            // An empty items list draws nothing at all, so the bar takes up no space.
            2 -> if ((state.value as SummaryState).items.isNotEmpty()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    tonalElevation = 8.dp,
                    shadowElevation = 8.dp
                ) {
                    // Recurses with kind 1, so the row's content is defined in only one place.
                    SummaryContent(onClick, state, 1)()
                }
            }
            else -> {
                // Keyed on onClick like the kind 0 action, but it uses ClickAction kind 2 rather
                // than kind 1.
                val action = remember(onClick) { ClickAction(onClick, state, 2) }
                TextButton(
                    onClick = action,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                    content = SharedLambdas.textButtonLabel
                )
            }
        }
    }
}
