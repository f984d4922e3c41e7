// Stand-in for the Huawei HMS push SDK (not served): no HMS core here; getToken answers with a token made on this machine, and HmsMessageService hands on what is delivered to it.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
