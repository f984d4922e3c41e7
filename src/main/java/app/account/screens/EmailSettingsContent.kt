/*
 * Renders the email account section as one settings option. Its subtitle shows the stored email,
 * or a not-set notice when the email is empty, and its click action is built from the passed state
 * holders.
 */
package app.account.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.login.OptionItem
import app.login.SectionTitle
import app.login.SettingsCard
import app.recorder.RecordingCleanupAction

@Composable
internal fun EmailSettingsContent(
    uiState: MutableState<AccountUiState>,
    emailState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    loginState: MutableState<LoginViewModel?>,
    messageState: MutableState<String?>,
) {
    SectionTitle("邮箱账号")
    SettingsCard {
        val subtitle = if (uiState.value.userEmail.isNotEmpty()) "当前：${uiState.value.userEmail}" else "未设置邮箱账号"
        OptionItem(
            title = "设置邮箱账号",
            subtitle = subtitle,
            icon = DayGroupContent.emailIcon(),
            iconBackgroundColor = Color(0xFF42A5F5),
            onClick = remember(uiState) {
                // Keyed only on uiState, so the action is rebuilt only when that holder changes
                // and otherwise keeps the other state holders it first captured.
                RecordingCleanupAction(uiState, emailState, loadingState, loginState, messageState, 3)
            },
        )
    }
}
