package com.lorvera.solnodor.repository;

/**
 * app.data.AccountManager under the name the photo browser and video trimmer import (its WeChat API),
 * with the seed of their file ids (the user id) and the longest video kept (seconds).
 */
public final class AppDataManager extends app.data.AccountManager {
    private static AppDataManager instance;

    private static final int MAX_VIDEO_SECONDS = 60;

    private AppDataManager() {
    }

    public static synchronized AppDataManager getInstance() {
        if (instance == null) {
            instance = new AppDataManager();
        }
        return instance;
    }

    public long getSeed() {
        return getUserId();
    }

    public int getMaxDuration() {
        return MAX_VIDEO_SECONDS;
    }
}
