package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Floating button slot of PageListScreen: creates a new page. kind is the caller's variant. */
class CreateButtonContent(
    @JvmField val onCreateNew: () -> Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        FloatingActionButton(onClick = { onCreateNew() }) {
            Icon(Icons.Filled.Add, contentDescription = "新建")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
