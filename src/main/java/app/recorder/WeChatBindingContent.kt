/*
 * Provides the pieces of a binding and payment flow: a close button, a passphrase input bar, a
 * start-binding button, a pay-method option row and a view shown before unbinding. Each reads
 * state handed in as MutableState or plain flags and reports taps through callbacks or
 * PaymentViewModel. The caller therefore owns all state and does the actual sending, binding and
 * unbinding. The busy, sending and loading flags block or disable controls while that work is in
 * flight.
 */
package app.recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.BoundAccount
import app.vip.PayMethod
import payment.PaymentUiState
import payment.PaymentViewModel

/**
 * 关闭按钮，处理中时点击无效
 */
@Composable
internal fun CloseIconButton(
    isBusy: Boolean,
    onClose: () -> Unit,
    visible: MutableState<Boolean>
) {
    // A click while isBusy is dropped. Otherwise visible is set to false first and then onClose
    // runs, so the caller's state already reads false when its callback executes.
    IconButton(
        onClick = {
            if (!isBusy) {
                visible.value = false
                onClose()
            }
        }
    ) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

/**
 * 口令输入栏：输入框 + 发送按钮
 */
@Composable
internal fun DeviceIdInputBar(
    deviceId: MutableState<String>,
    isSending: Boolean,
    onSend: (String, () -> Unit) -> Unit
) {
    // navigationBarsPadding and then imePadding keep the bar above the system navigation bar and,
    // while the keyboard is open, above the keyboard.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .navigationBarsPadding()
            .imePadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = deviceId.value,
            onValueChange = { deviceId.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("输入绑定口令") },
            maxLines = 3,
            // 圆角按百分比计算
            shape = RoundedCornerShape(24)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // onSend receives the current text plus a callback that clears the field. The field is
        // cleared only if the caller invokes that callback, so the caller decides when, or
        // whether, the text is cleared. isNotBlank disables the button for empty or
        // whitespace-only text such as "  ".
        IconButton(
            onClick = { onSend(deviceId.value) { deviceId.value = "" } },
            enabled = deviceId.value.isNotBlank() && !isSending
        ) {
            // While sending, the spinner takes the icon's place inside the same disabled button.
            if (isSending) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        }
    }
}

/**
 * 开始绑定按钮
 */
@Composable
internal fun StartBindingButton(
    onStart: (String) -> Unit,
    isLoading: Boolean,
    deviceId: MutableState<String>
) {
    // Reads deviceId at click time and, unlike DeviceIdInputBar, never clears it. It is disabled
    // while loading or when the text is blank.
    Button(
        onClick = { onStart(deviceId.value) },
        enabled = deviceId.value.isNotBlank() && !isLoading
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            Text("开始绑定")
        }
    }
}

/**
 * 微信支付选项，未安装微信时半透明且不可选
 */
@Composable
internal fun WeChatBindingContent(
    isAvailable: Boolean,
    viewModel: PaymentViewModel,
    uiState: MutableState<PaymentUiState>
) {
    // When isAvailable is false, the whole row is drawn at half opacity and the radio is disabled,
    // but the row stays on screen.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .alpha(if (isAvailable) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            N2.b_2.z(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color(0xFF07C160)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = if (isAvailable) "微信支付" else "微信支付 (未安装，不可用)",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The radio does not change the selection itself. Its checked state comes from
        // uiState.value.payMethod, and a click only asks the view model to select WECHAT, so the
        // mark moves only once uiState is updated.
        RadioButton(
            selected = uiState.value.payMethod == PayMethod.WECHAT,
            onClick = { viewModel.selectPayMethod(PayMethod.WECHAT) },
            enabled = isAvailable
        )
    }
}

/**
 * 解绑微信账号前显示的账号信息与提示
 */
@Composable
internal fun BoundAccountManagementView(
    accountName: String,
    isLoginAccount: Boolean,
    boundAccount: MutableState<BoundAccount?>
) {
    // Two variants share one layout. isLoginAccount picks the warning text, decides whether
    // accountName appears under the device line and decides whether the email-login hint is shown
    // at the bottom.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (isLoginAccount) {
            Text(
                text = "⚠️ 您正在解绑" + accountName + "的微信账号！",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "解绑后，您将无法再使用此微信账号登录。请确保您已设置邮箱密码，以便后续登录。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Text(
                text = "⚠️ 重要提醒",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "解绑后，该微信账号将彻底断开连接。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // 账号卡片
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // boundAccount may be null. Every field read goes through ?. with fallback text, and
            // the avatar model is then null while its 40dp slot stays in place.
            AsyncImage(
                model = boundAccount.value?.avatarUrl,
                contentDescription = "微信头像",
                modifier = Modifier.size(40.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Column {
                Text(
                    text = boundAccount.value?.nickname ?: "未知用户",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Device ids are cut to 20 characters, and "..." is added only when the id is
                // longer. A 25-character id shows its first 20 plus "...", and a 20-character id
                // shows in full. A null id shows 未知设备 with no ellipsis, because its length counts
                // as 0.
                val shortDeviceId = boundAccount.value?.deviceId?.take(20) ?: "未知设备"
                Text(
                    text = "设备：${shortDeviceId}${if ((boundAccount.value?.deviceId?.length ?: 0) > 20) "..." else ""}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (isLoginAccount) {
                    Text(
                        text = accountName,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }

        // This notice is shown in both variants, drawn on the error container colour.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.errorContainer
        ) {
            Text(
                text = "解绑之后您将永远无法使用微信选择会话时间了，请确定。",
                modifier = Modifier.padding(12.dp),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // 提示信息
        if (!isLoginAccount) {
            // Shown only in the non-login variant. The login variant instead asks at the top for
            // an email password to be set first.
            Text(
                text = "您仍可以使用邮箱密码登录此账号。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
