package app.account.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavController
import app.baby.PickerScreenLambda

/**
 * The Me tab's list: header, menu, account rows and the profile/VIP/service block, as
 * PickerScreenLambda (mode 1) adds them; the service row raises [contactDialogVisible].
 */
fun LazyListScope.meScreenItems(
    navController: NavController,
    viewModel: LoginViewModel,
    onVipClick: () -> Unit,
    onSettingsClick: () -> Unit,
    uiState: MeUiState,
    clipboardManager: ClipboardManager,
    context: Context,
    contactDialogVisible: MutableState<Boolean>,
) {
    PickerScreenLambda(
        navController, viewModel, onVipClick, onSettingsClick, mutableStateOf(uiState), clipboardManager, context,
        contactDialogVisible,
    ).invoke(this)
}
