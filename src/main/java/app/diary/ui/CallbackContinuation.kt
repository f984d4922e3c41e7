/*
 * Bridges an OkHttp callback to a suspended coroutine, and also acts as a one-argument function
 * whose behavior depends on itemId. As a callback, it resumes the continuation with the response
 * or with the IOException. As a function, itemId 0 treats value as a quantity and launches an
 * update for the cart item's printable book; any other itemId cancels the Call held in viewModel.
 * Both fields are typed Any and cast where used, so the arguments must match the role.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallbackContinuation(
    private val viewModel: Any,
    private val continuation: Any,
    private val itemId: Int
) : Callback, (Any?) -> Unit {

    override fun onFailure(call: Call, e: IOException) {
        // When the call was canceled, its failure is dropped and the continuation is not resumed
        // from here.
        if (call.isCanceled()) return
        (continuation as CancellableContinuation<Response>).resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        (continuation as CancellableContinuation<Response>).resume(response)
    }

    override fun invoke(value: Any?) {
        when (itemId) {
            0 -> {
                // For example, a value of 3L or 3.0 becomes quantity 3.
                val quantity = (value as Number).toInt()
                val printableBookId = (continuation as CartItemUiModel).item.printableBookId
                val cartViewModel = viewModel as CartViewModel
                cartViewModel.viewModelScope.launch {
                    UpdateQuantityCoroutine(cartViewModel, printableBookId, quantity)(this)
                }
            }
            else -> {
                // Any throwable is swallowed, including a ClassCastException when viewModel is not
                // a Call.
                try {
                    (viewModel as Call).cancel()
                } catch (_: Throwable) {}
            }
        }
    }
}
