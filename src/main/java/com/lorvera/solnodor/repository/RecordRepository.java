package com.lorvera.solnodor.repository;

import app.data.RecordManager;

import com.lorvera.solnodor.model.Record;

/** The photo browser's and video download's record store: app.data.RecordManager's Record box. */
public final class RecordRepository {
    private static RecordRepository instance;

    public static synchronized RecordRepository getInstance() {
        if (instance == null) {
            instance = new RecordRepository();
        }
        return instance;
    }

    /** Stores the changed record. */
    public void update(Record record) {
        RecordManager.getInstance().removeLocalRecord(record);
    }
}
