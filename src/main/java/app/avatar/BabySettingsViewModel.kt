/*
 * Holds the baby settings screen state in one MutableStateFlow, exposed read-only as uiState, with
 * setters that copy the state with one field changed. The flow, the context and the repositories
 * are public so that LoadBabyJob, SaveBabyJob and UploadAvatarJob can read and write them
 * directly. Change detection compares each edited field with its original counterpart, which
 * LoadBabyJob fills when it loads a baby.
 */
package app.avatar

import android.content.Context

import androidx.lifecycle.ViewModel

import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UploadManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BabySettingsViewModel @Inject constructor(
    val context: Context,
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    val uploadManager: UploadManager
) : ViewModel() {

    /**
     * Every write goes through update, which retries the copy if another writer changed the value
     * first, so concurrent jobs do not overwrite each other's fields.
     */
    val mutableUiState = MutableStateFlow(BabySettingsUiState())
    val uiState: StateFlow<BabySettingsUiState> = mutableUiState.asStateFlow()

    // ID of the baby being edited; null while creating a new one
    var editingBabyId: Long? = null

    /**
     * Fetches the whole list only to test emptiness, and suspends until the repository returns it.
     */
    suspend fun hasBabies(): Boolean = babyRepository.getAllBabiesList().isNotEmpty()

    fun setGender(gender: Int) { mutableUiState.update { it.copy(gender = gender) } }

    fun setPhotoUrl(url: String?) { mutableUiState.update { it.copy(photoUrl = url) } }

    /** The name dialog's confirm (UiActionLambda 8) hands an empty text on as null: the name is then empty. */
    fun updateName(name: String?) { mutableUiState.update { it.copy(name = name ?: "") } }

    /**
     * Example: after loading a baby named "A", updateName("B") makes this true, and
     * updateName("A") makes it false again, because String != compares by value.
     */
    fun hasUnsavedChanges(): Boolean {
        val state = mutableUiState.value
        return state.name != state.originalName ||
                state.gender != state.originalGender ||
                state.birth != state.originalBirth ||
                state.photoUrl != state.originalPhotoUrl
    }
}
