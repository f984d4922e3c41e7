/*
 * Saves a QR code image on the IO dispatcher, then tries to launch a fixed app package so the user
 * can scan the code from the gallery. savingState is set true before the IO work and false after
 * it returns, so UI bound to it can show progress. The returned Boolean chooses between a success
 * toast plus app launch and a failure toast.
 */
package app.audio.media

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存二维码到相册，成功后打开微信
 */
internal suspend fun SaveQrCodeAction(context: Context, savingState: MutableState<Boolean>) {
    savingState.value = true
    val success = withContext(Dispatchers.IO) {
        (SaveQrCodeCoroutine(context, null) as suspend CoroutineScope.() -> Boolean).invoke(this)
    }
    savingState.value = false

    if (success) {
        Toast.makeText(context, "二维码已保存到相册，请打开微信扫一扫 → 右上角相册", Toast.LENGTH_LONG).show()
        // A failed launch is only logged. The success toast has already been shown by then.
        try {
            val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("WeChatQr", "Open WeChat failed", e)
        }
    } else {
        Toast.makeText(context, "保存失败，请截图保存", Toast.LENGTH_SHORT).show()
    }
}
