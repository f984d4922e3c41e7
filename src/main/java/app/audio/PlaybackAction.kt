/*
 * Implements a zero-argument function object for a dialog confirmation, with its behavior chosen
 * by the integer action fixed at construction. Every branch first hides the dialog by writing
 * false into showDialog. It then works through the view model in one of three ways: it reads the
 * current baby id from babyRepository, it loads a month through loadMonth, or it updates _uiState
 * and launches coroutines in viewModelScope. Because the class is itself a () -> Unit, it can be
 * passed anywhere a plain callback is expected.
 */
package app.audio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * 对话框确认操作：先关闭对话框，再按 [action] 执行对应逻辑。
 *
 * 0：恢复上次播放的月份；1：按月份列表定位；2：生成音频；其他：重新生成当前音频。
 */
class PlaybackAction(
    val viewModel: BabyAudioPlayerViewModel,
    val showDialog: MutableState<Boolean>,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                showDialog.value = false
                val currentBabyId = viewModel.babyRepository.getCurrentBabyId()
                // The resume date is stored for each baby under LastPlayedDate_ followed by the
                // id, in the private audio_player_resume preferences. A missing key returns null.
                val lastPlayedDate = viewModel.appContext.getSharedPreferences("audio_player_resume", Context.MODE_PRIVATE)
                    .getString("LastPlayedDate_$currentBabyId", null)
                if (lastPlayedDate != null) {
                    try {
                        // LocalDate.parse expects ISO year-month-day text. The parsed year and
                        // monthValue (1 to 12) go to loadMonth with both flags false, whereas the
                        // fallback loads pass true as the third argument.
                        val date = LocalDate.parse(lastPlayedDate)
                        viewModel.loadMonth(date.year, date.monthValue, false, false)
                    } catch (e: Exception) {
                        // 日期无法解析时退回到月份列表
                        if (viewModel.availableMonths.isNotEmpty()) {
                            val month = c5.p_2.D0(viewModel.availableMonths) as Pair<Int, Int>
                            viewModel.loadMonth(month.first, month.second, true, false)
                        }
                    }
                } else if (viewModel.availableMonths.isNotEmpty()) {
                    val month = c5.p_2.D0(viewModel.availableMonths) as Pair<Int, Int>
                    viewModel.loadMonth(month.first, month.second, true, false)
                }
            }
            1 -> {
                showDialog.value = false
                if (viewModel.availableMonths.isNotEmpty()) {
                    val month = c5.p_2.D0(viewModel.availableMonths) as Pair<Int, Int>
                    viewModel.loadMonth(month.first, month.second, true, false)
                }
            }
            2 -> {
                showDialog.value = false
                val currentBabyId = viewModel.babyRepository.getCurrentBabyId()
                // Generation runs only for a positive id; an id of 0 or below just closes the
                // dialog.
                if (currentBabyId > 0L) {
                    val uiState = viewModel._uiState
                    val selectedStyle = uiState.value.lang
                    // isLoading is set synchronously, before the coroutine is launched, and this
                    // branch never clears it. The current lang value is passed as the style.
                    uiState.value = uiState.value.copy(isLoading = true)
                    viewModel.viewModelScope.launch {
                        viewModel.generateBabyAudioCoroutine(currentBabyId, selectedStyle)
                    }
                }
            }
            else -> {
                showDialog.value = false
                val uiState = viewModel._uiState
                val audio = uiState.value.currentTrack
                // Regeneration needs a current track; with none, this branch only closes the
                // dialog.
                if (audio != null) {
                    val currentBabyId = viewModel.babyRepository.getCurrentBabyId()
                    val selectedStyle = uiState.value.lang
                    // isRegenerating and a countdown starting at 30 seconds are written in one
                    // copy, before either coroutine is launched.
                    uiState.value = uiState.value.copy(isRegenerating = true, countdownSeconds = 30)
                    // The countdown runs in its own coroutine, and its Job is passed to
                    // RegenerateAudioTask so that the task holds a reference to the countdown.
                    val progressJob = viewModel.viewModelScope.launch {
                        CountdownTimer(viewModel)
                    }
                    viewModel.viewModelScope.launch {
                        RegenerateAudioTask(viewModel, currentBabyId, audio, selectedStyle, progressJob)
                    }
                }
            }
        }
    }
}
