/*
 * Keeps a history of searched places in a local SQLite table, one row per name with its country id
 * and English name. A single shared instance wraps a SQLiteOpenHelper. putNewSearch adds a row
 * unless the name is already stored. The three query methods each read one column of all rows,
 * newest first, so the same index in their results refers to the same row as long as no write
 * happens between the calls. Deletion works by name or clears the whole table.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchUtil {

    /**
     * Must stay equal to the table name spelled out in CREATE_HISTORY_SEARCH, since every query
     * and delete uses this constant.
     */
    private final String TABLE_NAME="searchHistory";
    /**
     * The autoincrement id records insertion order, which the queries use to list the newest
     * entries first.
     */
    private static final String CREATE_HISTORY_SEARCH = "create table searchHistory (id integer primary key autoincrement, name text,countryId text,nameEn text)";

    private static HistorySearchUtil mHistorySearchUtil;
    private MyDatabaseHelper mMyDatabaseHelper;
    public Context mContext;

    private HistorySearchUtil(Context context) {
        mMyDatabaseHelper = new MyDatabaseHelper(context, "HistorySearchUtil.db", null, 1);
        this.mContext = context;
    }

    /**
     * A new instance is built when none exists or when the caller's context is of a different
     * class than the stored one. A different context of the same class reuses the existing
     * instance and keeps its earlier context.
     */
    public static HistorySearchUtil getInstance(Context context){
        if (mHistorySearchUtil == null) {
            mHistorySearchUtil = new HistorySearchUtil(context);
        } else {
            if (!mHistorySearchUtil.mContext.getClass().equals(context.getClass())) {
                mHistorySearchUtil = new HistorySearchUtil(context);
            }
        }
        return mHistorySearchUtil;
    }

    public class MyDatabaseHelper extends SQLiteOpenHelper {

        public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_HISTORY_SEARCH);
        }

        /**
         * Empty, so raising the version number passed in the constructor leaves the existing table
         * unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Names are unique through this check. A name already present is ignored even if countryId or
     * nameEn differ, and its row keeps its original place in the order.
     */
    public void putNewSearch(String name,String countryId,String nameEn) {
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        if(isExist(name)) {
            return;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name",name);
            contentValues.put("countryId",countryId);
            contentValues.put("nameEn",nameEn);
            sqLiteDatabase.insert(TABLE_NAME, null,contentValues);
        }
    }

    /**
     * True when at least one row has exactly this name; the value is bound as a query parameter
     * rather than joined into the SQL text.
     */
    public boolean isExist(String searchWords) {
        boolean isExist=false;
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        Cursor cursor= sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where name = ?", new String[]{searchWords});
        try {
            if(cursor.moveToFirst()){
                isExist=true;
            } else {
                isExist=false;
            }
        } finally {
            cursor.close();
        }
        return  isExist;
    }

    /**
     * Unlike the other two queries, this one catches any exception and returns null, so callers
     * must handle both null and an empty list.
     */
    public List<String> queryHistorySearchList() {
        try {
            SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
            List<String> searchList=new ArrayList<String>();
            Cursor cursor=sqLiteDatabase.query(TABLE_NAME,null,null,null,null,null,"id desc");
            try {
                if(cursor.moveToFirst()){
                    do{
                        String search=cursor.getString(cursor.getColumnIndex("name"));
                        searchList.add(search);
                    }while(cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            return searchList;
        }catch(Exception e){
            // a failed query yields null
        }
        return null;
    }

    /**
     * Uses the same id-descending order as queryHistorySearchList, so index i here holds the
     * country id stored with the name at index i there.
     */
    public List<String> queryHistorySearchListID() {
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        List<String> searchList=new ArrayList<String>();
        Cursor cursor=sqLiteDatabase.query(TABLE_NAME,null,null,null,null,null,"id desc");
        try {
            if(cursor.moveToFirst()){
                do{
                    String search=cursor.getString(cursor.getColumnIndex("countryId"));
                    searchList.add(search);
                }while(cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return searchList;
    }

    /**
     * Same order again; an entry stored with a null nameEn yields null at its index.
     */
    public List<String> queryHistorySearchListNameEn() {
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        List<String> searchList=new ArrayList<String>();
        Cursor cursor=sqLiteDatabase.query(TABLE_NAME,null,null,null,null,null,"id desc");
        try {
            if(cursor.moveToFirst()){
                do{
                    String search=cursor.getString(cursor.getColumnIndex("nameEn"));
                    searchList.add(search);
                }while(cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return searchList;
    }

    /**
     * Removes every row with this name, which given putNewSearch's check is at most one; an
     * unknown name changes nothing.
     */
    public void deleteHistorySearch(String searchWords) {
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        if(isExist(searchWords)){
            sqLiteDatabase.delete(TABLE_NAME,"name = ?",new String[]{searchWords});
        }
    }

    /**
     * Clears all rows, but SQLite does not reset the autoincrement counter on delete, so new ids
     * keep rising.
     */
    public void deleteAllHistorySearch() {
        SQLiteDatabase sqLiteDatabase=mMyDatabaseHelper.getWritableDatabase();
        sqLiteDatabase.delete(TABLE_NAME,null,null);
    }

}
