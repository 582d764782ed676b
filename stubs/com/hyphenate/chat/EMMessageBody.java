/*
 * Stand-in for the Hyphenate (Easemob) IM SDK message body base com.hyphenate.chat.EMMessageBody,
 * written from this app's calls.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
