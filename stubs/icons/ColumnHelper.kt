// Joins icons.ColumnHelper (an invented name) to material-icons 1.7.6: addIcon() = Icons.Filled.Add (the "添加" button's icon in app/editor/MediaSheetLambda).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ColumnHelper {
    @JvmStatic
    fun addIcon(): ImageVector = Icons.Filled.Add
}
