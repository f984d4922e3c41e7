package app.diary.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * Holds the media viewer's open flag, current record, owner, scope and record list as Compose
 * state.
 */
class MediaViewerState {
    val selectedBaby = mutableStateOf<Set<Long>>(c5.A_2.a)
    val visible = mutableStateOf(false)
    val recordId = mutableStateOf<Long?>(null)
    val ownerId = mutableStateOf<Long?>(null)
    val scope = mutableStateOf("home")
    val eventId = mutableStateOf<List<RecordEntity>>(emptyList())
    val parentId = mutableStateOf<Any?>(null)

    /** The selected record ids, under the name the selection jobs (SelectItemJob...) read. */
    val selectedIds: MutableState<Set<Long>> get() = selectedBaby

    /** The scope and record list, under the names the viewer's close action (app.recorder.DispatchLambda) reads. */
    val origin: MutableState<String> get() = scope
    val mediaRecords: MutableState<List<RecordEntity>> get() = eventId

    fun isVisible(): Boolean = visible.value

    fun showMediaViewer(recordId: Long, ownerId: Long?, scope: String, mediaRecords: List<RecordEntity>) {
        mediaRecords.size
        this.recordId.value
        isVisible()
        // An open viewer is first hidden and cleared, so the new call replaces every field instead
        // of building on the previous opening.
        if (isVisible()) {
            this.recordId.value
            this.visible.value = false
            this.recordId.value = null
            this.ownerId.value = null
            this.scope.value = "home"
            this.eventId.value = emptyList()
            isVisible()
        }
        this.recordId.value = recordId
        this.ownerId.value = ownerId
        this.scope.value = scope
        this.eventId.value = mediaRecords
        // Visible is set last, after the other values
        this.visible.value = true
        this.recordId.value
        isVisible()
        mediaRecords.take(5).map { it.id }.toString()
    }

}
