/*
 * Fetches the full feedback list and stores it in the view model state, sorted by updatedAt with
 * the newest first. It marks loading and clears any earlier error first, and each exit path resets
 * isLoading.
 */
package app.feedback

import android.util.Log

import com.lorvera.solnodor.data.remote.dto.FeedbackDto

import kotlinx.coroutines.flow.update

class LoadFeedbacksAction(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        try {
            val signedParams = viewModel.apiHelper.signParams(mutableMapOf<String, Any>())
            val response = viewModel.apiService.getFeedbacks(signedParams)
            if (response.isSuccessful) {
                // A successful response with no body or no list shows an empty list rather than an
                // error.
                val feedbacks = response.body()?.feedbacks ?: emptyList()
                viewModel.state.update {
                    it.copy(isLoading = false, feedbacks = feedbacks.sortedWith(compareByDescending<FeedbackDto> { it.updatedAt }))
                }
            } else {
                viewModel.state.update {
                    // A non-success HTTP response gets a fixed message, while an exception stores
                    // e.message.
                    it.copy(isLoading = false, error = "加载失败")
                }
            }
        } catch (e: Exception) {
            Log.e("FeedbackVM", "Load feedbacks failed", e)
            viewModel.state.update {
                it.copy(isLoading = false, error = e.message)
            }
        }
    }
}
