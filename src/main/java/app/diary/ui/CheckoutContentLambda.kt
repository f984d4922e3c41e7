/*
 * Renders one of three composable screen bodies, chosen by an integer handler that the calling
 * constructor fixes. Each constructor stores its arguments in the same six generic slots. invoke
 * casts those slots back to the types that constructor took, so a slot's meaning depends on the
 * handler. Handler 0 lays out a scrollable checkout page: an address card, then a price summary
 * read from the CheckoutUiState in case, with delivery-option taps sent to the view model. Handler
 * 1 draws a Badge for each item of a list held in state. Handler 2 passes the editor's entries and
 * prepared actions to RecordList.
 */
package app.diary.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.diary.components.Badge
import app.diary.entries.RecordEntryAction
import app.diary.lists.RecordList
import app.diary.ui2.OrderTab
import app.diary.ui2.RecordSource
import app.diary.ui2.ShippingGroup
import app.diary.widgets.AddressCardContent
import app.diary.widgets.ItemAction
import app.editor.RecordEditorState
import app.editor.RecordEditorViewModel
import app.editor.RecordItemAction
import app.editor.ResetFlagAction

/**
 * The primary constructor is private, so instances come only from the three secondary
 * constructors, which pin handler to 0, 2 or 1 to match the slot types invoke expects; slots
 * filled any other way would fail the casts.
 */
class CheckoutContentLambda private constructor(
    private val handler: Int,
    private val case: MutableState<*>,
    private val value: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val caseIndex: MutableState<*>,
    private val extraState: Any?
) {
    /**
     * Handler 1 stores the item list in case and the text shared by every Badge in value. callback
     * and extra hold the select and remove callbacks. Select actions capture caseIndex and remove
     * actions capture extraState.
     */
    constructor(
        case: MutableState<*>,
        value: String,
        callback: Function1<*, *>,
        extra: Function1<*, *>,
        caseIndex: MutableState<*>,
        extraState: MutableState<*>
    ) : this(1, case, value, callback, extra, caseIndex, extraState)

    /**
     * Handler 0 takes its arguments in a different order from the slots: the OrderViewModel4 goes
     * into extraState, and caseIndex is later handed to AddressCardContent.
     */
    constructor(
        value: ScrollState,
        case: MutableState<*>,
        callback: AddressViewModel,
        extra: FocusManager,
        extraState: OrderViewModel4,
        caseIndex: MutableState<*>
    ) : this(0, case, value, callback, extra, caseIndex, extraState)

    /**
     * Handler 2 keeps the editor view model in value, the record source in callback and a nullable
     * record id in extra. extraState goes to RecordItemAction and caseIndex to ResetFlagAction.
     */
    constructor(
        value: RecordEditorViewModel,
        case: MutableState<*>,
        callback: RecordSource,
        extra: Long?,
        caseIndex: MutableState<*>,
        extraState: MutableState<*>
    ) : this(2, case, value, callback, extra, caseIndex, extraState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(param1: Any?) {
        when (handler) {
            0 -> {
                // Case 0: checkout page content
                val paddingValues = param1 as PaddingValues
                val scrollState = value as ScrollState
                val viewState = case as MutableState<CheckoutUiState>
                val form = callback as AddressViewModel
                val focusManager = extra as FocusManager
                val viewModel = extraState as OrderViewModel4

                // The padding from param1 is applied outside the scroll, so content stays clear of
                // it. The 16.dp padding after verticalScroll sits inside the scrolling content.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = "\u6536\u8d27\u5730\u5740",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                        )
                    ) {
                        // The card's ColumnScope is passed explicitly, so the address content is
                        // laid out as the card's column children.
                        AddressCardContent(viewState, form, focusManager, viewModel, caseIndex).invoke(this)
                    }

                    // Price summary
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f))
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // A total of zero or less is treated as not yet priced. An empty province
                        // gives one hint in the error color; otherwise a different hint appears in
                        // the secondary color. The rows below still render, so a zero total shows
                        // as ¥0.00.
                        if (viewState.value.totalAmount <= 0) {
                            Text(
                                text = if (viewState.value.province.isEmpty())
                                    "\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\u4ee5\u8ba1\u7b97\u8fd0\u8d39"
                                else
                                    "\u4ef7\u683c\u8ba1\u7b97\u4e2d...",
                                modifier = Modifier.padding(bottom = 4.dp),
                                color = if (viewState.value.province.isEmpty())
                                    MaterialTheme.colorScheme.error
                                else
                                    MaterialTheme.colorScheme.secondary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = "\u5546\u54c1\u603b\u989d",
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // Amounts are integers in hundredths, shown with two decimals:
                            // 1999 as 19.99, 1990 as 19.90 and 2000 as 20.00.
                            Text(
                                text = "\u00a5" + String.format(java.util.Locale.ROOT, "%.2f", viewState.value.printPrice / 100.0),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // The discount row appears only for a positive discount and is printed
                        // with a leading minus: 500 shows as -¥5.00.
                        if (viewState.value.discount > 0) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = "\u4f18\u60e0\u91d1\u989d",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                Text(
                                    text = "-\u00a5" + String.format(java.util.Locale.ROOT, "%.2f", viewState.value.discount / 100.0),
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                        // The label column takes weight 1f and fills the free width, pushing the
                        // selector, spacer and fee to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = "\u5feb\u9012\u8fd0\u8d39",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // Shipping type selector
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .padding(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This option is highlighted when deliveryType is 0. Its click is
                                // disabled while isSFOnly is true. The tap handler is built with 6
                                // and remembered per viewModel, so recomposition reuses the same
                                // instance.
                                Text(
                                    text = "\u666e\u5feb",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(
                                            if (viewState.value.deliveryType == 0) MaterialTheme.colorScheme.primary
                                            else Color.Transparent
                                        )
                                        .clickable(
                                            enabled = !viewState.value.isSFOnly,
                                            onClick = remember(viewModel) { CheckoutActionLambda(viewModel, 6) }
                                        )
                                        .padding(horizontal = 12.dp, vertical = 4.dp),
                                    color = if (viewState.value.deliveryType == 0) {
                                        // The selected color is checked first, so if deliveryType
                                        // is 0 while isSFOnly is true, the option still looks
                                        // selected rather than dimmed.
                                        MaterialTheme.colorScheme.onPrimary
                                    } else if (viewState.value.isSFOnly) {
                                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    },
                                    style = MaterialTheme.typography.labelSmall
                                )
                                // This option is highlighted when deliveryType is 1 and stays
                                // clickable in every state. Any deliveryType other than 0 or 1
                                // leaves both options unhighlighted.
                                Text(
                                    text = "\u987a\u4e30",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(
                                            if (viewState.value.deliveryType == 1) MaterialTheme.colorScheme.primary
                                            else Color.Transparent
                                        )
                                        .clickable(onClick = remember(viewModel) { CheckoutActionLambda(viewModel, 7) })
                                        .padding(horizontal = 12.dp, vertical = 4.dp),
                                    color = if (viewState.value.deliveryType == 1)
                                        MaterialTheme.colorScheme.onPrimary
                                    else
                                        MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // The fee is printed with a leading plus, so deliveryFee 1200 shows as
                            // +¥12.00.
                            Text(
                                text = "+\u00a5" + String.format(java.util.Locale.ROOT, "%.2f", viewState.value.deliveryFee / 100.0),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = "\u5e94\u4ed8\u603b\u989d",
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // The payable total is displayed as stored in the state; this code
                            // does not recompute it from price, discount and fee.
                            Text(
                                text = "\u00a5" + String.format(java.util.Locale.ROOT, "%.2f", viewState.value.totalAmount / 100.0),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                    // Leaves blank space after the summary at the bottom of the scrolled content.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            1 -> {
                // Case 1: FlowRow items
                val items = case.value as List<OrderTab>
                val onSelect = callback as Function1<*, *>
                val onRemove = extra as Function1<*, *>

                for (item in items) {
                    // The select action is rebuilt only when onSelect or the item changes. It
                    // captures caseIndex as it stood at creation.
                    val onClick = remember(onSelect, item) { ItemAction(onSelect, item, caseIndex, 18) }
                    // Only ShippingGroup items get a remove action, keyed on the item and
                    // onRemove; every other item passes null to Badge.
                    val onRemoveClick = if (item is ShippingGroup) {
                        remember(item, onRemove) { ItemAction(item, onRemove, extraState, 19) }
                    } else {
                        null
                    }
                    // value is cast to String for each item, so every badge receives the same
                    // text.
                    Badge(item, value as String, onClick, onRemoveClick)
                }
            }

            2 -> {
                // Case 2: LazyColumn item
                val editorState = case as MutableState<RecordEditorState>
                val entries = editorState.value.entries
                // Has no remember keys, so it is created once and kept across recompositions.
                val onReset = remember { ResetFlagAction(16, caseIndex) }
                val viewModel = value as RecordEditorViewModel
                // Keyed only on viewModel, so a different extraState on a later call is not picked
                // up until the view model changes.
                val onItemAction = remember(viewModel) { RecordItemAction(viewModel, extraState, 3) }
                val source = callback as RecordSource
                val recordId = extra as Long?
                val onEntryAction = remember(editorState, source, recordId) {
                    // Rebuilt whenever the editor state object, the source or the record id
                    // changes; the id may be null.
                    RecordEntryAction(source, recordId, editorState, 2)
                }
                // The list gets the current entries together with the three remembered actions.
                RecordList(entries, onReset, onItemAction, onEntryAction)
            }
        }
    }
}
