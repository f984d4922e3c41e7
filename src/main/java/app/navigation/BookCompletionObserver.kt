/*
 * Collects the repository's book completion flow into a BookCompletionCollector that shares this
 * snackbar host and navigation controller.
 */
package app.navigation

import M1.F_2
import androidx.compose.material3.SnackbarHostState
import S.*
import com.lorvera.solnodor.data.repository.PrintRepository

/**
 * 书籍完成监听器，用于收集书籍完成事件并显示Snackbar提示。
 */
class BookCompletionObserver(
    private val repository: PrintRepository?,
    private val snackbarHostState: SnackbarHostState,
    private val navController: F_2
) {
    /**
     * Suspends for as long as collection runs, and returns at once if repository or its flow is
     * null.
     */
    suspend fun observe() {
        repository?.bookCompletedFlow?.collect(BookCompletionCollector(
            snackbarHostState = snackbarHostState,
            navController = navController
        ))
    }
}
