package app.account.screens

private class RefreshProfileAndVip(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        // Fetch the latest profile from the server
        val profileResult = viewModel.userRepository.fetchProfile()
        // A failed profile fetch skips only this refresh; the VIP refresh below runs either way.
        if (profileResult.isSuccess) {
            val profile = profileResult.getOrThrow()
            viewModel.refreshUiState(null)
        }
        
        // Refresh the VIP status from the server
        try {
            viewModel.vipRepository.refreshVipStatus()
            // Refresh the UI state after the VIP status was refreshed
            viewModel.refreshUiState(null)
        } catch (ignored: Exception) {
            // A failed VIP refresh is ignored
        }
    }
}
