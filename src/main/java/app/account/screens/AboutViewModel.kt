/*
 * Hilt-built view model that publishes migration progress through a read-only StateFlow, while
 * RunMigration writes the shared mutable flow directly.
 */
package app.account.screens

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AboutViewModel @Inject constructor(
    val migrationService: MigrationService
) : ViewModel() {

    val migrationState = MutableStateFlow(AboutUiState(isMigrating = false, migrationMessage = null))
    val state: StateFlow<AboutUiState> = migrationState.asStateFlow()

    /**
     * Builds a fresh RunMigration for each call and returns once that run has finished.
     */
    suspend fun runMigration() = RunMigration(this)()
}
