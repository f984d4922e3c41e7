/*
 * Draws a top bar in one of two modes chosen by isSearching: in search mode it hands the query and
 * result callbacks to SearchTopBar, otherwise it shows a 56dp bar with the baby name on the left
 * and three icon buttons on the right. The function keeps no state of its own. Every tap goes out
 * through a callback, and the caller decides the mode, the badges and the hint popups through its
 * parameters. Search is entered through onSearchActiveChange(true) from the search button and left
 * through onSearchActiveChange(false) from SearchTopBar. Icons and most popup contents come from
 * TopBarSlots.
 */
package app.diary.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

@Composable
fun AnimatedContentScope.BabySwitchContent(
    isSearching: Boolean,
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onSearchActiveChange: (Boolean) -> Unit,
    onResultClick: (Any, Any) -> Unit,
    onResultLongClick: (Any) -> Unit,
    onBabyNameClick: () -> Unit,
    showBabyHint: Boolean,
    babyName: String,
    subtitle: String,
    onLeadingActionClick: () -> Unit,
    showLeadingBadge: Boolean,
    onLeadingHintClick: () -> Unit,
    onTrailingActionClick: () -> Unit,
    showTrailingBadge: Boolean
) {
    if (isSearching) {
        // SearchTopBar's close lambda is bound to onSearchActiveChange(false). Closing search
        // therefore only asks the caller to pass isSearching false again.
        SearchTopBar(
            searchQuery,
            onQueryChange,
            onSearch,
            { onSearchActiveChange(false) },
            onResultClick,
            onResultLongClick
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The name area and the right-hand button row are both children of the same Box, which
            // stacks rather than lays them side by side. The 240dp cap limits how far a long name
            // can reach toward the buttons.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .widthIn(max = 240.dp)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .simpleClickable { onBabyNameClick() }
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f, fill = false) lets the text shrink so the arrow icon keeps its
                    // 18dp, while a short name still takes only its own width. Together with
                    // maxLines 1 and Ellipsis, a long name is cut short and the arrow stays
                    // visible.
                    Text(
                        text = buildAnnotatedString {
                            append(babyName)
                            // The subtitle goes into the same Text, so it is truncated together
                            // with the name. For example, name "Mia" and subtitle "3 months"
                            // render as "Mia  3 months" with the subtitle smaller and dimmer. An
                            // empty subtitle adds nothing, not even the spaces.
                            if (subtitle.isNotEmpty()) {
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append("  $subtitle")
                                }
                            }
                        },
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "\u5207\u6362\u5b9d\u5b9d",
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                    )
                }
                if (showBabyHint) {
                    // A Popup's IntOffset is in pixels, not dp, so the 140 shift below the name
                    // does not scale with screen density.
                    Popup(
                        alignment = Alignment.TopStart,
                        offset = IntOffset(0, 140),
                        content = TopBarSlots.babyHintPopup
                    )
                }
            }
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                Box {
                    IconButton(
                        onClick = { onLeadingActionClick() },
                        content = TopBarSlots.leadingActionIcon
                    )
                    // One flag drives both the red dot on the button's top-end corner and the hint
                    // popup. They appear and disappear together.
                    if (showLeadingBadge) {
                        // Badge dot on the icon's top end corner
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 8.dp, end = 8.dp)
                                .size(8.dp)
                                .background(Color.Red, CircleShape)
                        )
                        Popup(
                            alignment = Alignment.BottomCenter,
                            offset = IntOffset(0, 160)
                        ) {
                            // Unlike the trailing hint, which uses fixed TopBarSlots content, this
                            // hint receives onLeadingHintClick so taps on it reach the caller.
                            LeadingActionHint(onLeadingHintClick)
                        }
                    }
                }
                Box {
                    IconButton(
                        onClick = { onTrailingActionClick() },
                        content = TopBarSlots.trailingActionIcon
                    )
                    if (showTrailingBadge) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 8.dp, end = 8.dp)
                                .size(8.dp)
                                .background(Color.Red, CircleShape)
                        )
                        Popup(
                            alignment = Alignment.BottomCenter,
                            offset = IntOffset(0, 160),
                            content = TopBarSlots.trailingHintPopup
                        )
                    }
                }
                // The bar only switches to search after the caller reacts to this callback by
                // passing isSearching true.
                IconButton(
                    onClick = { onSearchActiveChange(true) },
                    content = TopBarSlots.searchIcon
                )
            }
        }
    }

}
