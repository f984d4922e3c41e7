// Joins icons.RecordingIcons (an invented name) to material-icons 1.7.6: micIcon() = Icons.Filled.Mic (the "录制音频" attachment option's icon in app/editor/MediaSheetLambda).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

object RecordingIcons {
    @JvmStatic
    fun micIcon(): ImageVector = Icons.Filled.Mic
}
