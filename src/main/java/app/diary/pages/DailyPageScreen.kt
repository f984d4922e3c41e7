package app.diary.pages

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.diary.ui.DailyPageViewModel
import app.diary.ui.RecordToggleAction
import coil.compose.AsyncImage

/**
 * Picks the photos of one new page (route "daily_page_selection/{date}?targetCount"), called as the
 * route lambda calls it: up to four of the day's available photos are selected into [viewModel]'s
 * selectedPhotos (a tap toggles one through RecordToggleAction, which then asks for their recommended
 * layouts); [navigateBack] goes on to the layout editor with them, [actions] goes back. The day itself is loaded by the route (DailyPageDateEffect).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyPageScreen(viewModel: DailyPageViewModel, navigateBack: () -> Unit, actions: () -> Unit, targetCount: Int) {
    val state by viewModel.state.collectAsState()
    // RecordToggleAction holds at most four photos, whatever targetCount asks.
    val limit = 4
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("选择照片 (${state.selectedPhotos.size}/$limit)") },
                navigationIcon = { IconButton(onClick = actions) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
        bottomBar = {
            Button(onClick = navigateBack, enabled = state.selectedPhotos.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text("下一步")
            }
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            state.error?.let { Text(it, modifier = Modifier.padding(16.dp)) }
            if (state.availablePhotos.isEmpty()) Text("这一天没有可用的照片", modifier = Modifier.padding(16.dp))
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                items(state.availablePhotos, key = { it.id }) { photo ->
                    val selected = state.selectedPhotos.any { it.id == photo.id }
                    Box(
                        modifier = Modifier.aspectRatio(1f).padding(2.dp)
                            .border(if (selected) 3.dp else 0.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent)
                            // The first commit's toggle: at most four photos, then the recommended layouts of the selection.
                            .clickable(onClick = RecordToggleAction(state.isLocked, viewModel, photo, 0) as () -> Unit),
                    ) {
                        AsyncImage(
                            model = photo.localThumbnailPath ?: photo.processedPath ?: photo.sourceUri,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                        if (selected) {
                            val index = state.selectedPhotos.indexOfFirst { it.id == photo.id } + 1
                            Text("$index", color = Color.White, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp))
                        }
                    }
                }
            }
        }
    }
}
