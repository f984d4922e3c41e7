/*
 * Sends a reply with text and images to the feedback whose id is replyId. Like the create action,
 * it toggles isSending, signs the params and treats only a body success flag as success. On
 * success it waits for refreshFeedback, so the list and the selected item show the reply before
 * invoke returns.
 */
package app.feedback

import android.util.Log

import app.solnodor.core.CoroutineDispatcherHolder

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ReplyFeedbackAction(private val viewModel: FeedbackViewModel, private val content: String, private val images: List<String>, private val replyId: Long, private val callback: CoroutineDispatcherHolder) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isSending = true) }
        try {
            // The image list is sent as one comma-joined string, for example ["a","b"] becomes
            // "a,b".
            val params = mapOf("content" to content, "images" to images.joinToString(","))
            val signedParams = viewModel.apiHelper.signParams(params)

            val response = viewModel.apiService.replyFeedback(replyId, signedParams)
            if (response.isSuccessful && response.body()?.success == true) {
                viewModel.state.update { it.copy(isSending = false) }
                // The refresh is awaited in this coroutine rather than launched separately, so the
                // caller sees the updated selection when invoke returns.
                viewModel.refreshFeedback(replyId)
            } else {
                viewModel.state.update {
                    it.copy(isSending = false, error = (response.body()?.error ?: "发送失败"))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation clears isSending and is rethrown instead of being turned into an error
            // message.
            viewModel.state.update { it.copy(isSending = false) }
            throw e
        } catch (e: Exception) {
            Log.e("FeedbackVM", "Reply feedback failed", e)
            viewModel.state.update { it.copy(isSending = false, error = e.message) }
        }
    }
}
