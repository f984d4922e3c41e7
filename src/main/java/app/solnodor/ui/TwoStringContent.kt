package app.solnodor.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A surface's body of two texts side by side: the share status's emoji and its message in white
 * (BackupScreenBlocks index 22 builds it with [kind] 28, the only kind called).
 */
class TwoStringContent(private val first: String, private val second: String, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(first)
            Spacer(modifier = Modifier.width(8.dp))
            Text(second, color = Color.White)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
