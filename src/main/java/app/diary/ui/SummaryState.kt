package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The state app/recorder/SummaryContent.kt's total bar reads: its kind 2 is the cart's bar (总计 and
 * 去结算), so the state is the cart's [CartUiState]; its total is kept in cents, as the cart's total.
 */
typealias SummaryState = CartUiState

val CartUiState.totalCents: Int get() = totalAmount

/** Labels of SummaryContent's bar: its button is the cart's 去结算 (PdfDialogButtons.kt's CheckoutButton). */
object DiaryLambdas {
    @JvmField
    val summaryButtonLabel: @Composable RowScope.() -> Unit = S.uncheckedContent(CheckoutButton)
}
