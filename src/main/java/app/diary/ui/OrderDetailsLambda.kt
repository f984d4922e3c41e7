/*
 * Draws either an order's detail page or a pair of dropdown menu entries, depending on kind. Kind
 * 0, built through the secondary constructor, shows a spinner until the order state is non-null.
 * It then shows a scrolling column with the summary card, one card per printable book with its
 * quantity and cover, and the amount paid. Kinds 1 and 2 each emit two DropdownMenuItems whose
 * clicks run MenuItemAction with action numbers 3 and 4 or 5 and 6. Both pass on the same onSelect
 * and state.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.diary.order.OrderSummaryBlock
import app.diary.stats.RecordTypeKeys
import util.resolveMediaUrl as resolveImageUrl
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import org.json.JSONObject

/**
 * onSelect is never called here directly; it is handed to OrderSummaryBlock and to every
 * MenuItemAction. For kind 0, state must hold a BookOrderDto or null, while kinds 1 and 2 only
 * forward it.
 */
class OrderDetailsLambda(
    private val onSelect: (Int) -> Unit,
    private val state: MutableState<*>,
    private val kind: Int
) {
    /**
     * Builds the order detail page, the only branch that reads state's value.
     */
    constructor(
        orderState: MutableState<BookOrderDto?>,
        onSelect: (Int) -> Unit
    ) : this(onSelect, orderState, 0)

    /**
     * The menu items (kinds 1 and 2) as a DropdownMenu's content, the three-argument function (scope, composer,
     * changed) that app/diary/stats/SwitchCardLambda's menu wraps and calls.
     */
    val menuContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { this@OrderDetailsLambda(this) }

    @Composable
    operator fun invoke(scope: Any) {
        // scope is cast to PaddingValues only in kind 0; the menu kinds ignore it, so they accept
        // the ColumnScope that menuContent passes.
        when (kind) {
            0 -> {
                val innerPadding = scope as PaddingValues
                // A null order is treated as still loading and shows only the centred spinner.
                if (state.value as BookOrderDto? == null) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    val order = state.value as BookOrderDto
                    Column(
                        modifier = Modifier.padding(innerPadding).fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
                        ) {
                            OrderSummaryBlock(order, onSelect, 6)(this)
                        }
                        Text(
                            text = "\u5df2\u8d2d\u6210\u957f\u4e66",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Books are listed in printableBooks order, and a null list shows no book
                        // cards. Quantity comes from the first item whose printableBookId matches
                        // the book, and falls back to 1 when items is null or no item matches.
                        order.printableBooks?.forEach { book ->
                            val quantity = order.items?.find { it.printableBookId == book.id }?.quantity ?: 1
                            // A cover may be a JSON object holding the image URL or the URL itself
                            val coverUrl = remember(book.cover) {
                                try {
                                    val cover = book.cover
                                    resolveImageUrl(
                                        if (cover != null && cover.startsWith("{")) JSONObject(book.cover).optString("image_url")
                                        else book.cover
                                    )
                                } catch (e: Exception) {
                                    // If parsing or resolving throws, for example on malformed
                                    // JSON after a leading brace, the raw cover is used as the
                                    // URL, JSON text included.
                                    book.cover
                                }
                            }
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
                            ) {
                                PrintableBookCardContent(quantity, 0, coverUrl, book)(this)
                            }
                        }
                        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "\u5b9e\u4ed8\u6b3e",
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                // totalFee is divided by 100 before display; if it is an integer
                                // type the remainder is dropped, e.g. 1999 shows as 19.
                                Text(
                                    text = "\u00a5${order.totalFee / 100}",
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(40.dp))
                    }
                }
            }
            1 -> {
                // Each onClick is remembered with onSelect as key, so its MenuItemAction is
                // rebuilt when onSelect changes. If only state changes, the action keeps the state
                // it captured first.
                DropdownMenuItem(
                    text = S.uncheckedContent(RecordTypeKeys.mediaTypeKey),
                    onClick = remember(onSelect) { MenuItemAction(onSelect, state, 3) },
                    leadingIcon = S.uncheckedContent(RecordTypeKeys.dateTypeKey)
                )
                DropdownMenuItem(
                    text = S.uncheckedContent(RecordTypeKeys.moodTypeKey),
                    onClick = remember(onSelect) { MenuItemAction(onSelect, state, 4) },
                    leadingIcon = S.uncheckedContent(RecordTypeKeys.tagTypeKey)
                )
            }
            else -> {
                // Kind 2 and every kind other than 0 and 1 land here with actions 5 and 6, while
                // kind 1 uses 3 and 4.
                DropdownMenuItem(
                    text = S.uncheckedContent(RecordTypeKeys.photoTypeKey),
                    onClick = remember(onSelect) { MenuItemAction(onSelect, state, 5) },
                    leadingIcon = S.uncheckedContent(RecordTypeKeys.videoTypeKey)
                )
                DropdownMenuItem(
                    text = S.uncheckedContent(RecordTypeKeys.milestoneTypeKey),
                    onClick = remember(onSelect) { MenuItemAction(onSelect, state, 6) },
                    leadingIcon = S.uncheckedContent(RecordTypeKeys.quoteTypeKey)
                )
            }
        }
    }
}
