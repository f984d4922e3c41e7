/*
 * Builds the WeChat login management section from the shared UI state. With no WeChat bound it
 * offers a single bind option. Otherwise it lists each bound account as a BoundAccountCard, works
 * out for each whether it is the current login, whether it may be unbound and why not, then
 * appends a hint for the only-login-method case and an option to bind another WeChat. Unbind
 * clicks go through an action built from the account and the two passed state holders, and both
 * bind options hand the UI state to LoginActionLambda, differing only in the integer passed.
 */
package app.account.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.solnodor.ui.UiActionLambda
import app.login.OptionItem
import app.login.SectionTitle
import app.login.SettingsCard
import com.lorvera.solnodor.data.remote.dto.BoundAccount

/**
 * The suppression covers the casts of uiState to MutableState<Any> in the two bind actions below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun WeChatBindingContent(
    uiState: MutableState<MeUiState>,
    loginViewModel: LoginViewModel,
    bindingState: MutableState<BoundAccount?>,
    unbindState: MutableState<Boolean>,
) {
    SectionTitle("微信登录管理")
    SettingsCard {
        // hasWechatBound alone picks the branch, and the account list is read only in the else
        // branch, so a bound flag with an empty list shows just the divider and the bind-more
        // option.
        if (!uiState.value.hasWechatBound) {
            OptionItem(
                title = "绑定微信登录",
                subtitle = "快速便捷的登录方式",
                icon = AppHelper.getLinkIcon(),
                iconBackgroundColor = Color(0xFF66BB6A),
                enabled = !uiState.value.isLoading,
                onClick = remember(uiState, loginViewModel) {
                    LoginActionLambda(loginViewModel, uiState as MutableState<Any>, 2)
                },
            )
        }
        else {
            if (uiState.value.boundAccounts.isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    uiState.value.boundAccounts.forEach forEach@{ account ->
                        val isThisWechatCurrentlyLoggedIn = account.openid == uiState.value.currentWechatOpenId
                        // A missing deviceId never matches, even when currentMachineId is also
                        // null.
                        val isCurrentLoginDevice = account.deviceId != null && account.deviceId == uiState.value.currentMachineId
                        val isLastLoginWechat = uiState.value.lastLoginMethod == "wechat"
                        // Without a known WeChat openid after a WeChat login, the device match alone decides
                        val isActuallyCurrentLogin = if (!isLastLoginWechat || uiState.value.currentWechatOpenId != null) {
                            // Example: the last login was by WeChat with openid A on this device.
                            // The card for openid A with this deviceId is current, and a card with
                            // openid B is not. After an email login, no card counts as current
                            // here.
                            isLastLoginWechat && isThisWechatCurrentlyLoggedIn && isCurrentLoginDevice
                        }
                        else {
                            isCurrentLoginDevice
                        }
                        val subtitle = if (isActuallyCurrentLogin) {
                            "当前登录"
                        }
                        else {
                            "关联账号"
                        }
                        // Unbinding rules: the placeholder id -1 never; with an email password
                        // always; without one only when more than one account is listed and this
                        // card is not the current login. Example: two accounts, no password, first
                        // one current; the first is locked and the second can be unbound.
                        val canUnbind = if (account.id != -1) {
                            if (uiState.value.hasEmailPassword) {
                                true
                            }
                            else {
                                if (uiState.value.boundAccounts.size > 1) {
                                    !isActuallyCurrentLogin
                                }
                                else {
                                    false
                                }
                            }
                        }
                        else {
                            false
                        }
                        // The reason follows the same cases. It is blank for the placeholder and
                        // for unbindable cards, gives the current-login text when the lock comes
                        // from being current without a password, and gives the only-method text
                        // when a sole account lacks a password. A sole current account gets the
                        // current-login text, since that check comes first.
                        val unbindReason = if (account.id == -1) {
                            ""
                        }
                        else {
                            if (canUnbind) {
                                ""
                            }
                            else {
                                if (isActuallyCurrentLogin && !uiState.value.hasEmailPassword) {
                                    "当前登录\n不可解绑"
                                }
                                else {
                                    if (!uiState.value.hasEmailPassword && uiState.value.boundAccounts.size <= 1) {
                                        "唯一登录方式\n不可解绑"
                                    }
                                    else {
                                        "不可解绑"
                                    }
                                }
                            }
                        }
                        // Keyed only on account, so the action is rebuilt when that account object
                        // changes and otherwise keeps the bindingState and unbindState it first
                        // captured.
                        val onUnbind = remember(account) {
                            UiActionLambda(account, bindingState, unbindState, 27)
                        }
                        BoundAccountCard(
                            account = account,
                            isCurrent = isActuallyCurrentLogin,
                            subtitle = subtitle,
                            canUnbind = canUnbind,
                            unbindReason = unbindReason,
                            onUnbind = onUnbind,
                        )
                    }
                }
                // This uses the same condition as the only-method reason, so the hint under the
                // list explains why the sole account is locked.
                if (!uiState.value.hasEmailPassword && uiState.value.boundAccounts.size <= 1) {
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = IconProvider.infoIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        )
                        Text(
                            text = "唯一登录方式，需先设置邮箱密码才能解绑",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // The divider and bind-more option sit outside the non-empty check, so they show even
            // when the list is empty.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            OptionItem(
                title = "绑定更多微信",
                subtitle = "可以绑定多个微信账号",
                icon = AppHelper.getLinkIcon(),
                iconBackgroundColor = Color(0xFF66BB6A),
                enabled = !uiState.value.isLoading,
                onClick = remember(uiState, loginViewModel) {
                    LoginActionLambda(loginViewModel, uiState as MutableState<Any>, 3)
                },
            )
        }
    }
}
