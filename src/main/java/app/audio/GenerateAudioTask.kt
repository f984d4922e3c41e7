/*
 * Asks the repository to generate audio for the given baby in the current UI language.
 */
package app.audio

internal suspend fun GenerateAudioTask(viewModel: BabyAudioPlayerViewModel, currentBabyId: Long) { viewModel.audioRepository.generateBabyAudio(currentBabyId, viewModel.uiState.value.lang)
    }
