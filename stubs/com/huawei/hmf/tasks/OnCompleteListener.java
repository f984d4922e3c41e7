// Stand-in for the Huawei HMS push SDK (not served): no HMS core here, so no token is ever issued.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
