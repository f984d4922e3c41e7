/*
 * Toggles one photo in or out of a story selection held in shared Compose state, used as a `() ->
 * Unit` click handler. Each accepted change replaces the list in selectionState and then saves the
 * resulting photo ids under the date group's date through the preferences manager. Removal is
 * refused at one selected photo and addition at four. Only the over-limit case shows a toast.
 */
package app.archive

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel

/**
 * 照片选择切换逻辑。
 */
internal class PhotoSelectionToggle(
    private val isSelected: Boolean,
    private val photo: PhotoUiModel,
    private val preferences: AppPreferencesManager,
    private val dateGroup: DateGroup,
    private val context: Context,
    private val selectionState: MutableState<List<PhotoUiModel>>
) : () -> Unit {
    override fun invoke() {
        if (isSelected) {
            // Deselecting the only selected photo does nothing and shows no message, so this path
            // cannot empty the selection.
            if (selectionState.value.size > 1) {
                selectionState.value = selectionState.value - photo
                preferences.setStorySelection(
                    dateGroup.date.toString(),
                    selectionState.value.map { it.id.toString() }
                )
            }
        } else {
            if (selectionState.value.size < 4) {
                // New picks go to the front: selecting C while [A, B] is selected gives [C, A, B],
                // and that order is what gets saved.
                selectionState.value = listOf(photo) + selectionState.value
                preferences.setStorySelection(
                    dateGroup.date.toString(),
                    selectionState.value.map { it.id.toString() }
                )
            } else {
                Toast.makeText(context, "最多选择4张照片", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
