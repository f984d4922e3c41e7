/*
 * Receiver for Xiaomi push whose registration callback is the one path by which a XIAOMI token
 * reaches VendorPushManager. The three message callbacks get non-null MiPushMessage objects from
 * the SDK and report nothing onward.
 */
package com.lorvera.solnodor.push.xiaomi

import android.content.Context
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * 小米推送（MIPush）消息接收器。
 *
 * - [onReceiveRegisterResult]：注册完成 → 将 RegID 交给 VendorPushManager。
 * - [onNotificationMessageArrived]：通知消息到达。
 * - [onNotificationMessageClicked]：用户点击通知。
 * - [onReceivePassThroughMessage]：透传消息。
 */
class XiaomiPushService : PushMessageReceiver() {

    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        message.messageId
        message.content
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        message.messageId
        message.content
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        message.messageId
        message.content
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        // The registration id is the first command argument; a null or empty argument list yields
        // null here, so emptyList<String>().firstOrNull() is null. That case, like an empty
        // string, goes to the else branch and no token is reported.
        val regId = message.commandArguments?.firstOrNull()
        if (!regId.isNullOrEmpty()) {
            VendorPushManager.onReceiveToken(context, PushVendorType.XIAOMI, regId)
        } else {
            message.reason
        }
    }

    companion object {
        private const val TAG = "XiaomiPushService"
    }
}
