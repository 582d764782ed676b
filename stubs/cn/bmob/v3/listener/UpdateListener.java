/*
 * Stand-in for the Bmob backend SDK update listener cn.bmob.v3.listener.UpdateListener, written from
 * this app's calls.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    /** null on success, else the error. */
    public abstract void done(BmobException e);
}
