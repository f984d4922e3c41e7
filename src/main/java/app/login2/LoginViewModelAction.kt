/*
 * A single click handler that picks one of six unrelated behaviours by kind and casts its two
 * untyped slots to whatever that kind expects. Nothing checks that the arguments fit the kind
 * until invoke casts them, so callers must pair each kind with matching types.
 */
package app.login2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.editor.RecordEditorViewModel
import app.account.screens.AboutViewModel
import com.lorvera.solnodor.data.local.entity.RecordEntity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import clicks.lastClickTime
import androidx.compose.ui.focus.FocusManager

class LoginViewModelAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * Swaps the arguments so the view model goes in first and the record state in second, matching
     * the casts in the else branch that kind 5 reaches.
     */
    constructor(state: MutableState<RecordEntity?>, viewModel: RecordEditorViewModel) : this(viewModel, state, 5)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as AuthViewModel
                val agreed = (second as State<LoginUiState>).value.agreedToTerms
                if (!agreed) {
                    viewModel.showAgreementRequired()
                } else {
                    val weChatManager = viewModel.weChatManager
                    if (!weChatManager.isWeChatInstalled()) {
                        viewModel.mutableState.update { it.copy(errorMessage = "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1") }
                    } else if (!viewModel.mutableState.value.agreedToTerms) {
                        viewModel.mutableState.update { it.copy(errorMessage = "\u8bf7\u5148\u52fe\u9009\u5e76\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56") }
                    } else {
                        // Loading is set and any old error cleared before launchLogin, so the
                        // screen shows progress while the WeChat login runs.
                        viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }
                        weChatManager.launchLogin()
                    }
                }
            }
            1 -> {
                val scope = first as SavedStateHandle?
                if (scope != null) {
                    // The flag is written only when a handle was supplied, but navigation happens
                    // in both cases.
                    scope["openDrawer"] = true
                }
                (second as NavController).navigate("baby_settings?babyId=-1")
            }
            2 -> {
                (second as MutableState<Boolean>).value = false
                val viewModel = first as AboutViewModel
                viewModel.viewModelScope.launch {
                    viewModel.runMigration()
                }
            }
            3 -> {
                val intState = first as MutableIntState
                // Counts taps toward five: counts 1 to 4 only increment, and the fifth tap resets
                // the count to 0 and sets the flag to true.
                val newVal = intState.intValue + 1
                intState.intValue = newVal
                if (intState.intValue >= 5) {
                    intState.intValue = 0
                    (second as MutableState<Boolean>).value = true
                }
            }
            4 -> {
                (first as FocusManager).clearFocus()
                (second as MutableState<Boolean>).value = true
            }
            else -> {
                val state = second as MutableState<RecordEntity?>
                val viewModel = first as RecordEditorViewModel
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within 100 ms
                if (currentTime - lastClickTime > 100L) {
                    lastClickTime = currentTime
                    val existing = state.value
                    if (existing != null) {
                        // The attachment is removed from the view model only when one exists, but
                        // the state is cleared to null in both cases.
                        viewModel.removeAttachment(existing)
                    }
                    state.value = null
                }
            }
        }
    }
}
