/*
 * Applies a completed purchase: it closes the purchase dialogs, sets hasAudioRight, saves the
 * right and the language, then asks the server to generate audio and reloads the list.
 */
package app.audio

import android.util.Log
import com.lorvera.solnodor.data.repository.getCurrentBabyId

internal suspend fun AudioPurchaseGrant(viewModel: BabyAudioPlayerViewModel) {
    val babyId = viewModel.currentBabyManager.getCurrentBabyId()
    val entity = viewModel.babyDao.getById(babyId)
    // Uses the baby's server id when the local row has one, otherwise falls back to the local id.
    val serverId = entity?.serverId ?: babyId
    val lang = viewModel.uiState.value.lang
    
    viewModel.uiState.value = viewModel.uiState.value.copy(
        showEnglishPurchaseDialog = false,
        showPaymentSelector = false,
        isTrialEnded = false,
        error = "支付成功！已解锁专属中英文广播级有声故事！",
        hasAudioRight = true,
        isLoading = false
    )
    // Persist the unlocked right and the chosen playback language
    viewModel.context.getSharedPreferences("audio_player_prefs", android.content.Context.MODE_PRIVATE).edit().putBoolean("HasAudioRight", true).apply()
    viewModel.context.getSharedPreferences("audio_player_prefs", android.content.Context.MODE_PRIVATE).edit().putString("PlaybackLanguage", lang).apply()
    // A generation failure is only logged, so the unlocked state and the list reload still happen.
    try {
        viewModel.audioRepository.generateBabyAudio(serverId, lang)
    } catch (e: Exception) {
        Log.w("BabyAudioPurchase", "generateBabyAudio failed (non-critical): ${e.message}")
    }
    viewModel.loadAudioList()
}
