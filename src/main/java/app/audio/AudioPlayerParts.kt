@file:OptIn(ExperimentalMaterial3Api::class)

package app.audio

import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.account.screens.BackupUiState
import app.account.screens.BackupViewModel
import app.recorder.ActionRunner
import app.solnodor.ui.ActionRunner as BackupAction
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.launch

// The parts AudioPlayerScreen and PlaybackScreen are built from. Taps go through AudioPlayerAction
// by its ids (0 language, 1 welcome guide, 2 previous, 3 play/pause, 4 next, 6 close VIP prompt,
// 7 close notice, 8/9 Alipay/WeChat, 13 reload, 17 repeat).

@Composable
internal fun AudioPlayerTopBar(
    actionRunner: ActionRunner?,
    viewModel: BabyAudioPlayerViewModel,
    uiState: AudioPlayerUiState,
    onShowBottomSheet: () -> Unit,
) {
    TopAppBar(
        title = { Text("宝宝有声成长日记") },
        navigationIcon = {
            IconButton(onClick = { actionRunner?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        actions = {
            TextButton(onClick = AudioPlayerAction(viewModel, 0)) {
                Text(if (uiState.lang == "zh") "English" else "中文")
            }
            IconButton(onClick = onShowBottomSheet, content = PlayerStyles.tokenS as @Composable () -> Unit)
        },
    )
}

// The player body is the tree's AudioDetailLambda (variant 0: cover, title, photos, seek bar,
// controls, loading card, notice, welcome guide, purchase and VIP dialogs); the finished popup and
// the payment selector, which it has no part for, follow it.
@Composable
internal fun AudioPlayerContent(
    paddingValues: PaddingValues,
    backgroundBrush: Brush,
    viewModel: BabyAudioPlayerViewModel,
    isResumed: Boolean,
    scrollState: ScrollState,
    uiState: AudioPlayerUiState,
    onNavigateToVip: () -> Unit,
) {
    val state = rememberUpdatedState(uiState)
    AudioDetailLambda(backgroundBrush, viewModel, isResumed, scrollState, state, onNavigateToVip).invoke(paddingValues)
    if (uiState.showFinishedPopup) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissFinishedPopup() },
            confirmButton = { TextButton(onClick = { viewModel.dismissFinishedPopup() }) { Text("知道了") } },
            text = { Text("已播放完全部有声日记。") },
        )
    }
    if (uiState.showPaymentSelector && !uiState.showEnglishPurchaseDialog) {
        EnglishPurchaseDialog(viewModel, uiState)
    }
}

// The purchase dialog (the purchase prompt or the payment selector): the payment method, then the
// order as the buy button of the first commit starts it (an Activity from the context chain, a
// current baby, loading shown, the dialog closed).
@Composable
private fun EnglishPurchaseDialog(viewModel: BabyAudioPlayerViewModel, uiState: AudioPlayerUiState) {
    val context = LocalContext.current
    val close = {
        viewModel.dismissDialog()
        viewModel.setShowPaymentSelector(false)
    }
    AlertDialog(
        onDismissRequest = close,
        title = { Text("解锁全量有声日记") },
        text = { ActionDialogText(viewModel, rememberUpdatedState(uiState)) },
        confirmButton = { ActionConfirmButton(context, viewModel, rememberUpdatedState(uiState)) },
        dismissButton = { TextButton(onClick = close) { Text("取消") } },
    )
}

// The settings sheet: the first commit's rows (PlaybackLambdas' labels and icons through PlayerStyles), run by
// its PlaybackAction (1 from the earliest month, 2 generate, 3 regenerate the track playing), which closes the
// sheet through its showDialog state; the date and repeat rows keep their written actions.
@Composable
internal fun AudioSheetContent(
    viewModel: BabyAudioPlayerViewModel,
    uiState: AudioPlayerUiState,
    onDismiss: () -> Unit,
    onShowDatePicker: () -> Unit,
) {
    val showDialog = remember { mutableStateOf(true) }
    if (!showDialog.value) SideEffect(onDismiss)
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        SheetItem(PlayerStyles.tokenV, null, PlayerStyles.tokenW, PlaybackAction(viewModel, showDialog, 1))
        SheetItem(PlayerStyles.tokenX, null, PlayerStyles.tokenY, onShowDatePicker)
        SheetItem(PlayerStyles.tokenZ, @Composable { Text(if (uiState.repeatMode == 1) "关闭循环播放" else "开启循环播放") }, null) {
            viewModel.toggleRepeatMode()
            onDismiss()
        }
        SheetItem(PlayerStyles.tokenAa, PlayerStyles.tokenAb, PlayerStyles.tokenAc, PlaybackAction(viewModel, showDialog, 2))
        SheetItem(PlayerStyles.tokenAd, PlayerStyles.tokenAe, null, PlaybackAction(viewModel, showDialog, 3))
    }
}

@Composable
private fun SheetItem(headline: Any, supporting: Any?, leading: Any?, onClick: () -> Unit) {
    ListItem(
        headlineContent = headline as @Composable () -> Unit,
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = supporting as (@Composable () -> Unit)?,
        leadingContent = leading as (@Composable () -> Unit)?,
    )
}

// The picked day (the picker's UTC date) loads its month, then playback moves to that day with cached
// files where there are some.
@Composable
internal fun DatePickerConfirmButton(datePickerState: DatePickerState, viewModel: BabyAudioPlayerViewModel, onDone: () -> Unit) {
    TextButton(onClick = {
        val millis = datePickerState.selectedDateMillis
        if (millis != null) {
            val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
            viewModel.loadAudioList(date.year, date.monthValue)
            viewModel.viewModelScope.launch { ResolveCachedAudioPaths(viewModel, date.toString()) }
        }
        onDone()
    }) { Text("确定") }
}

@Composable
internal fun DatePickerDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("取消") }
}

internal fun handleAudioStateChange(uiState: AudioPlayerUiState) {
    Log.d("BabyAudioPlayer", "tracks=${uiState.tracks.size} birth=${uiState.babyBirthDate} hint=${uiState.hasAudioHint}")
}

@Composable
internal fun PlaybackTopBar(actionRunner: ActionRunner?, backupViewModel: BackupViewModel, uiState: BackupUiState) {
    TopAppBar(
        title = { Text("数据备份") },
        navigationIcon = {
            IconButton(onClick = { actionRunner?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        // The manual backup (BackupCoroutine, through the shared action runner's backup branch).
        actions = {
            TextButton(onClick = { BackupAction(17, backupViewModel)() }, enabled = !uiState.isBackingUp) { Text("立即备份") }
        },
    )
}

@Composable
internal fun PlaybackContent(paddingValues: PaddingValues, uiState: BackupUiState) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val stats = uiState.stats
        if (stats != null) {
            Text("记录：${stats.syncedRecords} / ${stats.totalRecords}")
            Text("照片：${stats.syncedPhotos} / ${stats.totalPhotos}")
            Text("视频：${stats.syncedVideos} / ${stats.totalVideos}")
        }
        if (uiState.isBackingUp) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        if (uiState.progressMessage.isNotEmpty()) Text(uiState.progressMessage)
        uiState.error?.let { Text("Error: $it", color = MaterialTheme.colorScheme.error) }
    }
}
