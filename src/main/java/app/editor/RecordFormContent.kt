/*
 * Draws the editing form for one record, choosing its inputs from a numeric record type and
 * optionally wrapping them in a card. Every input reads the current EditorUiState from the State
 * held here and sends each edit back through a RecordEditorViewModel callback, so the form keeps
 * no field values of its own. renderItem builds a second instance with kind 0 and invokes it, so
 * the card-wrapped form and the bare form share one body-drawing path in renderCard.
 */
package app.editor

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AudioAttachmentPlayer
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import app.editor.UnitValueInput
import app.editor.ValueEditor
import app.editor.ValueSelector
import app.login.showWeightChange

/**
 * recordType chooses which inputs appear and kind chooses the wrapper. state is read through
 * state.value inside composables, so a change to its value recomposes the parts that read it.
 */
class RecordFormContent(
    private val recordType: Int,
    private val editor: RecordEditorViewModel,
    private val state: State<EditorUiState>,
    private val kind: Int,
) {
    // kind 0 draws the card body, any other kind the list item holding the card
    @Composable
    operator fun invoke() {
        // The kind check runs on every call of invoke, so one instance always renders the same way
        // for its lifetime.
        when (kind) {
            0 -> renderCard()
            else -> renderItem()
        }
    }

    /**
     * Maps recordType to a set of inputs inside 16dp padding. For example, type 3 gives a
     * UnitValueInput with unit "ml" that shows description and sends edits to updateValue.
     */
    @Composable
    private fun renderCard() {
        Box(modifier = Modifier.padding(16.dp)) {
            when (recordType) {
                // Types 2, 3, 4, 6, 7 and 8 all edit the single description field through
                // updateValue. Only the combined branch below uses separate fields.
                2 -> ValueEditor(state.value.description, editor::updateValue)
                3 -> UnitValueInput("吸奶量", state.value.description, "ml", editor::updateValue)
                4 -> UnitValueInput("配方奶", state.value.description, "ml", editor::updateValue)
                6 -> ValueSelector(state.value.description, editor::updateValue)
                7 -> Column {
                    UnitValueInput("体重", state.value.description, "kg", editor::updateValue)
                    // showWeightChange gets the whole UI state plus the code 7 or 8. The combined
                    // branch passes the same codes, so both forms show the change the same way.
                    showWeightChange(state.value, 7)
                }
                8 -> Column {
                    UnitValueInput("身高", state.value.description, "cm", editor::updateValue)
                    showWeightChange(state.value, 8)
                }
                15 -> Column {
                    val audioUrl = state.value.audioUrl
                    // Both null and an empty string fall through to the placeholder text, so the
                    // player only ever gets a non-empty URL.
                    if (!audioUrl.isNullOrEmpty()) {
                        AudioAttachmentPlayer(audioUrl, state.value.audioDuration, null)
                    } else {
                        Text(
                            text = "录音文件待上传...",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // height and weight together
                99 -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Column {
                        // Height and weight have their own fields and update methods, so editing
                        // one cannot overwrite the other the way the shared description field
                        // would.
                        UnitValueInput("身高", state.value.heightValue, "cm", editor::updateHeightValue)
                        showWeightChange(state.value, 8)
                    }
                    Column {
                        UnitValueInput("体重", state.value.weightValue, "kg", editor::updateWeightValue)
                        showWeightChange(state.value, 7)
                    }
                }
                else -> if (RecordType.isTextType(recordType)) {
                    Column {
                        // only type 13 offers a category choice
                        if (recordType == 13) {
                            Text(
                                text = "分类",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // Loops over every RecordCategory value. A chip counts as selected
                                // when state.value.category equals its label string, so the match
                                // is by label and not by enum identity.
                                for (category in RecordCategory.values()) {
                                    val selected = state.value.category == category.label
                                    FilterChip(
                                        selected = selected,
                                        onClick = { editor.toggleCategory(category, selected) },
                                        label = { Text(text = category.label) },
                                        colors = FilterChipDefaults.filterChipColors(
                                            selectedContainerColor = category.color.copy(alpha = 0.2f),
                                            selectedLabelColor = category.color
                                        )
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        Text(
                            text = "标题",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The title shares description and updateValue with the value inputs,
                        // limited to a single line.
                        OutlinedTextField(
                            value = state.value.description,
                            onValueChange = { editor.updateValue(it) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(text = "请输入标题") },
                            singleLine = true,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = MaterialTheme.colorScheme.primary,
                                unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant
                            )
                        )
                    }
                } else {
                    // Types that are neither listed nor text types get a heading and no input at
                    // all.
                    Text(
                        text = "记录详情",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }

    @Composable
    private fun renderItem() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // kind must be 0 here. Any other value would route back into renderItem and nest cards
            // without end.
            RecordFormContent(recordType, editor, state, 0)()
        }
    }
}
