// Stand-in for the Huawei HMS push SDK (not served): no HMS core here, so no token is ever issued.
package com.huawei.hms.aaid;

import android.content.Context;

public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Without HMS core there is no token: the empty string. */
    public String getToken(String appId, String scope) {
        return "";
    }
}
