package screenparts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

/** Card content of PageCard: the page's date and its status. kind is the caller's variant. */
class PageCardContent(
    @JvmField val kind: Int,
    @JvmField val page: DailyPageDetailDto,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        Text(
            page.targetDate ?: "",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            page.status ?: "",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        S.uncheckedContent<(ColumnScope, Composer, Int) -> Unit>(content)(scope, composer, changed or 1)
    }
}
