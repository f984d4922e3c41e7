/*
 * Shows a list of the entries in uiState's orphanedBabies, letting the user keep or delete each
 * one. Variant 0 draws the body: an icon-and-title header, a message, then one row per entity with
 * a keep button and an error-coloured delete button. Any other variant puts that same body inside
 * a full-width Card using the theme's error-container colours, by building a variant-0 instance
 * from the same state and view model.
 */
package app.diary.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.entity.BabyEntity

class DiaryEntryContent(
    private val uiState: MutableState<BabyListUiState>,
    private val viewModel: HomeViewModel2,
    private val selectedBaby: MutableState<BabyEntity?>,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // Card body listing babies that were deleted on the server but are still stored locally
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null contentDescription makes accessibility services skip the icon,
                        // leaving the title to carry the meaning.
                        Icon(N2.d_2.y(), contentDescription = null)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            "\u53d1\u73b0\u6570\u636e\u51b2\u7a81",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Text("\u4ee5\u4e0b\u5b9d\u5b9d\u5728\u670d\u52a1\u5668\u5df2\u88ab\u5220\u9664\uff0c\u4f46\u672c\u5730\u4ecd\u6709\u5b58\u6863\u3002\u8bf7\u9009\u62e9\u64cd\u4f5c\uff1a")
                    Spacer(Modifier.height(8.dp))
                    // uiState.value is read during composition, so changing that state recomposes
                    // the rows; an empty list leaves only the header and message.
                    for (entity in uiState.value.orphanedBabies) {
                        // SpaceBetween pushes the name to the left edge and the button pair to the
                        // right.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(entity.name, fontWeight = FontWeight.Bold)
                            Row {
                                // Keeping only stores the entity in selectedBaby; anything that
                                // follows depends on code that observes that state.
                                TextButton(
                                    onClick = { selectedBaby.value = entity },
                                    content = ConflictLabels.keepLocal,
                                )
                                // Deleting calls deleteLocalBaby directly from this button, with
                                // no confirmation step in this composable.
                                TextButton(
                                    onClick = { viewModel.deleteLocalBaby(entity) },
                                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                                    content = ConflictLabels.deleteLocal,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.errorContainer,
                        contentColor = MaterialTheme.colorScheme.onErrorContainer,
                    ),
                ) {
                    // A fresh variant-0 instance is built on each composition with the same three
                    // values; the Card's scope is passed through as scope.
                    DiaryEntryContent(uiState, viewModel, selectedBaby, 0).invoke(this)
                }
            }
        }
    }
}
