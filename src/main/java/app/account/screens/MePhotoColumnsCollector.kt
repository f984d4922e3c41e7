package app.account.screens

import kotlinx.coroutines.CoroutineScope

/** Collects the photo grid column preference with [MeFlowCollector]. */
class MePhotoColumnsCollector(
    val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the flow keeps emitting, and each column value goes to MeFlowCollector.
        viewModel.appPreferencesManager.photoGridColumns.collect(MeFlowCollector(viewModel, 0))
    }
}
