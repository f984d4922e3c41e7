package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chart.ui.PageCard
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

/**
 * Content slot of PageListScreen: one PageCard per page, a tap edits that page by id; with no pages
 * a button creates the first one.
 */
class PageListBody(
    @JvmField val pagesState: State<*>,
    @JvmField val onEditPage: (Any?) -> Any?,
    @JvmField val onCreateNew: () -> Any?,
) : (PaddingValues, Composer, Int) -> Unit {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        @Suppress("UNCHECKED_CAST")
        val pages = pagesState.value as List<DailyPageDetailDto>
        if (pages.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                TextButton(onClick = { onCreateNew() }) { Text("还没有每日页面，点击新建") }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(pages, key = { it.id }) { page ->
                    PageCard(page, { onEditPage(page.id) }, currentComposer, 0)
                }
            }
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The compiled lambda is Function2 first, so a cast to a 3-argument function type fails; its ComposableLambda takes one argument.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed or 1)
    }
}
