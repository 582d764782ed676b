/*
 * Keeps a newest-first list of chat partners as one JSON string under a single key in a private
 * SharedPreferences file. Every change reads the whole list, edits it in memory and writes it all
 * back, so callers share one process-wide instance whose synchronized methods keep these
 * read-modify-write steps from interleaving.
 */
package com.hyphenate.easeui.cy;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the users this account has opened a chat with, newest first, in SharedPreferences
 * (one entry per user id).
 */
public class SendUserSp {
    private static final String PREFS = "send_user_sp";
    private static final String KEY_USERS = "users";

    private static SendUserSp instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SendUserSp(Context context) {
        // Uses the application context, so the instance keeps no reference to the caller's
        // Context.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static synchronized SendUserSp getInstance(Context context) {
        if (instance == null) {
            instance = new SendUserSp(context);
        }
        return instance;
    }

    /** Saves the user at the top of the list, replacing an earlier entry with the same id. */
    public synchronized void putNewSearch(String id, String nickName, String avatar) {
        List<MyUser> users = getUserBean();
        // Moves an existing entry to the top: saving A to [B, A] gives [A, B].
        removeId(users, id);
        users.add(0, new MyUser(id, nickName, avatar));
        save(users);
    }

    /** Removes the entry with this user id, if any. */
    public synchronized void deleteHistorySearch(String id) {
        List<MyUser> users = getUserBean();
        if (removeId(users, id)) {
            save(users);
        }
    }

    /** The saved users, newest first; empty when none. */
    public synchronized List<MyUser> getUserBean() {
        String json = prefs.getString(KEY_USERS, null);
        // A missing key, or JSON that parses to null, gives a new empty list. Each call returns a
        // fresh list, so editing it changes nothing stored until save runs.
        if (json == null) {
            return new ArrayList<>();
        }
        List<MyUser> users = gson.fromJson(json, new TypeToken<List<MyUser>>() {
        }.getType());
        return users == null ? new ArrayList<>() : users;
    }

    private static boolean removeId(List<MyUser> users, String id) {
        boolean removed = false;
        // Walks backwards so that removing an entry does not skip the next one. Every entry with
        // the id is removed, and a null id matches entries whose id is null.
        for (int i = users.size() - 1; i >= 0; i--) {
            String userId = users.get(i).getUserId();
            if (userId == null ? id == null : userId.equals(id)) {
                users.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private void save(List<MyUser> users) {
        // apply writes to disk in the background, but the new value is visible to the next
        // getString at once.
        prefs.edit().putString(KEY_USERS, gson.toJson(users)).apply();
    }
}
