/*
 * Stand-in for the Vivo push SDK message com.vivo.push.model.UPSNotificationMessage, written from this app's calls
 * (it is only passed to the receiver's callbacks).
 */
package com.vivo.push.model;

public class UPSNotificationMessage {
    UPSNotificationMessage() {
    }
}
