/*
 * Stand-in for the zk Banner (com.zk.banner.listener.OnVideoStateListener), written from this app's
 * calls: only passed through to the loaders, which ignore it; the Banner passes null.
 */
package com.zk.banner.listener;

public interface OnVideoStateListener {
}
