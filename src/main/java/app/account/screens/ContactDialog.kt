/*
 * Shows the customer-service QR code in a dialog with a save button and a close button. The dialog
 * owns a coroutine scope and a saving flag and hands both to the save action. While that flag
 * holds true, the save button is disabled and its label changes. Closing the dialog, by the button
 * or from outside it, only calls onDismiss.
 */
package app.account.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.solnodor.ui.UiActionLambda
import com.lorvera.solnodor.R

/**
 * The "Me" screen's customer-service entry: the WeChat service account's QR code (the tree's own follow
 * dialog texts), which 保存二维码 saves to the gallery (UiActionLambda 14: SaveQrCodeAction, disabled while
 * saving) for scanning in WeChat.
 */
@Composable
fun ContactDialog(onDismiss: () -> Unit) {
    // The save action receives this context together with the scope and the flag.
    val context = LocalContext.current
    // This scope is tied to the dialog's composition, so any save launched in it is cancelled when
    // the dialog leaves the screen.
    val scope = rememberCoroutineScope()
    // The flag is remembered so that it survives recompositions. It starts false, which leaves the
    // button enabled.
    val saving = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = remember(scope, context) { UiActionLambda(scope, context, saving, 14) }, enabled = !saving.value) {
                // The label reads the same flag that disables the button, so the two always change
                // together.
                Text(text = if (saving.value) "保存中..." else "保存二维码")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "关闭") }
        },
        title = { Text(text = "关注微信服务号") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = "扫描下方二维码关注「宝宝成长记」\n获取更多功能和在线客服支持", textAlign = TextAlign.Center)
                // The image fills the dialog's width and takes its height from this ratio. At 300
                // dp wide, for example, it is about 126 dp tall.
                Image(painterResource(R.drawable.wechat_qr_code), "微信服务号二维码", Modifier.fillMaxWidth().aspectRatio(2.3813953f))
            }
        },
    )
}
