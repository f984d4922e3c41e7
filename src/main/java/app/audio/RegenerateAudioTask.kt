/*
 * Asks the server to regenerate one track and clears isRegenerating whether the request succeeds
 * or fails.
 */
package app.audio

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto

internal suspend fun RegenerateAudioTask(viewModel: BabyAudioPlayerViewModel, babyId: Long, track: BabyAudioDto, lang: String, timerJob: kotlinx.coroutines.Job) {
    val entity = viewModel.babyDao.getById(babyId)
        val serverId = entity?.serverId ?: babyId
    val result = viewModel.audioRepository.regenerateBabyAudio(serverId, track.recordedDate, lang)
    result.onSuccess {
        // Waits for the running timer to finish before reloading the list, while a failure cancels
        // the timer at once.
        timerJob.join()
        // 刷新音频列表
        viewModel.loadAudioList()
        viewModel.uiState.value = viewModel.uiState.value.copy(isRegenerating = false)
    }.onFailure { err ->
        timerJob.cancel()
        viewModel.uiState.value = viewModel.uiState.value.copy(isRegenerating = false, error = err.localizedMessage ?: "刷新音频失败，请稍后重试")
    }
}
