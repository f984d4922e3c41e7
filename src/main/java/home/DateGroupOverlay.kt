package home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.diary.ui2.HomeViewModel
import app.recorder.DiaryComposeContent
import com.lorvera.solnodor.ui.model.DateGroup

/**
 * The chosen day's sheet over the home screen: DiaryComposeContent's day summary (case 14) draws it
 * from the home state while [selectedDateGroup] holds a day, and its dismiss clears it.
 */
@Composable
fun AnimatedVisibilityScope.DateGroupOverlay(selectedDateGroup: MutableState<DateGroup?>, createViewModel: HomeViewModel) {
    val uiState = createViewModel.uiState.collectAsState()
    DiaryComposeContent(selectedDateGroup, uiState.value, 14).invoke(this, currentComposer, 0)
}
