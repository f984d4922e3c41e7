/*
 * Produces a one-time text snapshot of migration state for a debug screen. Five flows are exposed,
 * but only debugInfo is written here. status, isLoading and report stay at their initial values,
 * so the snapshot's first three lines always read NOT_STARTED, false and false. The snapshot is
 * built once in init inside viewModelScope, and nothing here rebuilds it.
 */
package migration.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.migration.interfaces.MigrationReport
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor
import com.lorvera.solnodor.data.migration.impl.MigrationReporterImpl
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.migration.startup.MigrationStartupManager
import com.lorvera.solnodor.data.migration.startup.MigrationStatusInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Builds a debug summary of the migration state
 */
@HiltViewModel
class HiddenMigrationViewModel @Inject constructor(
    private val migrationService: MigrationService,
    private val migrationExecutor: MigrationExecutor,
    private val migrationReporter: MigrationReporterImpl,
    private val migrationStartupManager: MigrationStartupManager,
) : ViewModel() {

    private val _status = MutableStateFlow(MigrationStatus.NOT_STARTED)
    val status: StateFlow<MigrationStatus> = _status.asStateFlow()

    private val _report = MutableStateFlow<MigrationReport?>(null)
    val report: StateFlow<MigrationReport?> = _report.asStateFlow()

    private val _info = MutableStateFlow<MigrationStatusInfo?>(null)
    val info: StateFlow<MigrationStatusInfo?> = _info.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _debugInfo = MutableStateFlow<String>("")
    val debugInfo: StateFlow<String> = _debugInfo.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // Update debug info immediately
                val debugText = buildString {
                    appendLine("=== DEBUG INFO ===")
                    appendLine("Current Status: ${_status.value}")
                    appendLine("Is Loading: ${_isLoading.value}")
                    appendLine("Has Report: ${_report.value != null}")
                    // isMigrationRunning and hasActiveReport are not wrapped. If either throws,
                    // the outer catch replaces the entire text with one error line.
                    appendLine("Migration Running: ${migrationExecutor.isMigrationRunning()}")
                    appendLine("Is Completed: ${try { migrationService.isMigrationCompleted() } catch (e: Exception) { "Error - ${e.message}" }}")
                    appendLine("Has Active Report: ${migrationReporter.hasActiveReport()}")
                    appendLine("Report Status: ${try { migrationReporter.getCurrentReportStatus() } catch (e: Exception) { "Error - ${e.message}" }}")
                    
                    // Show startup info
                    try {
                        val info = migrationStartupManager.getMigrationStatusInfo()
                        appendLine("")
                        appendLine("=== STARTUP INFO ===")
                        appendLine("Has ObjectBox DB: ${info.hasObjectBoxDatabase}")
                        appendLine("Is Fresh Install: ${info.isFreshInstall}")
                        appendLine("Needs Migration: ${info.needsMigration}")
                    } catch (e: Exception) {
                        appendLine("Startup Info: Error - ${e.message}")
                    }
                    // Records when the snapshot was taken, as hours, minutes and seconds in the
                    // default locale. No date is included.
                    appendLine("Timestamp: ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())}")
                }
                _debugInfo.value = debugText
            } catch (e: Exception) {
                // The stack trace goes to the log, while the UI sees only the message.
                _debugInfo.value = "Debug info error: ${e.message}"
                Log.e("HiddenMigrationViewModel", "Failed to update debug info", e)
            }
        }
    }

    /**
     * There is nothing to release here. Cancelling viewModelScope already stops the init
     * coroutine.
     */
    override fun onCleared() {}
}
