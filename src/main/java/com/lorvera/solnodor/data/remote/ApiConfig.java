package com.lorvera.solnodor.data.remote;

import kotlin.jvm.JvmStatic;

/**
 * Singleton: the constructor is private and INSTANCE is the only object.
 */
public final class ApiConfig {
    public static final int $stable = 0;
    public static final ApiConfig INSTANCE = new ApiConfig();
    private static final String BASE_URL = "https://api.service.example/";

    /**
     * System property that points the app at another backend (the start and the tests set it to
     * the local stand-in); without it the given URLs above are used.
     */
    public static final String BASE_URL_SETTING = "solnodor.api.base_url";

    /**
     * System property for the OSS endpoint that uploads go to; without it callers keep their own.
     */
    public static final String OSS_ENDPOINT_SETTING = "solnodor.oss.endpoint";

    public static String ossEndpoint(String given) {
        return System.getProperty(OSS_ENDPOINT_SETTING, given);
    }

    @JvmStatic
    public static void getBASE_URL_V1$annotations() {
    }

    @JvmStatic
    public static void getBASE_URL_V2$annotations() {
    }

    private ApiConfig() {
    }

    public final String getApiKey$app_release() {
        System.loadLibrary("native-lib");
        return "";
    }

    public final String getBASE_URL() {
        return System.getProperty(BASE_URL_SETTING, BASE_URL);
    }

    /**
     * BASE_URL, BASE_URL_V1 and BASE_URL_V2 hold the same value, so choosing one over another does
     * not change the host.
     */
    private static final String BASE_URL_V1 = "https://api.service.example/";

    public final String getBASE_URL_V1() {
        return System.getProperty(BASE_URL_SETTING, BASE_URL_V1);
    }

    private static final String BASE_URL_V2 = "https://api.service.example/";

    public final String getBASE_URL_V2() {
        return System.getProperty(BASE_URL_SETTING, BASE_URL_V2);
    }
}
