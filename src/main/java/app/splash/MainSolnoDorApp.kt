package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chart.ui.AppNavigation
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager

/**
 * Root content of MainActivity. AppNavigation picks the start route from the session and hosts the
 * navigation graph; the quick-record flag and its handled callback go to its primary pair, the
 * quick-import flag and its callback to its secondary pair, so each intent is acted on once and
 * then cleared by MainActivity.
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
}

// The main route's event callback; no event of it needs handling at the root.
private val NoEvent: (Any?) -> Unit = { }
