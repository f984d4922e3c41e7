// Stand-in for the Huawei HMS push SDK (not served): no HMS core here; getToken answers with a token made on this machine, and HmsMessageService hands on what is delivered to it.
package com.huawei.hmf.tasks;

/** A task that is already complete when it is handed out. */
public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
