/*
 * Holds the feedback screen state in one MutableStateFlow. The action classes in this package
 * change it directly through the public state, apiService and apiHelper, and the UI reads the
 * read-only stateFlow. Creating the view model starts the first list load on viewModelScope. After
 * a reply, refreshFeedback fetches the list again and picks one item again.
 */
package app.feedback

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.repository.UploadManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val apiService: ApiService,
    val apiHelper: ApiHelper,
    uploadManager: UploadManager,
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * This is public and mutable so the action classes can write to it. Every write goes through
     * update, which retries on conflict, so concurrent actions do not overwrite each other's
     * fields.
     */
    val state = MutableStateFlow(FeedbackUiState(false, emptyList(), null, null, false, false, ""))
    val stateFlow: StateFlow<FeedbackUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            LoadFeedbacksAction(this@FeedbackViewModel).invoke()
        }
    }

    // Reloads the list and selects the feedback with the given id again.
    suspend fun refreshFeedback(feedbackId: Long) {
        try {
            val signedParams = apiHelper.signParams(mutableMapOf<String, Any>())
            val response = apiService.getFeedbacks(signedParams)
            // A failed response leaves the state unchanged and sets no error, unlike
            // LoadFeedbacksAction.
            if (response.isSuccessful) {
                val list = response.body()?.feedbacks ?: emptyList()
                // This uses the same newest-updatedAt-first order as LoadFeedbacksAction, so items
                // keep their relative order after a reply.
                val sorted = list.sortedByDescending { it.updatedAt }
                // find returns null when the id is no longer in the list, which clears the
                // selection.
                val updated = sorted.find { it.id == feedbackId }
                state.update {
                    it.copy(feedbacks = sorted, selectedFeedback = updated)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged here and do not reach the state's error field.
            Log.e("FeedbackVM", "Load feedbacks after reply failed", e)
        }
    }
}
