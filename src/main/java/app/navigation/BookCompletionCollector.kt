/*
 * Turns each book completion event into an indefinite snackbar that carries a view action.
 * showSnackbar suspends until the snackbar is dismissed or its action is taken, so emit does not
 * return and the next event waits until then.
 */
package app.navigation

import M1.F_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import S.*
import com.lorvera.solnodor.data.repository.PrintRepository.BookCompletionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 收集器：处理新书完成事件并显示 Snackbar
 */
class BookCompletionCollector(
    private val snackbarHostState: SnackbarHostState,
    private val navController: F_2
) : FlowCollector<BookCompletionEvent> {

    override suspend fun emit(value: BookCompletionEvent) {
        handleBookCompleted(value)
    }

    private suspend fun handleBookCompleted(event: BookCompletionEvent) {
        // For example, the title X gives 《X》制作完成.
        val message = "《" + event.title + "》制作完成"

        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = "去查看",
            duration = SnackbarDuration.Indefinite
        )

        // 用户点击 "去查看" 后，跳转到 main 页并请求切换到打印 Tab。
        if (result == SnackbarResult.ActionPerformed) {
            val snapshotMain = navController.currentDestination
            // A null current destination also counts as not main, so navigation happens in that
            // case too. When main is already showing, no second entry is pushed.
            if (snapshotMain?.route != "main") {
                navController.navigate("main", kotlinx.coroutines.debug.internal.a_2(5))
            }
            // 通知 main 页切换 Tab
            try {
                // The !! throws when there is no back-stack entry, and that failure falls into the
                // catch below like any other Exception.
                navController.currentBackStackEntry!!
                    .savedStateHandle
                    .set("switch_to_print_tab", true)
            } catch (_: Exception) {
                // 失败时静默忽略，不阻塞主流程
            }
        }
    }
}
