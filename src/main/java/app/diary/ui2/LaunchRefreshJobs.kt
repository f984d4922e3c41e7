/*
 * Starts five separate coroutines in the given scope, so launch counting, push token sync and the
 * three fetch jobs run concurrently with no fixed completion order.
 */
package app.diary.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRefreshJobs(private val viewModel: HomeViewModel) {
    fun run(scope: CoroutineScope) {
        scope.launch {
            LaunchIncrementer(viewModel)()
        }
        scope.launch {
            PushTokenSyncer(viewModel)()
        }
        scope.launch {
            FetchVipStatusJob(viewModel).run()
        }
        scope.launch {
            FetchStorageStatusJob(viewModel).run()
        }
        scope.launch {
            FetchNotificationsJob(viewModel).run()
        }
    }
}
