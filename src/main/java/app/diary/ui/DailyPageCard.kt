/*
 * Shows a rounded card pinned to the bottom of the screen that holds the day's page content. The
 * card's vertical offset and opacity come from two external `State` values, so the caller can
 * animate them. Reading those values inside the modifier chain recomposes the card on every
 * change. All the other arguments pass unchanged to `DailyPageContent2`.
 */
package app.diary.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate

@Composable
fun DailyPageCard(
    paddingState: State<Dp>,
    progressState: State<Float>,
    date: LocalDate,
    viewModel: DailyPageViewModel,
    record: RecordEntity?,
    photosState: MutableState<List<PhotoProof>>,
    selectedState: MutableState<Map<RequiredElement, Long>>,
    navigator: FocusRequester
) {
    // Fills the screen, stays clear of the navigation bar and the keyboard, and aligns its child
    // to the bottom center. As a result, the card rises above the keyboard when it opens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The offset comes after the padding, so it moves the drawn card without changing the
        // space the Box measures. For example, paddingState 40.dp with progressState 0.5 draws the
        // card 40dp lower at half opacity. The corners are 16dp on top and 12dp on the bottom.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 8.dp)
                .offset(x = 0.dp, y = paddingState.value)
                .alpha(progressState.value),
            shape = RoundedCornerShape(16.dp, 16.dp, 12.dp, 12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 2.dp,
            content = {
                DailyPageContent2(
                    date = date,
                    viewModel = viewModel,
                    record = record,
                    photosState = photosState,
                    selectedState = selectedState,
                    navigator = navigator
                )
            }
        )
    }
}
