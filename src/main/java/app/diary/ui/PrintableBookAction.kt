/*
 * Click handlers built as function objects. One routes a tap on a printable book to a notice, a
 * sample view or the book view. The other handles picking a baby from a list. Both only read their
 * constructor values and report results through callbacks or Compose state, so callers can pass
 * them as plain () -> Unit values.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.diary.ui2.BabyListUiState
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrintableBookAction(
    private val book: PrintableBookEntity,
    private val scope: CoroutineScope,
    private val onOpen: (Long?) -> Unit,
    private val onOpenSample: (Long?) -> Unit,
    private val notificationCollector: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        // A positive sampleId with no sampleAt counts as a sample still being made, so only the
        // notice is shown. It is launched in scope because showing it suspends.
        if (book.sampleId > 0L && book.sampleAt == null) {
            scope.launch { GeneratingBookNotifier(notificationCollector).run() }
        } else if (book.id != -1L && book.sampleAt != null) {
            onOpenSample(book.id)
        } else {
            // Id -1 is passed on as null. For example, id 7 gives onOpen(7) and id -1 gives
            // onOpen(null).
            onOpen(if (book.id != -1L) book.id else null)
        }
    }
}

internal class BabySelectAction(
    private val baby: BabyEntity,
    private val openable: MutableState<BabyListUiState>,
    private val displayText2: MutableState<Boolean>,
    private val message: MutableState<BabyEntity?>,
    private val messageText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val currentOpenable = openable.value
        // Picking the baby who is already current only sets displayText2, leaving message and
        // messageText unchanged. Any other baby is stored in message, and messageText is cleared.
        if (baby.id == currentOpenable.currentBabyId) {
            displayText2.value = true
            return
        }
        message.value = baby
        messageText.value = ""
    }
}
