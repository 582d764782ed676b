/*
 * Stand-in for the Hyphenate (Easemob) IM SDK group options com.hyphenate.chat.EMGroupOptions,
 * written from this app's calls.
 */
package com.hyphenate.chat;

public class EMGroupOptions {
    /** Free-form extension text stored with the group. */
    public String extField = "";
}
