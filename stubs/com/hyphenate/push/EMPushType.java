/*
 * Stand-in for the Hyphenate (Easemob) push enum com.hyphenate.push.EMPushType, written from this
 * app's calls.
 */
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH, MEIZUPUSH, OPPOPUSH, HMSPUSH, VIVOPUSH
}
