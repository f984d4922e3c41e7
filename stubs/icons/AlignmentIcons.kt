// Joins icons.AlignmentIcons (an invented name for a holder of cached icon fields) to material-icons-extended 1.7.6:
// repeatIcon = the cache field behind Icons.Rounded.Repeat (ArrangeModeContent builds "Rounded.Repeat" into it when empty).
// setFlag(state, value) is the app's state setter R8 merged in (DispatchAction clears its editing flag through it).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.rounded.Repeat
import androidx.compose.ui.graphics.vector.ImageVector

object AlignmentIcons {
    @JvmStatic
    var repeatIcon: ImageVector? = Icons.Rounded.Repeat

    /** state.value = value */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** getDeleteIcon() = Icons.Filled.Delete (the "删除录音" button of app/editor/MediaSheetLambda). */
fun AlignmentIcons.getDeleteIcon(): ImageVector = Icons.Filled.Delete
