/*
 * Writes each input into one shared MutableState, with kind choosing how the input is cast or
 * transformed before the write. Most kinds store the input as a Boolean, String or screen type.
 * Others toggle list membership, parse a URI, set a layer's alpha or emit lazy-list items. Every
 * call returns Unit except kind 14, which returns a new object built over the same state.
 */
package app.recorder

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.solnodor.ui.ListItemContentType as ItemIndexLookup
import app.diary.ui.CropState
import app.diary.ui.ItemContentRenderer
import app.mediaviewer.MediaViewerUiState
import app.archive.SlideshowTransition as OptionItem
import app.effects.DisposeAction as RecordingWatchdog
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.ui.model.PhotoUiModel
import a1.*
import o0.*
import androidx.compose.ui.text.input.TextFieldValue

class StateUpdater(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> state.value = input as Boolean
            1 -> state.value = input as TextFieldValue
            2, 3, 8, 10, 11, 15, 16, 17, 18 -> state.value = input as String
            4 -> {
                // Toggles the id; at most nine ids can be selected
                val id = input as Long
                val current = state.value as List<Long>
                if (current.contains(id)) {
                    state.value = current - id
                } else if (current.size < 9) {
                    state.value = current + id
                }
            }
            5 -> {
                val record = input as RecordEntity
                val uriString = record.value
                // A record whose value is null keeps the previously stored Uri in place.
                if (uriString != null) {
                    state.value = Uri.parse(uriString)
                }
            }
            // Upper 32 bits of the packed value
            6 -> state.value = ((input as a1.j_2).a shr 32).toInt().toFloat()
            7 -> state.value = input as CropState
            9 -> {
                val scope = input as LazyListScope
                val list = state.value as List<Any?>
                val size = list.size
                val contentType = ItemIndexLookup(9, list)
                val renderer = ItemContentRenderer(list, state, 0)
                // Emits one lazy item per entry of the list read at call time, with no keys. The
                // content-type lookup and the renderer both take that same list.
                scope.items(size, null, contentType, renderer as @androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit)
            }
            12 -> (input as GraphicsLayerScope).alpha = (
                if (!(state.value as MediaViewerUiState).isOperationInProgress) 1.0f else 0.8f
            )
            13 -> state.value = true
            // Returns a new object over the same state instead of writing to it, so the caller
            // receives this value rather than Unit.
            14 -> return RecordingWatchdog(1, state)
            19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                val model = input as PhotoUiModel
                // Nine kinds share this branch: the current set and the photo's path go to
                // c5.J_2.I, and its result replaces the state.
                state.value = c5.J_2.I(state.value as Set<*>, model.path)
            }
            28 -> state.value = input as OptionItem
            else -> state.value = input as Boolean
        }
        return Unit
    }
}
