/*
 * Wraps one of several account actions as a no-argument function object, picked by `actionType`,
 * so it can be passed wherever a `() -> Unit` callback is expected. Types 0 and 1 start a
 * repository call in the view model's scope and set the shared state to false right away, without
 * waiting for that call. Any other type starts WeChat login unless the state reports loading.
 */
package app.account.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginActionLambda(
    private val viewModel: LoginViewModel,
    private val state: MutableState<Any>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.userRepository.deleteAccount()
                }
                state.value = false
            }

            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.userRepository.signOut()
                }
                state.value = false
            }

            2 -> {
                // Here the state must hold a MeUiState, because its `isLoading` flag is read
                // through a cast.
                if (!(state.value as MeUiState).isLoading) {
                    viewModel.startWeChatLogin()
                }
            }

            else -> {
                if (!(state.value as MeUiState).isLoading) {
                    viewModel.startWeChatLogin()
                }
            }
        }
    }
}
