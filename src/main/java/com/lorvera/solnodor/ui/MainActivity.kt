/*
 * Sets up the app's single activity: splash screen, portrait lock, edge-to-edge drawing and the
 * Compose content. Quick-record and quick-import intent actions become Compose state flags, set
 * from the launching intent in onCreate and from later intents in onNewIntent, so a shortcut that
 * reaches an already running instance is also seen.
 */
package com.lorvera.solnodor.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var userSessionManager: UserSessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var printRepository: PrintRepository

    // 为 true 时启动画面保持显示
    internal var keepSplashOnScreen = false

    // 由 QUICK_RECORD 意图触发的快速记录请求
    internal val quickRecordRequested = mutableStateOf(false)

    /**
     * Same pattern as the quick-record flag, driven by the QUICK_IMPORT action. Because it is
     * Compose state, setting it makes composables that read it recompose.
     */
    internal val quickImportRequested = mutableStateOf(false)

    /**
     * Launcher for a permission request, with an empty result callback. It is created as a field
     * initialiser because registerForActivityResult must be called before the activity reaches the
     * started state.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The condition is checked again before each frame is drawn, so the splash stays up until
        // keepSplashOnScreen turns false.
        splashScreen.setKeepOnScreenCondition { keepSplashOnScreen }
        enableEdgeToEdge()
        handleQuickRecordIntent()
        handleQuickImportIntent()
        setContent {
            // ContentLambda 16: the splash view model keeps the splash on (keepSplashOnScreen) until it is ready, then
            // MainSolnoDorApp is drawn (AuthScreenLambda 4 -> ComposableContent 18), handed the quick-action flags.
            app.recorder.ContentLambda(16, this).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent, so the new intent is checked directly rather
        // than through the handle…Intent methods, which read the launching intent.
        intent.handleQuickRecord()
        intent.handleQuickImport()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each time the activity comes to the foreground all
        // notifications this app has posted are cleared.
        androidx.core.app.NotificationManagerCompat.from(this).cancelAll()
    }

    private fun handleQuickRecordIntent() {
        intent?.let { currentIntent ->
            if (currentIntent.action == "com.lorvera.solnodor.action.QUICK_RECORD") {
                quickRecordRequested.value = true
            }
        }
    }

    private fun Intent.handleQuickRecord() {
        if (action == "com.lorvera.solnodor.action.QUICK_RECORD") {
            quickRecordRequested.value = true
        }
    }

    private fun handleQuickImportIntent() {
        intent?.let { currentIntent ->
            if (currentIntent.action == "com.lorvera.solnodor.action.QUICK_IMPORT") {
                quickImportRequested.value = true
            }
        }
    }

    private fun Intent.handleQuickImport() {
        if (action == "com.lorvera.solnodor.action.QUICK_IMPORT") {
            quickImportRequested.value = true
        }
    }
}
