/*
 * Hosts the Compose screens for audio playback, plus a few helpers. AudioPlayerScreen reads
 * uiState from BabyAudioPlayerViewModel and hands it, with the view model, to the top bar, the
 * content and the bottom sheet. It also keeps two local flags, one for the sheet and one for the
 * date picker, and the sheet can raise the second. PlaybackScreen follows the same pattern with
 * BackupViewModel. Below them sit a pointer helper for the secondary button, a mm:ss formatter and
 * Long extensions that pack a duration so that its lowest bit shows which branch produced it.
 */
package app.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.screens.BackupViewModel
import app.recorder.ActionRunner
import app.util.math.MathUtils
import kotlin.time.DurationUnit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioPlayerScreen(
    actionRunner: ActionRunner?,
    onNavigateToVip: () -> Unit,
    viewModel: BabyAudioPlayerViewModel = hiltViewModel(),
) {
    // This is true only while the lifecycle is exactly RESUMED. Because the lifecycle state flow
    // is collected here, each lifecycle change recomposes the screen.
    val isResumed = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value ==
        Lifecycle.State.RESUMED

    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()

    // Both flags are held in remember, so they survive recomposition but not a configuration
    // change. The sheet sets showDatePicker through onShowDatePicker and stays open itself.
    var showBottomSheet by remember { mutableStateOf(false) }
    var showDatePicker by remember { mutableStateOf(false) }

    val backgroundBrush = Brush.verticalGradient(
        listOf(
            MaterialTheme.colorScheme.primary.copy(alpha = 0.06f),
            MaterialTheme.colorScheme.surface,
            MaterialTheme.colorScheme.primary.copy(alpha = 0.03f),
        )
    )

    val trackListState = uiState.tracks
    val babyBirthDate = uiState.babyBirthDate
    val hasAudioHint = uiState.hasAudioHint

    // The effect restarts when the track list, birth date or audio hint changes, and receives the
    // uiState captured at that launch. Changes to other fields do not restart it.
    LaunchedEffect(trackListState, babyBirthDate, hasAudioHint) { handleAudioStateChange(uiState) }

    Scaffold(
        topBar = {
            AudioPlayerTopBar(
                actionRunner = actionRunner,
                viewModel = viewModel,
                uiState = uiState,
                onShowBottomSheet = { showBottomSheet = true },
            )
        },
    ) { paddingValues ->
        AudioPlayerContent(
            paddingValues = paddingValues,
            backgroundBrush = backgroundBrush,
            viewModel = viewModel,
            isResumed = isResumed,
            scrollState = scrollState,
            uiState = uiState,
            onNavigateToVip = onNavigateToVip,
        )
    }

    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            AudioSheetContent(
                viewModel = viewModel,
                uiState = uiState,
                onDismiss = { showBottomSheet = false },
                onShowDatePicker = { showDatePicker = true },
            )
        }
    }

    // The picker state is remembered inside this branch, so each time the dialog opens it starts
    // fresh. Confirming closes both the dialog and the bottom sheet, while dismissing closes only
    // the dialog.
    if (showDatePicker) {
        val datePickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                DatePickerConfirmButton(
                    datePickerState = datePickerState,
                    viewModel = viewModel,
                    onDone = {
                        showDatePicker = false
                        showBottomSheet = false
                    },
                )
            },
            dismissButton = {
                DatePickerDismissButton(onDismiss = { showDatePicker = false })
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

@Composable
fun TrackProgressLabel(text: String, current: Int, total: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The count uses the error color while current is below total, for example 3 / 5. Both
            // 5 / 5 and 6 / 5 use onSurface.
            Text(
                text = "$current / $total",
                color = if (current < total) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun PlaybackScreen(
    actionRunner: ActionRunner?,
    backupViewModel: BackupViewModel = hiltViewModel(),
) {
    // This collection follows the lifecycle and stops below STARTED, so uiState keeps its last
    // value while the screen is stopped.
    val uiState by backupViewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { PlaybackTopBar(actionRunner, backupViewModel, uiState) },
    ) { paddingValues ->
        PlaybackContent(paddingValues, uiState)
    }
}

// 等待一次所有指针都刚刚按下且副键被按住的事件
suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
    // The loop skips every other event. It returns only for a Main-pass event where the secondary
    // button is held and every change is unconsumed and newly pressed, and it gives back that
    // event's first change.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

fun formatDuration(millis: Long): String {

    // Integer division drops the remainder, so 125999 ms becomes 125 s, which prints as 02:05.
    // Minutes never roll into hours, so 100 minutes prints as 100:00.
    val totalSeconds = millis / 1000

    val minutes = totalSeconds / 60

    val seconds = totalSeconds % 60

    return String.format("%02d:%02d", minutes, seconds)

}

// 左移一位并将最低位置 1
fun Long.toRawDuration(): Long = shl(1) + 1

fun Long.toDuration(unit: DurationUnit): Long {

    val magnitude = this

    // Magnitudes within plus or minus this bound take the first branch. The bound is the constant
    // passed through convertDurationAlt from nanoseconds to unit.
    val limit =

        convertDurationAlt(4611686018426999999L, DurationUnit.NANOSECONDS, unit)

    return if (-limit <= magnitude && magnitude <= limit) {

        // In range, the value is converted to nanoseconds and shifted left one bit, so its lowest
        // bit is 0.
        convertDurationAlt(magnitude, unit, DurationUnit.NANOSECONDS) shl 1

    } else {

        val converted =

            convertDuration(magnitude, unit, DurationUnit.MILLISECONDS)

        // Out of range, the value is converted to milliseconds, clamped, and passed through
        // toRawDuration, which sets the lowest bit to 1.
        MathUtils.clamp(converted, -4611686018427387903L, 4611686018427387903L).toRawDuration()

    }

}
