package com.lorvera.solnodor.repository;

/** app.data.RecordshipManager under the name the photo browser imports (the same links). */
public final class RecordshipManager extends app.data.RecordshipManager {
    private RecordshipManager() {
    }
}
