/*
 * Loads the stored last played date for the current baby and then follows the controller's
 * lastPlayedFlow to set the current track. The date is keyed by the server id when the local
 * record has one, and by the local id otherwise.
 */
package app.audio

import android.content.Context
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.CoroutineScope

class RestoreResumePositionJob(private val viewModel: BabyAudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * 恢复上次播放日期
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val currentBabyId = viewModel.currentBabyManager.getCurrentBabyId()

        // 优先从本地缓存获取云端ID，如果没有则使用本地ID
        val baby = viewModel.babyDao.getById(currentBabyId)
        val cloudId = baby?.serverId ?: currentBabyId

        val prefs = viewModel.context.getSharedPreferences("audio_player_resume", Context.MODE_PRIVATE)

        val lastDate = prefs.getString("LastPlayedDate_$cloudId", null)

        viewModel._uiState.value = viewModel._uiState.value.copy(lastPlayedDate = lastDate)

        // A null id, or an id missing from the loaded tracks, leaves currentTrack unchanged.
        // Because tracks is read at each emission, ids that arrive before the list loads are
        // ignored.
        viewModel.playerController.lastPlayedFlow.collect { trackId ->
            if (trackId != null) {
                val tracks = viewModel.uiState.value.tracks
                val track = tracks.find { it.id == trackId }
                if (track != null) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        currentTrack = track
                    )
                }
            }
        }
    }
}
