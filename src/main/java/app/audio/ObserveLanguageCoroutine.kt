package app.audio

import android.content.Context
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the saved playback language ("PlaybackLanguage" in audio_player_prefs, read back in the
 * view model's init) equal to the language in the UI state; runs until the scope ends.
 */
internal suspend fun observeLanguageCoroutine(viewModel: BabyAudioPlayerViewModel) {
    viewModel.uiState.map { it.lang }.distinctUntilChanged().collect { lang ->
        viewModel.context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
            .edit().putString("PlaybackLanguage", lang).apply()
    }
}
