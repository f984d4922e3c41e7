/*
 * Keeps the storage screen's state in a flow that starts idle, with zero sizes, backup allowed and
 * no orders. The mutable flow is public so the loadStorageInfo extension can update it.
 */
package app.storage

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class StorageViewModel @Inject constructor(
    val userRepository: UserRepository
) : ViewModel() {
    val mutableUiState = MutableStateFlow(StorageUiState(false, 0L, 0L, true, emptyList(), null))
    val uiState: StateFlow<StorageUiState> = mutableUiState.asStateFlow()
}
