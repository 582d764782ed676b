/*
 * Stand-in for the Bmob backend SDK save listener cn.bmob.v3.listener.SaveListener, written from
 * this app's calls.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    /** The saved row's id, or null with the error. */
    public abstract void done(T result, BmobException e);
}
