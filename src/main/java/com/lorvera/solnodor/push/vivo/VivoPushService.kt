/*
 * Receiver for vivo push that forwards each registration id, with the Context it is given, to
 * VendorPushManager as a VIVO token.
 */
package com.lorvera.solnodor.push.vivo

import android.content.Context
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushService : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context, regId: String?) {
        // A null or empty id returns early, so no token is reported for it.
        if (regId.isNullOrEmpty()) return
        VendorPushManager.onReceiveToken(context, PushVendorType.VIVO, regId)
    }

    override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage?) {
        msg?.msgId
        msg?.skipContent
    }

    companion object {
        private const val TAG = "VivoPushService"
    }
}
