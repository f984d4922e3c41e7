/*
 * Counts countdownSeconds down from 29 to 0, one step per second.
 */
package app.audio

import kotlinx.coroutines.delay

internal suspend fun CountdownTimer(viewModel: BabyAudioPlayerViewModel) { for (sec in 29 downTo 0) { delay(1000); viewModel.uiState.value = viewModel.uiState.value.copy(countdownSeconds = sec) } }
