package app.recorder

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.diary.ui2.SearchViewModel
import appstate.HostState

/**
 * Overlay AppNavContent fades in above the navigation host while a record is selected (recordState holds its
 * id): a dimmed layer that takes the taps meant for the route below; a tap or back clears the id, which closes
 * it (HostStateEffect then hides it).
 */
@Composable
fun RecordOverlay(recordsState: SearchViewModel, recordState: HostState) {
    BackHandler { recordState.id.value = null }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { recordState.id.value = null },
    )
}
