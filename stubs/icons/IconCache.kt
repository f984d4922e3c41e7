// Joins icons.IconCache (an invented name) to material-icons-extended 1.7.6 icons: nightlight = the cache field
// behind Icons.Filled.Nightlight; milestoneIcon() = Icons.Filled.EmojiEvents (the "里程碑" category card).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Nightlight
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic
    var nightlight: ImageVector? = Icons.Filled.Nightlight

    @JvmStatic
    fun milestoneIcon(): ImageVector = Icons.Filled.EmojiEvents
}
