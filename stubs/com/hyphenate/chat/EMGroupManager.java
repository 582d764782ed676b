/*
 * Stand-in for the Hyphenate (Easemob) IM SDK group manager com.hyphenate.chat.EMGroupManager,
 * written from this app's calls. Every call needs the IM server, which is not available here, so
 * each one reports onError (on a worker thread) with a "not logged in" code.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void asyncCreateGroup(String groupName, String desc, String[] members, String reason,
                                 EMGroupOptions options, EMValueCallBack<EMGroup> callback) {
        fail(callback);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        fail(callback);
    }

    public void asyncAddUsersToGroup(String groupId, String[] members, EMCallBack callback) {
        fail(callback);
    }

    public void asyncRemoveUsersFromGroup(String groupId, List<String> members, EMCallBack callback) {
        fail(callback);
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        fail(callback);
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        fail(callback);
    }

    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize,
                                       EMValueCallBack<EMCursorResult<String>> callback) {
        fail(callback);
    }

    /** Changing the owner needs the server: it always fails here. */
    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        // The SDK returns the group with its new owner on success, but this stub throws
        // HyphenateException with code -1 for any arguments.
        throw new HyphenateException(-1, "not logged in to the IM server");
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        fail(callback);
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        fail(callback);
    }

    public void asyncChangeGroupDescription(String groupId, String description, EMCallBack callback) {
        fail(callback);
    }

    private static void fail(EMValueCallBack<?> callback) {
        if (callback != null) {
            EMClient.failLater(() -> callback.onError(EMClient.ERROR_NOT_LOGGED_IN, EMClient.ERROR_NOT_LOGGED_IN_MSG));
        }
    }

    private static void fail(EMCallBack callback) {
        if (callback != null) {
            EMClient.failLater(() -> callback.onError(EMClient.ERROR_NOT_LOGGED_IN, EMClient.ERROR_NOT_LOGGED_IN_MSG));
        }
    }
}
