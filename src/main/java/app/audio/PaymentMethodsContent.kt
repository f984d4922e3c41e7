/*
 * Renders a vertical pair of selectable payment-method cards, one for PayMethod.ALIPAY and one for
 * PayMethod.WECHAT. Both cards read the shared uiState for the current paymentMethod and send
 * every selection through viewModel.selectPaymentMethod, so the highlighted card changes only
 * after the view model writes the new method back into that state. Whether the WECHAT card can be
 * clicked, and how faint it looks, follows uiState.value.wechatPayEnabled, and that card's inner
 * content is handed to WeChatBindingContent along with the same flag, view model and state.
 */
package app.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.vip.PayMethod
import app.recorder.WeChatBindingContent

/**
 * 支付方式内容组件
 *
 * 此组件负责展示可用的支付方式，包括支付宝和微信。它接收当前应用状态作为参数，
 * 并提供了切换支付方式的交互逻辑。
 *
 * @param uiState 存储播放器UI状态的 [MutableState]
 * @param viewModel 主播放器ViewModel实例，用于处理支付方式的选择
 */
@Composable
internal fun PaymentMethodsContent(viewModel: BabyAudioPlayerViewModel, uiState: MutableState<AudioPlayerUiState>) {
    // Cards are stacked with 12.dp between them, and each card fills the available width.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // 支付宝：选中时使用主题容器色
        Surface(
            modifier = Modifier.fillMaxWidth().clickable { viewModel.selectPaymentMethod(PayMethod.ALIPAY) },
            shape = RoundedCornerShape(12.dp),
            color = if (uiState.value.paymentMethod == PayMethod.ALIPAY) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            }
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null contentDescription, so accessibility services read only the
                // label text beside it.
                Icon(
                    imageVector = N2.d_2.p(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFF00A0E9)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Weight 1f gives the label all the width left after the icon, the spacer and the
                // radio button, which pushes the radio button to the end of the row.
                Text(
                    "支付宝支付 (推荐)",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                )
                // The radio button and the whole card both call selectPaymentMethod with ALIPAY,
                // so tapping either one gives the same result.
                RadioButton(
                    selected = uiState.value.paymentMethod == PayMethod.ALIPAY,
                    onClick = { viewModel.selectPaymentMethod(PayMethod.ALIPAY) }
                )
            }
        }

        // 微信：不可用时禁止点击并进一步降低背景透明度
        val wechatPayEnabled = uiState.value.wechatPayEnabled
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(enabled = wechatPayEnabled) {
                viewModel.selectPaymentMethod(PayMethod.WECHAT)
            },
            shape = RoundedCornerShape(12.dp),
            color = if (uiState.value.paymentMethod == PayMethod.WECHAT) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                // When WECHAT is not selected, the alpha drops from 0.5f to 0.2f if the option is
                // disabled, which makes the card fainter than the ALIPAY card. A card whose state
                // already holds WECHAT keeps the selected color even if the flag is false.
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (wechatPayEnabled) 0.5f else 0.2f)
            }
        ) {
            // The row content for this card comes from WeChatBindingContent, which receives the
            // same enabled flag, view model and state that this card uses.
            WeChatBindingContent(wechatPayEnabled, viewModel, uiState)
        }
    }
}
