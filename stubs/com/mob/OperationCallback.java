/*
 * Stand-in for the MobSDK callback com.mob.OperationCallback, written from this app's calls.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
