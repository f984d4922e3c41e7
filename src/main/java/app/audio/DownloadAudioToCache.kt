/*
 * Downloads one track into the repository cache, keyed by its recordedDate and language, using the
 * view model's HTTP client.
 */
package app.audio

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto

internal suspend fun DownloadAudioToCache(
    viewModel: BabyAudioPlayerViewModel,
    babyId: Long,
    track: BabyAudioDto,
    lang: String,
    type: String
) {
    viewModel.audioRepository.downloadAndCache(babyId, track.recordedDate, lang, viewModel.okHttpClient, type)
}
