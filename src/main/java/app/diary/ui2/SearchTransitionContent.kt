/*
 * Cross-fades BabySwitchContent in and out as isVisible flips, using a simultaneous fade-in and
 * fade-out with default timing. The composable holds no state of its own. Every callback and flag
 * it receives goes straight into BabySwitchContent, so behaviour on each click depends entirely on
 * the caller's lambdas.
 */
package app.diary.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Each parameter is forwarded under another name: isSearching feeds showBabyHint, hint feeds
 * babyName, content feeds onResultClick, onItemClick feeds onResultLongClick, and isExpanded and
 * isEnabled feed the two badges.
 */
@Composable
fun SearchTransitionContent(
    isVisible: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: (Boolean) -> Unit,
    content: (Any, Any) -> Unit,
    onItemClick: (Any) -> Unit,
    onDismiss: () -> Unit,
    isSearching: Boolean,
    hint: String,
    emptyLabel: String,
    onClear: () -> Unit,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    isEnabled: Boolean,
) {
    // The modifier comes only from z.e_2.k applied to a bare Modifier, so callers cannot pass one
    // in. Top-start alignment places both fading frames at the same corner.
    Box(
        modifier = z.e_2.k(Modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each frame renders its own target state for isSearching; the other arguments are
        // passed through as given.
        AnimatedContent(
            targetState = isVisible,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "SearchTransition",
        ) { targetVisible ->
            BabySwitchContent(
                isSearching = targetVisible,
                searchQuery = query,
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                onSearchActiveChange = onBack,
                onResultClick = content,
                onResultLongClick = onItemClick,
                onBabyNameClick = onDismiss,
                showBabyHint = isSearching,
                babyName = hint,
                subtitle = emptyLabel,
                onLeadingActionClick = onClear,
                showLeadingBadge = isExpanded,
                onLeadingHintClick = onExpand,
                onTrailingActionClick = onCollapse,
                showTrailingBadge = isEnabled,
            )
        }
    }
}
