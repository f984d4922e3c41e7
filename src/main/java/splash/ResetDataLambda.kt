package splash

import app.diary.ui2.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetDataLambda(
    private val store: HomeViewModel,
) {
    /**
     * Builds OperationState on the main dispatcher; the caller suspends until this returns.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            OperationState(store)
        }
    }
}
