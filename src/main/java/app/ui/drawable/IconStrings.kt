package app.ui.drawable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.ui.graphics.vector.ImageVector

/** The checkout's Alipay option icon (PaymentMethodContent), a card. */
object IconStrings {
    fun cardIcon(): ImageVector = Icons.Filled.CreditCard
}
