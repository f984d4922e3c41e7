package app.diary.ui

class ToggleLockCoroutine(val `$viewModel`: DailyPageDayViewModel) {
    suspend operator fun invoke() {
        // Stop here when the lock is not granted; the lock is only released after a successful request
        if (!`$viewModel`.requestLock.request(true)) return
        `$viewModel`.loadDailyPages()
        `$viewModel`.requestLock.release()
        val flow = `$viewModel`.uiState
        // Retries when another writer replaces uiState between the read and the swap. copy keeps
        // every other field of that newer state.
        while (true) {
            val old = flow.value
            val update = old.copy(needsRefreshFromEditor = false)
            if (flow.compareAndSet(old, update)) break
        }
    }
}
