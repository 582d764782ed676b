/*
 * Stand-in for the Huawei HMS Core task listener com.huawei.hmf.tasks.OnCompleteListener, written
 * from this app's calls.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
