/*
 * Fetches one page of a baby's audio list and returns its tracks, or an empty list on any failure,
 * reporting right and trial information through the Refs.
 */
package app.audio

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto

internal suspend fun FetchBabyAudioPage(
    viewModel: BabyAudioPlayerViewModel,
    babyId: Long,
    rangeObj: Pair<Int, Int>,
    lang: String,
    hasRight: kotlin.jvm.internal.Ref.BooleanRef,
    trialLim: kotlin.jvm.internal.Ref.IntRef,
    rightReq: kotlin.jvm.internal.Ref.BooleanRef
): List<BabyAudioDto> {
    val r = viewModel.audioRepository.getBabyAudios(babyId.toString(), rangeObj.first, rangeObj.second, lang)
    r.onSuccess { 
        hasRight.element = it.hasAudioRight
        trialLim.element = it.trialLimit
        // Because onSuccess is inline, this return leaves the whole function, so the failure
        // branch and the final empty return run only on failure.
        return it.audios ?: emptyList() 
    }
    // Only these two error messages set rightReq, and other failures just give an empty page.
    r.onFailure { err ->
        if (err.message == "ENGLISH_RIGHT_REQUIRED" || err.message == "AUDIO_RIGHT_REQUIRED") {
            rightReq.element = true
        }
    }
    return emptyList()
}
