/*
 * Loads several audio pages at the same time, joins their tracks in page order, and writes the
 * results back through the shared Ref holders.
 */
package app.audio

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun FetchAllAudioPages(
    coroutineScope: CoroutineScope,
    pages: List<Pair<Int, Int>>,
    currentList: kotlin.jvm.internal.Ref.ObjectRef<List<BabyAudioDto>>,
    isTrial: kotlin.jvm.internal.Ref.BooleanRef,
    rightReq: kotlin.jvm.internal.Ref.BooleanRef,
    viewModel: BabyAudioPlayerViewModel,
    babyId: Long,
    lang: String,
    hasRight: kotlin.jvm.internal.Ref.BooleanRef,
    trialLim: kotlin.jvm.internal.Ref.IntRef
) {
    // Each page range gets its own async call, and all of them write into the same Refs, so
    // hasRight and trialLim keep the values from whichever page succeeds last.
    val deferred = pages.map { pageRange ->
        coroutineScope.async {
            FetchBabyAudioPage(
                viewModel = viewModel, babyId = babyId, rangeObj = pageRange, lang = lang, rightReq = rightReq, trialLim = trialLim, hasRight = hasRight
            )
        }
    }
    val results = deferred.awaitAll()
    
    val aggregatedList = mutableListOf<BabyAudioDto>()
    for (res in results) { aggregatedList.addAll(res) }
    currentList.element = aggregatedList
    // For example, if one page returns 5 tracks and another fails with a right-required error,
    // isTrial is false, and it is also false when no tracks came back.
    isTrial.element = currentList.element.isNotEmpty() && !rightReq.element
}
