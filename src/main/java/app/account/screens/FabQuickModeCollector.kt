/*
 * Mirrors the stored quick-mode string into the UI state as a FabQuickMode, falling back to
 * COMPOSER when the name matches no enum constant.
 */
package app.account.screens

import kotlinx.coroutines.flow.update

internal class FabQuickModeCollector(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.appPreferencesManager.fabQuickMode.collect { mode ->
            viewModel.mutableUiState.update { it.copy(fabQuickMode = runCatching { FabQuickMode.valueOf(mode) }.getOrDefault(FabQuickMode.COMPOSER)) }
        }
    }
}
