/*
 * Stand-in for the zk Banner (com.zk.banner.listener.OnBannerListener), written from this app's
 * calls: a tap on the page at position.
 */
package com.zk.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
