/*
 * Holds the backup screen's UI state and its two repositories, and loads stats once when created.
 * BackupCoroutine updates the same state.
 */
package app.account.screens

import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BackupViewModel @Inject constructor(
    val recordRepository: RecordRepository,
    val babyRepository: BabyRepository
) : ViewModel() {

    /**
     * Public so BackupCoroutine can write it; observers read the read-only uiState view.
     */
    val mutableUiState = MutableStateFlow(BackupUiState(null, false, "", null))
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadStats()
        }
    }

    /**
     * Called from init and again after each successful backup.
     */
    internal suspend fun loadStats() = BackupStatsLoader(this).load()
}
