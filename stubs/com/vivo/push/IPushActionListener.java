/*
 * Stand-in for the Vivo push SDK listener com.vivo.push.IPushActionListener, written from this
 * app's calls.
 */
package com.vivo.push;

public interface IPushActionListener {
    /** state 0 means the switch succeeded. */
    void onStateChanged(int state);
}
