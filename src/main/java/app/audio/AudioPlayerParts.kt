@file:OptIn(ExperimentalMaterial3Api::class)

package app.audio

import android.app.Activity
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.account.screens.BackupUiState
import app.account.screens.BackupViewModel
import app.recorder.ActionRunner
import app.vip.PayMethod
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.ZoneId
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
            IconButton(onClick = onShowBottomSheet) {
                Icon(Icons.Filled.MoreVert, contentDescription = "更多")
            }
        },
    )
}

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
    Box(modifier = Modifier.fillMaxSize().background(backgroundBrush).padding(paddingValues)) {
        if (uiState.isLoading && uiState.tracks.isEmpty()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val track = uiState.currentTrack
                Text(
                    text = track?.title ?: track?.recordedDate ?: "暂无有声日记",
                    style = MaterialTheme.typography.titleLarge,
                )
                val age = track?.getAgeDisplay(uiState.babyBirthDate).orEmpty()
                if (age.isNotEmpty()) Text(age, style = MaterialTheme.typography.bodyMedium)

                val duration = uiState.durationMs
                Slider(
                    value = if (duration > 0) (uiState.positionMs.toFloat() / duration).coerceIn(0f, 1f) else 0f,
                    onValueChange = { f -> viewModel.playerController.mediaController?.seekTo((f * duration).toLong()) },
                    enabled = isResumed && duration > 0,
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(formatDuration(uiState.positionMs))
                    Text(formatDuration(duration))
                }
                if (uiState.buffering) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = AudioPlayerAction(viewModel, 2)) {
                        Icon(Icons.Filled.SkipPrevious, contentDescription = "上一篇")
                    }
                    IconButton(onClick = AudioPlayerAction(viewModel, 3)) {
                        if (uiState.isPlaying) Icon(Icons.Filled.Pause, contentDescription = "暂停")
                        else Icon(Icons.Filled.PlayArrow, contentDescription = "播放")
                    }
                    IconButton(onClick = AudioPlayerAction(viewModel, 4)) {
                        Icon(Icons.Filled.SkipNext, contentDescription = "下一篇")
                    }
                    IconButton(onClick = AudioPlayerAction(viewModel, 17)) {
                        Icon(
                            Icons.Filled.Repeat,
                            contentDescription = if (uiState.repeatMode == 1) "循环播放：开" else "循环播放：关",
                            tint = if (uiState.repeatMode == 1) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                val story = track?.getDiaryContent().orEmpty()
                if (story.isNotEmpty()) Text(story, style = MaterialTheme.typography.bodyLarge)
                if (!uiState.hasAudioRight) {
                    Text("免费试听 ${uiState.trialLimit} 篇，共 ${uiState.audioCount} 篇日记", style = MaterialTheme.typography.bodyMedium)
                    Button(onClick = onNavigateToVip) { Text("解锁全量有声日记") }
                }
                val currentIndex = uiState.tracks.indexOfFirst { it.id == track?.id }
                TrackProgressLabel("播放列表", currentIndex + 1, uiState.tracks.size)
                uiState.tracks.forEachIndexed { index, item ->
                    Text(
                        text = item.title ?: item.recordedDate,
                        color = if (index == currentIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The same trial rule as play/pause and next in AudioPlayerAction.
                            if (uiState.isTrialEnded || index < uiState.trialLimit) {
                                viewModel.playerController.playTracks(index, uiState.tracks)
                            } else {
                                viewModel._uiState.value = viewModel._uiState.value.copy(showEnglishPurchaseDialog = true, isTrialEnded = true)
                            }
                        }.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }

    val notice = uiState.error
    if (notice != null) {
        AlertDialog(
            onDismissRequest = AudioPlayerAction(viewModel, 7),
            confirmButton = { TextButton(onClick = AudioPlayerAction(viewModel, 7)) { Text("知道了") } },
            text = { Text(notice) },
        )
    }
    if (uiState.showWelcomeGuide) {
        AlertDialog(
            onDismissRequest = AudioPlayerAction(viewModel, 1),
            confirmButton = { TextButton(onClick = AudioPlayerAction(viewModel, 1)) { Text("开始收听") } },
            title = { Text("宝宝有声成长日记") },
            text = { Text("把宝宝的日记变成有声故事，按月连续播放。") },
        )
    }
    if (uiState.showVipDialog) {
        AlertDialog(
            onDismissRequest = AudioPlayerAction(viewModel, 6),
            confirmButton = {
                TextButton(onClick = {
                    viewModel.setVipPrompt(false)
                    onNavigateToVip()
                }) { Text("升级VIP") }
            },
            dismissButton = { TextButton(onClick = AudioPlayerAction(viewModel, 6)) { Text("取消") } },
            text = { Text("暂无有声日记音频。升级VIP可为您自动合成播报音频。") },
        )
    }
    if (uiState.showFinishedPopup) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissFinishedPopup() },
            confirmButton = { TextButton(onClick = { viewModel.dismissFinishedPopup() }) { Text("知道了") } },
            text = { Text("已播放完全部有声日记。") },
        )
    }
    if (uiState.showEnglishPurchaseDialog || uiState.showPaymentSelector) {
        EnglishPurchaseDialog(viewModel, uiState)
    }
}

// The purchase dialog (the purchase prompt or the payment selector): the payment method, then the
// order as the buy button of the first commit starts it (an Activity from the context chain, a
// current baby, loading shown, the dialog closed).
@Composable
private fun EnglishPurchaseDialog(viewModel: BabyAudioPlayerViewModel, uiState: AudioPlayerUiState) {
    val context = LocalContext.current
    val method = uiState.selectedPaymentMethod ?: PayMethod.ALIPAY
    val close = {
        viewModel.dismissDialog()
        viewModel.setShowPaymentSelector(false)
    }
    AlertDialog(
        onDismissRequest = close,
        title = { Text("解锁全量有声日记") },
        text = {
            Column {
                Text("¥${uiState.price.toInt()} 解锁中英文有声故事")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = method == PayMethod.ALIPAY, onClick = AudioPlayerAction(viewModel, 8))
                    Text("支付宝支付")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = method == PayMethod.WECHAT,
                        onClick = AudioPlayerAction(viewModel, 9),
                        enabled = uiState.isWeChatInstalled,
                    )
                    Text("微信支付")
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                var c = context
                while (c is ContextWrapper && c !is Activity) c = c.baseContext
                val activity = c as? Activity
                val babyId = viewModel.currentBabyManager.getCurrentBabyId()
                if (activity == null) {
                    Log.e("BabyAudioPlayer", "Could not resolve Activity from Context to initiate payment.")
                } else if (babyId > 0L) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, showEnglishPurchaseDialog = false, showPaymentSelector = false, error = null)
                    viewModel.viewModelScope.launch { viewModel.startPaymentCoroutine(babyId, method, activity) }
                }
            }) { Text("立即购买") }
        },
        dismissButton = { TextButton(onClick = close) { Text("取消") } },
    )
}

@Composable
internal fun AudioSheetContent(
    viewModel: BabyAudioPlayerViewModel,
    uiState: AudioPlayerUiState,
    onDismiss: () -> Unit,
    onShowDatePicker: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        SheetItem("从指定日期开始播放") { onShowDatePicker() }
        SheetItem(if (uiState.repeatMode == 1) "关闭循环播放" else "开启循环播放") {
            viewModel.toggleRepeatMode()
            onDismiss()
        }
        SheetItem("生成我的有声日记") {
            val babyId = viewModel.currentBabyManager.getCurrentBabyId()
            if (babyId > 0L) {
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
                viewModel.viewModelScope.launch { viewModel.generateBabyAudioCoroutine(babyId, uiState.lang) }
            }
            onDismiss()
        }
        SheetItem("刷新列表") {
            AudioPlayerAction(viewModel, 13).invoke()
            onDismiss()
        }
    }
}

@Composable
private fun SheetItem(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
    )
}

// The picked day (device time zone) loads its month, then playback moves to that day with cached
// files where there are some.
@Composable
internal fun DatePickerConfirmButton(datePickerState: DatePickerState, viewModel: BabyAudioPlayerViewModel, onDone: () -> Unit) {
    TextButton(onClick = {
        val millis = datePickerState.selectedDateMillis
        if (millis != null) {
            val date = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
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
