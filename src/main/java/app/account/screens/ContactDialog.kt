package app.account.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The "Me" screen's customer-service entry: points the user to the WeChat service account. */
@Composable
fun ContactDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = "知道了") }
        },
        title = { Text(text = "客服") },
        text = { Text(text = "关注微信服务号，联系客服") },
    )
}
