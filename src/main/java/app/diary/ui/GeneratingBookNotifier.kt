/*
 * Shows a dismissible snackbar saying the growth book is still being generated. showSnackbar
 * suspends until the snackbar is dismissed or times out.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState

internal class GeneratingBookNotifier(private val notificationCollector: SnackbarHostState) {
    suspend fun run() {
        notificationCollector.showSnackbar(message = "成长书正在生成中，请稍候...", withDismissAction = true)
    }
}
