/*
 * Fetches storage totals in bytes and stores them in the summary state as whole megabytes; a
 * failed fetch leaves the state untouched.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.update

class FetchStorageStatusJob(
    private val settingsViewModel: HomeViewModel
) {
    suspend fun run() {
        settingsViewModel.userRepository.fetchStorageStatus().onSuccess { response ->
            val bytesInMb = 1024.0 * 1024.0
            // Null values become 0, and toLong truncates, so 1,572,864 bytes (1.5 MB) becomes 1.
            val totalMb = ((response.total ?: 0.0) / bytesInMb).toLong()
            val usageMb = ((response.usage ?: 0.0) / bytesInMb).toLong()
            settingsViewModel.summaryState.update {
                it.copy(
                    storageUsedMB = usageMb,
                    storageTotalMB = totalMb
                )
            }
        }
    }
}
