/*
 * Receives Huawei push callbacks for this app: a usable new token is handed to VendorPushManager
 * tagged HUAWEI, send errors are logged with their message id, and the delivery and
 * incoming-message callbacks call the superclass first.
 */
package com.lorvera.solnodor.push.huawei

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager
import java.util.Objects

class HuaweiPushService : HmsMessageService() {

    override fun onMessageDelivered(messageId: String?, exception: Exception?) {
        super.onMessageDelivered(messageId, exception)
        Objects.toString(exception)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // A null or empty token returns early, so VendorPushManager is only ever given a non-empty
        // HUAWEI token.
        if (token.isNullOrEmpty()) return
        VendorPushManager.onReceiveToken(applicationContext, PushVendorType.HUAWEI, token)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
        Log.e(TAG, "华为消息发送错误: $msgId", exception)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        message ?: return
        message.messageId
        message.data
    }

    companion object {
        private const val TAG = "HuaweiPushService"
    }
}
