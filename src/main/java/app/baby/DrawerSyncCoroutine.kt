/*
 * Suspend block that starts LoadRecordCountsJob(viewModel).run() when repository.c() returns true.
 * It launches in viewModelScope, not the scope it receives, so cancelling that scope does not
 * cancel the job.
 */
package app.baby

import S.g2_2
import S.*
import androidx.lifecycle.viewModelScope
import app.diary.ui2.HomeViewModel2
import app.diary.ui2.LoadRecordCountsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerSyncCoroutine(
    private val repository: g2_2,
    private val viewModel: HomeViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.c()) {
            viewModel.viewModelScope.launch { LoadRecordCountsJob(viewModel).run() }
        }
    }
}
