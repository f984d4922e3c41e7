/*
 * Triggers a VIP status fetch; the returned value is not used here.
 */
package app.diary.ui2

class FetchVipStatusJob(
    private val settingsViewModel: HomeViewModel
) {
    suspend fun run() {
        settingsViewModel.userRepository.fetchVipStatus()
    }
}
