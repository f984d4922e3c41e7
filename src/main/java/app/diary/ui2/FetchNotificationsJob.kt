/*
 * Fetches the latest notification and sets it as the active one in the summary state; a failed
 * fetch, a null result or a closed notification (open == 0) changes nothing.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.update

class FetchNotificationsJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.userRepository.fetchNotifications().onSuccess { notification ->
            if (notification == null || notification.open == 0) return
            val shouldShow = viewModel.shouldShowNotification(notification)
            // Strictly greater: an id equal to the last seen one stays hidden.
            if (shouldShow && notification.id > viewModel.userSessionManager.getLastSeenNotificationId()) {
                viewModel.summaryState.update {
                    it.copy(activeNotification = notification)
                }
            }
        }
    }
}
