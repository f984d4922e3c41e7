package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Top bar slot of DetailScreen: the title (empty when null) and a back button. kind is the caller's variant. */
class TitleBarContent(
    @JvmField val title: String?,
    @JvmField val onBack: (() -> Unit)?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { TitleBar(title, onBack) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TitleBar(title: String?, onBack: (() -> Unit)?) {
    TopAppBar(
        title = { Text(title ?: "") },
        navigationIcon = {
            IconButton(onClick = { onBack?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
    )
}
