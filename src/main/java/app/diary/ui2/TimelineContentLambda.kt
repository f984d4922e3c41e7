/*
 * Two callable classes for a timeline screen. TimelineContentLambda_1 handles a tapped video: it
 * either starts a background load on the IO dispatcher or shows the item at once through
 * zoomedPhoto. TimelineContentLambda adds one DailyPageItem for each entry of babyStates' babies
 * list to a LazyList, and every item shares the same state holders.
 */
package app.diary.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.ui.model.PhotoUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineContentLambda_1(
    private val scope: CoroutineScope,
    private val viewModel: Any,
    private val recordRepository: RecordRepository,
    private val downloadState: MutableState<*>,
    private val isLoadingMap: MutableState<Boolean>,
    private val zoomedPhoto: MutableState<PhotoUiModel?>
) : Function1<PhotoUiModel, Unit> {

    override fun invoke(video: PhotoUiModel) {
        val rawVideoUrl = video.videoUrl
        val url = rawVideoUrl?.replace("http://", "https://")

        // Videos on the media host are fetched in the background before being shown
        if (url != null && url.contains("cdn.media.example")) {
            // invoke does not wait for this launch and returns at once. LoadRecordSyncCoroutine
            // runs off the main thread and receives the same state holders.
            scope.launch(Dispatchers.IO) {
                LoadRecordSyncCoroutine(
                    viewModel = viewModel,
                    videoUrl = url,
                    recordRepository = recordRepository,
                    photo = video,
                    downloadState = downloadState,
                    isLoadingMap = isLoadingMap,
                    zoomedPhoto = zoomedPhoto
                )
            }
        } else {
            // Clearing the loading flag before setting zoomedPhoto shows the item with no pending
            // load.
            isLoadingMap.value = false
            zoomedPhoto.value = video
        }
    }
}

class TimelineContentLambda(
    private val babyStates: MutableState<BabyState>,
    private val babyOrder: BabyStateOwner,
    private val onItemClick: (PhotoUiModel) -> Unit,
    private val expandedItems: MutableState<Boolean>,
    private val expandedItems2: MutableState<PhotoUiModel?>,
    private val uiState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The items are built from the babyStates value read at the moment the list content is
        // invoked.
        val babies = babyStates.value
        val babies2 = babies.babies

        scope.items(babies2) { item ->
            DailyPageItem(
                item = item,
                babyStates = babyStates,
                babyOrder = babyOrder,
                onItemClick = onItemClick,
                expandedItems = expandedItems,
                expandedItems2 = expandedItems2,
                uiState = uiState
            )
        }
    }
}
