// Stand-in for the Huawei HMS push SDK (not served): no HMS core here; getToken answers with a token made on this machine, and HmsMessageService hands on what is delivered to it.
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public final class HmsInstanceId {
    /** Made on this machine once per run, as HMS keeps one token per app install. */
    private static final String TOKEN = "standin-hms-" + UUID.randomUUID();

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return TOKEN;
    }
}
