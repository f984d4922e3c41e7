package com.lorvera.solnodor.repository;

import com.lorvera.solnodor.model.Record;

/** app.data.BabyRepository under the name the photo browser imports: a record's title is describeRecord. */
public final class BabyManager extends app.data.BabyRepository {
    private static BabyManager instance;

    private BabyManager() {
    }

    public static synchronized BabyManager getInstance() {
        if (instance == null) {
            instance = new BabyManager();
        }
        return instance;
    }

    public String getRecordTitle(Record record) {
        return describeRecord(record);
    }
}
