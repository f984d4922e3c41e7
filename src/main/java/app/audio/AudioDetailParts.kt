/*
 * Player parts take the State<AudioPlayerUiState> itself rather than a snapshot, and read
 * uiState.value when they compose. Button parts either pass AudioPlayerAction(viewModel, id) as
 * the click handler or call a view model method directly. The purchase confirm button is the one
 * part that writes the view model's state and starts a coroutine itself. The record-card parts
 * keep no state of their own beyond the MutableState they are given, and compareCategories is a
 * plain comparator for sorting group labels.
 */
package app.audio

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.editor.RecordCategory
import app.vip.PayMethod
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.launch

// The pieces AudioDetailLambda calls: the player content's parts (variant 0, over
// BabyAudioPlayerViewModel and AudioPlayerUiState) and the course-record card's parts (variant 1).

// region Player content (variant 0)

/** The cover card: the playing day's diary text, scrolled with [scrollState]; badges when [showBadges]. */
@Composable
internal fun AudioCoverContent(scrollState: ScrollState, uiState: State<AudioPlayerUiState>, showBadges: Boolean) {
    // currentTrack may be null; then no badges are shown and the placeholder text is used.
    val track = uiState.value.currentTrack
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp)) {
        if (showBadges) {
            track?.getBadges()?.forEach { Text(it, style = MaterialTheme.typography.labelSmall) }
        }
        // Null, empty and whitespace-only diary text all fall back to the placeholder.
        Text(
            text = track?.getDiaryContent()?.takeIf { it.isNotBlank() } ?: "暂无日记内容",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun SliderThumb() {
    Box(modifier = Modifier.size(12.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
}

@Composable
internal fun PreviousIcon() {
    Icon(Icons.Filled.SkipPrevious, contentDescription = "上一首", modifier = Modifier.size(32.dp))
}

@Composable
internal fun PlayPauseIcon(uiState: State<AudioPlayerUiState>) {
    // The icon shows the action a tap will take: pause while isPlaying is true, play otherwise.
    if (uiState.value.isPlaying) {
        Icon(Icons.Filled.Pause, contentDescription = "暂停", modifier = Modifier.size(36.dp))
    } else {
        Icon(Icons.Filled.PlayArrow, contentDescription = "播放", modifier = Modifier.size(36.dp))
    }
}

@Composable
internal fun NextIcon() {
    Icon(Icons.Filled.SkipNext, contentDescription = "下一首", modifier = Modifier.size(32.dp))
}

/** The loading card's body: a spinner and what is going on (regenerating, buffering or loading). */
@Composable
internal fun LoadingContent(uiState: State<AudioPlayerUiState>) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CircularProgressIndicator()
        Text(
            text = when {
                uiState.value.isRegenerating -> "正在重制音频..."
                uiState.value.buffering -> "缓冲中..."
                else -> "加载中..."
            },
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The notice snackbar's action: closes the notice. */
@Composable
internal fun MessageAction(viewModel: BabyAudioPlayerViewModel) {
    // The click handler is the action object built for id 7.
    TextButton(onClick = AudioPlayerAction(viewModel, 7)) { Text("知道了") }
}

// The first-entry guide (showWelcomeGuide); both buttons close it for good.
@Composable
internal fun InfoConfirmButton(viewModel: BabyAudioPlayerViewModel) {
    // Both guide buttons pass id 1, so they have the same effect and differ only in label.
    TextButton(onClick = AudioPlayerAction(viewModel, 1)) { Text("开始收听") }
}

@Composable
internal fun InfoDismissButton(viewModel: BabyAudioPlayerViewModel) {
    TextButton(onClick = AudioPlayerAction(viewModel, 1)) { Text("知道了") }
}

@Composable
internal fun InfoDialogIcon() {
    Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

@Composable
internal fun InfoDialogTitle() {
    Text("宝宝有声成长日记")
}

@Composable
internal fun InfoDialogText() {
    Text("把宝宝的日记变成有声故事，按月连续播放。")
}

// The purchase dialog (showEnglishPurchaseDialog): the price, the payment method, then the order.

/** Starts the order the way the player's buy button does: an Activity from [context], a current baby. */
@Composable
internal fun ActionConfirmButton(context: Context, viewModel: BabyAudioPlayerViewModel, uiState: State<AudioPlayerUiState>) {
    // The loop unwraps baseContext until it reaches an Activity; a plain non-wrapper context such
    // as the application gives null. With no method selected, ALIPAY is used. A babyId of 0 or
    // below does nothing at all, and the dialog stays open.
    TextButton(onClick = {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity
        val babyId = viewModel.currentBabyManager.getCurrentBabyId()
        val method = uiState.value.selectedPaymentMethod ?: PayMethod.ALIPAY
        if (activity == null) {
            // Only a log is written; the state is untouched, so the dialog stays up.
            Log.e("BabyAudioPlayer", "Could not resolve Activity from Context to initiate payment.")
        } else if (babyId > 0L) {
            // The state is copied before the launch: loading is turned on, the purchase dialog and
            // selector are closed and any old error is cleared, so the UI changes before the
            // coroutine first suspends.
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, showEnglishPurchaseDialog = false, showPaymentSelector = false, error = null)
            // The order runs in viewModelScope, so it outlives this dialog once the dialog leaves
            // composition.
            viewModel.viewModelScope.launch { viewModel.startPaymentCoroutine(babyId, method, activity) }
        }
    }) { Text("立即购买") }
}

@Composable
internal fun ActionDismissButton(viewModel: BabyAudioPlayerViewModel) {
    TextButton(onClick = { viewModel.dismissDialog() }) { Text("取消") }
}

@Composable
internal fun ActionDialogTitle(uiState: State<AudioPlayerUiState>) {
    // The title depends on isTrialEnded.
    Text(if (uiState.value.isTrialEnded) "试听已结束" else "解锁全量有声日记")
}

/** The price, then the pay options: the first commit's PaymentMethodsContent (Alipay card, WeChat row), over the same state. */
@Composable
internal fun ActionDialogText(viewModel: BabyAudioPlayerViewModel, uiState: State<AudioPlayerUiState>) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // toInt() drops the fraction; a price of 19.9 shows as "¥19".
        Text("¥${uiState.value.price.toInt()} 解锁中英文有声故事")
        // The remembered holder is given the current uiState value on every recomposition, so
        // PaymentMethodsContent always gets a MutableState that holds the latest state.
        PaymentMethodsContent(viewModel, remember { mutableStateOf(uiState.value) }.apply { value = uiState.value })
    }
}

// The VIP prompt (showVipDialog): its confirm closes it and opens the VIP page through onVip.
@Composable
internal fun DeleteConfirmButton(viewModel: BabyAudioPlayerViewModel, onVip: () -> Unit) {
    // The prompt is closed before onVip runs.
    TextButton(onClick = {
        viewModel.setVipPrompt(false)
        onVip()
    }) { Text("升级VIP") }
}

@Composable
internal fun DeleteDismissButton(viewModel: BabyAudioPlayerViewModel) {
    // Cancel closes the prompt through id 6 without navigating.
    TextButton(onClick = AudioPlayerAction(viewModel, 6)) { Text("取消") }
}

@Composable
internal fun DeleteDialogIcon() {
    // A fixed tint that does not follow the theme's colour scheme.
    Icon(Icons.Filled.Star, contentDescription = null, tint = Color(0xFFFFC107))
}

@Composable
internal fun DeleteDialogTitle() {
    Text("开通VIP会员")
}

@Composable
internal fun DeleteDialogText() {
    Text("暂无有声日记音频。升级VIP可为您自动合成播报音频。")
}

// endregion

// region Course-record card (variant 1)

@Composable
internal fun AddRecordLabel() {
    Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(16.dp))
    Text("添加")
}

/** Switches the card between "DATE" and "CATEGORY" grouping. */
@Composable
internal fun GroupModeSelector(groupMode: MutableState<String>) {
    Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
        // "DATE" and "CATEGORY" are the values written to groupMode; any other value leaves
        // neither option highlighted.
        listOf("DATE" to "按日期", "CATEGORY" to "按分类").forEach { (mode, label) ->
            val selected = groupMode.value == mode
            Text(
                text = label,
                modifier = Modifier
                    .background(if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable { groupMode.value = mode }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
internal fun GroupLabel(label: String, color: Color) {
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
internal fun CategoryTag(category: String, color: Color) {
    // The tag is matched to a RecordCategory by its label; with no match, only the text is shown.
    val emoji = RecordCategory.values().firstOrNull { it.label == category }?.emoji
    Text(
        text = if (emoji != null) "$emoji $category" else category,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Category groups in RecordCategory's order; labels that name no category come last, by text. */
internal fun compareCategories(left: String, right: String): Int {
    // Labels are ranked by their position in RecordCategory.values().
    val order = RecordCategory.values().map { it.label }
    // An unknown label ranks at order.size, after every known label.
    val l = order.indexOf(left).let { if (it < 0) order.size else it }
    val r = order.indexOf(right).let { if (it < 0) order.size else it }
    // Equal ranks fall back to string order, so two unknown labels sort by text and two equal
    // labels give 0; a known label against an unknown one compares an index with order.size, which
    // is negative.
    return if (l != r) l.compareTo(r) else left.compareTo(right)
}

/** The selected row entered the card (the record the editor was opened to show). */
internal fun highlightRecord(entity: RecordEntity) {
    // Only the id is logged; no state is changed.
    Log.d("TimelineCard", "highlight record ${entity.id}")
}

// endregion
