/*
 * Sends the push token to the server through the push repository.
 */
package app.diary.ui2

class PushTokenSyncer(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.pushRepository.syncPushTokenToServer()
    }
}
