// Stand-in for the Huawei HMS push SDK (not served): no HMS core here; getToken answers with a token made on this machine, and HmsMessageService hands on what is delivered to it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * HMS delivers to the app's service an intent with the action com.huawei.push.action.MESSAGING_EVENT;
     * here its extras (the stand-in's names) say what it carries: message_type "new_token" with device_token,
     * or "received_message" with message_id and message_body.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent == null ? null : intent.getStringExtra("message_type");
        if ("new_token".equals(type)) {
            onNewToken(intent.getStringExtra("device_token"));
        } else if ("received_message".equals(type)) {
            onMessageReceived(new RemoteMessage(intent.getStringExtra("message_id"), intent.getStringExtra("message_body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }
}
