/*
 * Stand-in for the Bmob backend SDK query listener cn.bmob.v3.listener.FindListener, written from
 * this app's calls.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {
    /** The rows found, or null with the error. */
    public abstract void done(List<T> list, BmobException e);
}
