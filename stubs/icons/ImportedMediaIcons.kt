// Joins icons.ImportedMediaIcons (an invented name) to material-icons 1.7.6: collectionIcon() = Icons.Filled.Collections (the "从已导入选择" attachment option's icon in app/editor/MediaSheetLambda).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.ui.graphics.vector.ImageVector

object ImportedMediaIcons {
    @JvmStatic
    fun collectionIcon(): ImageVector = Icons.Filled.Collections
}
