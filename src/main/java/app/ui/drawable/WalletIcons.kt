package app.ui.drawable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** The checkout's WeChat Pay option icon (PaymentMethodContent), a wallet. */
object WalletIcons {
    fun walletIcon(): ImageVector = Icons.Filled.AccountBalanceWallet
}
