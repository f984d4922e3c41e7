/*
 * Draws one of two checkout blocks from the shared CheckoutUiState: kind 0 gives a bottom bar with
 * the formatted total and a pay button, and any other kind gives two payment option cards. Both
 * blocks read totalState by delegation, so a change to it recomposes them. Every click is a
 * CheckoutActionLambda remembered per view model with its own number.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.solnodor.ui.BackupScreenBlocks
import app.ui.diary.DiaryUiUtils
import app.ui.drawable.IconStrings
import app.ui.drawable.WalletIcons

@Composable
fun PaymentMethodContent(
    kind: Int,
    viewModel: OrderViewModel4,
    totalState: MutableState<CheckoutUiState>,
) {
    when (kind) {
        // Bottom bar: total amount on the left, pay button on the right
        0 -> Row(
            modifier = z.e_2.h(z.e_2.j(Modifier.padding(16.dp))).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val state by totalState
            // The amount is formatted with Locale.ROOT, so the decimal separator stays a dot
            // whatever the device locale; 250 shows as ¥2.50, never ¥2,50.
            Column {
                Text(
                    text = "\u5408\u8BA1\u91D1\u989D",
                    style = MaterialTheme.typography.labelSmall,
                )
                // totalAmount is divided by 100.0, so it is held in hundredths. For example, 1999
                // shows as 19.99 and 1500 shows as 15.00.
                Text(
                    text = "\u00A5" + String.format(java.util.Locale.ROOT, "%.2f", state.totalAmount / 100.0),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            // Keyed only on viewModel, so recompositions that only change the state keep the same
            // pay action object.
            val onPay = remember(viewModel) {
                CheckoutActionLambda(
                    viewModel,
                    2,
                )
            }
            // Disabled while state.isLoading is true, so the pay action cannot be tapped again
            // until loading ends.
            Button(
                onClick = onPay,
                modifier = Modifier
                    .width(160.dp)
                    .height(48.dp),
                enabled = !state.isLoading,
                shape = RoundedCornerShape(24.dp),
            ) {
                // The button content comes from BackupScreenBlocks with 2 and the state cast to
                // MutableState<Any?>. It is invoked with the button's RowScope, the current
                // composer and 0.
                BackupScreenBlocks(2, totalState as MutableState<Any?>)(this, currentComposer, 0)
            }
        }

        else -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    12.dp,
                ),
            ) {
                val state by totalState
                val onAlipay = remember(viewModel) {
                    CheckoutActionLambda(
                        viewModel,
                        4,
                    )
                }
                // The card is marked selected only when selectedPaymentMethod equals ALIPAY. The
                // Color is passed as its packed value converted to Long.
                DiaryUiUtils.OptionCard(
                    "\u652F\u4ED8\u5B9D\u652F\u4ED8",
                    IconStrings.cardIcon(),
                    Color(
                        0xFF00A0E9,
                    ).value.toLong(),
                    state.selectedPaymentMethod == PaymentMethod.ALIPAY,
                    onAlipay, currentComposer, 0,
                )
                val onWechat = remember(viewModel) {
                    CheckoutActionLambda(
                        viewModel,
                        5,
                    )
                }
                // Uses the same card layout with WECHAT; if selectedPaymentMethod is neither, both
                // cards show as unselected.
                DiaryUiUtils.OptionCard(
                    "\u5FAE\u4FE1\u652F\u4ED8",
                    WalletIcons.walletIcon(),
                    Color(
                        0xFF07C160,
                    ).value.toLong(),
                    state.selectedPaymentMethod == PaymentMethod.WECHAT,
                    onWechat, currentComposer, 0,
                )
            }
        }
    }
}
