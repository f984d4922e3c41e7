package app.diary.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The pieces of 首页's top bar that BabySwitchContent calls, written from it. The icons and hints are the tree's
 * own slots (ComposeLambdaKeysK, BabyScreenLambdas): the baby-switch hint, the 时光放映机 button and its hint, the
 * 有声日记 button and the search icon, back and clear.
 */
internal object TopBarSlots {
    val babyHintPopup = ComposeLambdaKeysK.key1 as @Composable () -> Unit
    val leadingActionIcon = ComposeLambdaKeysK.key6 as @Composable () -> Unit
    val trailingActionIcon = ComposeLambdaKeysK.key4 as @Composable () -> Unit
    // What the 有声日记 button's hint says is not in the sources: the slot is empty (首页 passes no badge for it).
    val trailingHintPopup: @Composable () -> Unit = {}
    val searchIcon = ComposeLambdaKeysK.key10 as @Composable () -> Unit
}

/** The 时光放映机 hint under its button (the tree's TimeCapsuleHint); a tap on it calls [onClick]. */
@Composable
internal fun LeadingActionHint(onClick: () -> Unit) {
    Box(Modifier.simpleClickable(onClick)) { (ComposeLambdaKeysK.key7 as @Composable () -> Unit)() }
}

/** A click without ripple (the baby name's tap). */
@Composable
internal fun Modifier.simpleClickable(onClick: () -> Unit): Modifier =
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)

/**
 * The search mode of 首页's top bar: back ([onClose]), the query field (typing calls [onQueryChange], the
 * keyboard's search and the search icon call [onSearch]) and its clear button. The results are the timeline
 * below, narrowed by the search; [onResultClick] and [onResultLongClick] are for rows that list results, which
 * the sources do not hold in this bar.
 */
@Composable
internal fun SearchTopBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClose: () -> Unit,
    onResultClick: (Any, Any) -> Unit,
    onResultLongClick: (Any) -> Unit,
) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose, content = BabyScreenLambdas.BackIcon as @Composable () -> Unit)
        TextField(
            query, onQueryChange, Modifier.weight(1f), singleLine = true,
            placeholder = { Text("搜索") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton(onClick = { onQueryChange("") }, content = BabyScreenLambdas.ClearLabel as @Composable () -> Unit) }
            },
        )
        IconButton(onClick = { onSearch(query) }, content = TopBarSlots.searchIcon)
    }
}
