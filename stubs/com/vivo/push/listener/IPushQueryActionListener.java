// Stand-in for the vivo push SDK (not served): no vivo push service here, so turning push on fails.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
