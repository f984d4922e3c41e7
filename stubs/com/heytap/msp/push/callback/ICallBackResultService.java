// Stand-in for the OPPO-HeyTap push SDK (not served): no push service here, so nothing registers.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String regId, String appPackage, String callBackMsg);

    void onUnRegister(int code, String appPackage, String callBackMsg);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushStatus);

    void onError(int errorCode, String errorMsg, String appPackage, String rawPayload);
}
