package app.splash

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.chart.ui.AppNavigation
import app.diary.ui2.SearchViewModel
import app.recorder.DiaryComposeContent
import app.viewmodel.LocalSelectViewModel
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager

/**
 * Root content of MainActivity. AppNavigation picks the start route from the session and hosts the
 * navigation graph; the quick-record flag and its handled callback go to its primary pair, the
 * quick-import flag and its callback to its secondary pair, so each intent is acted on once and
 * then cleared by MainActivity. Over every route, the media viewer shows while the shared viewer state
 * (LocalSelectViewModel, which 首页 and the record editor open) is visible: DiaryComposeContent's case 10
 * with the activity's SearchViewModel (首页's timeline), which its close (DispatchLambda 16) hands the record last viewed.
 */
@Composable
fun MainSolnoDorApp(
    userSessionManager: UserSessionManager,
    paymentManager: PaymentManager,
    printRepository: PrintRepository,
    quickRecordRequested: Boolean,
    quickImportRequested: Boolean,
    onQuickRecordHandled: () -> Unit,
    onQuickImportHandled: () -> Unit,
) {
    val viewer = LocalSelectViewModel.current
    Box(Modifier.fillMaxSize()) {
        // A null controller lets AppNavigation create and remember its own NavHostController.
        AppNavigation(
            null,
            userSessionManager,
            paymentManager,
            NoEvent,
            quickRecordRequested,
            onQuickRecordHandled,
            quickImportRequested,
            onQuickImportHandled,
            printRepository,
            currentComposer,
            0,
        )
        AnimatedVisibility(viewer.isVisible()) {
            val searchViewModel: SearchViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
            DiaryComposeContent(searchViewModel, viewer, 10)(this, currentComposer, 0)
        }
    }
}

// The main route's event callback; no event of it needs handling at the root.
private val NoEvent: (Any?) -> Unit = { }
