// Stand-in for the Huawei HMS push SDK (not served): no HMS core here; getToken answers with a token made on this machine, and HmsMessageService hands on what is delivered to it.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public final class HmsMessaging {
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** Completes at once, unsuccessful: there is no push channel to turn off. */
    public Task<Void> turnOffPush() {
        return new Task<>(false);
    }
}
