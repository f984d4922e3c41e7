/*
 * Creates a new feedback entry and reports progress through the view model's shared state. It sets
 * isSending, signs the content through the view model's apiHelper and posts it. A confirmed
 * success starts a list reload and then calls onSuccess. A failure clears isSending and records an
 * error.
 */
package app.feedback

import android.util.Log

import androidx.lifecycle.viewModelScope

import app.diary.ui.AccountActionHandler

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateFeedbackAction(private val viewModel: FeedbackViewModel, private val content: String, private val onSuccess: AccountActionHandler) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isSending = true) }
        try {
            val params = mapOf("content" to content, "images" to emptyList<String>().joinToString(","))
            val signedParams = viewModel.apiHelper.signParams(params)
            val response = viewModel.apiService.createFeedback(signedParams)
            // A send counts as successful only if the HTTP call succeeded and the body's success
            // flag is true, so a null body goes to the error branch.
            if (response.isSuccessful && response.body()?.success == true) {
                viewModel.state.update { it.copy(isSending = false) }
                // The reload runs in its own coroutine on viewModelScope, so onSuccess fires
                // without waiting for the list to come back.
                viewModel.viewModelScope.launch {
                    LoadFeedbacksAction(viewModel).invoke()
                }
                onSuccess.invoke()
            } else {
                viewModel.state.update {
                    it.copy(isSending = false, error = (response.body()?.error ?: "发送失败"))
                }
            }
        } catch (e: CancellationException) {
            // This catch comes before the generic Exception catch so that cancellation is not
            // recorded as an error. The rethrow lets cancellation keep propagating.
            viewModel.state.update { it.copy(isSending = false) }
            throw e
        } catch (e: Exception) {
            Log.e("FeedbackVM", "Create feedback failed", e)
            viewModel.state.update {
                it.copy(isSending = false, error = e.message)
            }
        }
    }
}
