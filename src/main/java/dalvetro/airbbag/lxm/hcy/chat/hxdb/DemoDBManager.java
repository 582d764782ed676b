/*
 * Opens one SQLite file per signed-in user, named from MyApplication.getUserCode() plus
 * "_demo.db", and reads its users table into EaseUser objects. getInstance, getContactList's query
 * and closeDB all hold the DemoDBManager class lock. A logout that closes the database therefore
 * cannot interleave with a read, or with the creation of the next user's manager.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat contacts (user id, nickname, avatar) kept on the device, one database per signed-in
 * user. closeDB is called on logout; the next getInstance then opens the database of whoever is
 * signed in.
 */
public class DemoDBManager {

    static final String TABLE_NAME = "users";
    static final String COLUMN_NAME_ID = "username";
    static final String COLUMN_NAME_NICK = "nick";
    static final String COLUMN_NAME_AVATAR = "avatar";

    private static DemoDBManager dbMgr;
    private final DbOpenHelper dbHelper;

    private DemoDBManager() {
        // The user code is read once here, so this manager keeps the same file until closeDB drops
        // it and getInstance makes a new one.
        dbHelper = new DbOpenHelper(MyApplication.getContext(), MyApplication.getUserCode() + "_demo.db");
    }

    public static synchronized DemoDBManager getInstance() {
        if (dbMgr == null) {
            dbMgr = new DemoDBManager();
        }
        return dbMgr;
    }

    /**
     * All saved contacts by user id.
     */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        // The same lock as closeDB, so the database is not closed during the query.
        synchronized (DemoDBManager.class) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Columns are listed in the order the cursor reads them below: id 0, nick 1, avatar 2.
            // try-with-resources closes the cursor even if a read throws.
            try (Cursor cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_NAME_ID, COLUMN_NAME_NICK, COLUMN_NAME_AVATAR},
                    null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    String username = cursor.getString(0);
                    EaseUser user = new EaseUser(username);
                    user.setNickname(cursor.getString(1));
                    user.setAvatar(cursor.getString(2));
                    // username is the table's primary key, so each id appears once and no entry is
                    // overwritten; an empty table returns an empty map.
                    users.put(username, user);
                }
            }
        }
        return users;
    }

    /**
     * Closes the database and forgets this manager.
     */
    public void closeDB() {
        synchronized (DemoDBManager.class) {
            dbHelper.close();
            // Clears the shared reference only if it still points here, so closing a stale manager
            // leaves a newer user's manager in place.
            if (dbMgr == this) {
                dbMgr = null;
            }
        }
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        private static final int DATABASE_VERSION = 1;

        private static final String USERNAME_TABLE_CREATE = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                + COLUMN_NAME_NICK + " TEXT, "
                + COLUMN_NAME_AVATAR + " TEXT);";

        DbOpenHelper(Context context, String name) {
            // The null cursor factory gives default cursors; with version 1, onCreate runs only
            // when the file does not exist yet.
            super(context, name, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(USERNAME_TABLE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
