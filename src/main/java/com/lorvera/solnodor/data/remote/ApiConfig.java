package com.lorvera.solnodor.data.remote;

import b5.a_2;

/**
 * Singleton: the constructor is private and INSTANCE is the only object.
 */
public final class ApiConfig {
    public static final int $stable = 0;
    public static final ApiConfig INSTANCE = new ApiConfig();
    private static final String BASE_URL = "https://api.service.example/";

    @a_2
    public static void getBASE_URL_V1$annotations() {
    }

    @a_2
    public static void getBASE_URL_V2$annotations() {
    }

    private ApiConfig() {
    }

    public final String getApiKey$app_release() {
        System.loadLibrary("native-lib");
        return "";
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    /**
     * BASE_URL, BASE_URL_V1 and BASE_URL_V2 hold the same value, so choosing one over another does
     * not change the host.
     */
    private static final String BASE_URL_V1 = "https://api.service.example/";

    public final String getBASE_URL_V1() {
        return BASE_URL_V1;
    }

    private static final String BASE_URL_V2 = "https://api.service.example/";

    public final String getBASE_URL_V2() {
        return BASE_URL_V2;
    }
}
