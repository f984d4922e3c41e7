/*
 * Exposes migration status and progress to the UI. Init starts two coroutines in viewModelScope.
 * One collects the executor's progress flow, copying each state into progress and its status into
 * status. The other runs a single completion check. Both write status, so whichever write lands
 * last wins.
 */
package migration.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.ProgressState
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MigrationViewModel @Inject constructor(
    private val executor: MigrationExecutor,
) : ViewModel() {

    private val _status = MutableStateFlow(MigrationStatus.NOT_STARTED)
    val status: StateFlow<MigrationStatus> = _status.asStateFlow()

    /**
     * Placeholder until the first emission: zero values, empty text and NOT_STARTED.
     */
    private val _progress = MutableStateFlow(ProgressState(
        0f, 0L, 0L, "", MigrationStatus.NOT_STARTED
    ))
    val progress: StateFlow<ProgressState> = _progress.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _migrationRunning = MutableStateFlow(false)
    val migrationRunning: StateFlow<Boolean> = _migrationRunning.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        // Observe progress
        observeProgress()

        // Check migration status on creation
        viewModelScope.launch {
            checkMigrationStatus()
        }
    }

    private fun observeProgress() {
        viewModelScope.launch {
            executor.observeProgress()
                .collect { progressState ->
                    _status.value = progressState.status
                    _progress.value = progressState
                }
        }
    }

    private suspend fun checkMigrationStatus() {
        // migrationRunning is true only while this check runs, not while the migration itself
        // runs. The finally block resets it even when the check fails.
        _migrationRunning.value = true

        try {
            val completed = executor.isMigrationCompleted()
            val migrationStatus = executor.migrationStatus
            // A completed migration overrides whatever executor.migrationStatus reports.
            _status.value = if (completed) MigrationStatus.COMPLETED else migrationStatus
        } catch (e: Exception) {
            Log.e("MigrationViewModel", "Failed to check migration status", e)
            // Failures go to message, not error, and leave status at its previous value.
            _message.value = "Failed to check migration status: ${e.message}"
        } finally {
            _migrationRunning.value = false
        }
    }

    override fun onCleared() {}
}
