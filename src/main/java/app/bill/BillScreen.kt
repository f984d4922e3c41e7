package app.bill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.screens.BackupViewModel
import app.audio.PlaybackScreen
import app.recorder.ActionRunner

/**
 * The backup route's screen as ComposableRouteLambda calls it, with the composer it is given: the
 * backup screen (PlaybackScreen, BackupViewModel); a null view model takes the route's own.
 */
fun BillScreen(owner: ActionRunner?, viewModel: BackupViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        if (viewModel == null) PlaybackScreen(owner) else PlaybackScreen(owner, viewModel)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
