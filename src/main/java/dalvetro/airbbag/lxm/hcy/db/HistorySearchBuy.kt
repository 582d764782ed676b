/*
 * Keeps a search-history list in a local SQLite table through one helper, built on the application
 * context when the object is first touched. MyApplication.getContext() must therefore be ready
 * before any call. putNewSearch asks isExist first, so each name is stored once.
 * queryHistorySearchList returns names newest first, and deleteAllHistorySearch empties the table.
 */
package dalvetro.airbbag.lxm.hcy.db

import dalvetro.airbbag.lxm.app.MyApplication

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

object HistorySearchBuy {
    private const val TABLE_NAME = "HistorySearchBuy"

    //利用单例设计模式，一个类的对象只创建一次
    private var mMyDatabaseHelper: MyDatabaseHelper = MyDatabaseHelper(
        MyApplication.getContext(), "HistorySearchBuy.db",null, 1
    )


    /**
     * Opens "HistorySearchBuy.db" at version 1; onCreate runs only when the database file does not
     * exist yet, and creates the table there.
     */
    class MyDatabaseHelper(
        context: Context,
        name: String,    //数据库名
        mFactory: SQLiteDatabase.CursorFactory?,
        version: Int    //数据库版本
    ) : SQLiteOpenHelper(context, name, mFactory, version) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(CREATE_HISTORY_SEARCH)
        }

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, i: Int, i1: Int) {
        }

    }
    //创建历史搜索表
    private const val CREATE_HISTORY_SEARCH = "create table HistorySearchBuy(" +
            "id integer primary key autoincrement, " +
            "name text)"   //历史搜索记录


    /**
     * 添加一条历史搜索
     *
     * @param name
     */
    fun putNewSearch(name: String?) {
        val db = mMyDatabaseHelper.writableDatabase
        // An existing name is skipped, not re-inserted, so searching "a" again does not move it to
        // the front of the list.
        if (!isExist(name)) {
            val values = ContentValues()
            values.put("name", name)
            db.insert(TABLE_NAME, null, values)
        }
    }

    /**
     * 判断历史搜索是否存在
     *
     * @param name
     * @return
     */
    private fun isExist(name: String?): Boolean {
        val db = mMyDatabaseHelper.writableDatabase
        val cursor =
            db.rawQuery("select * from $TABLE_NAME where name = ?", arrayOf(name))
        // use closes the cursor even if moveToFirst throws; the result is true when at least one
        // row matches.
        return cursor.use { it.moveToFirst() }
    }

    /**
     * 查询历史搜索列表
     *
     * @return
     */
    fun queryHistorySearchList(): List<String> {
        val db = mMyDatabaseHelper.writableDatabase
        val list: MutableList<String> =
            ArrayList()
        // Sorting by the autoincrement id in descending order puts the latest insert first: adding
        // "a", "b", "c" yields [c, b, a].
        val cursor = db.query(
            TABLE_NAME,
            null, null, null, null, null,
            "id desc"    //按ID倒序
        )
        if (cursor.moveToFirst()) {
            do {
                val name =
                    cursor.getString(cursor.getColumnIndex("name"))!!
                list.add(name)
            } while (cursor.moveToNext())
        }
        // An empty table skips the loop and returns an empty list.
        cursor.close()
        return list
    }



    /**
     * 清空所有历史搜索记录
     */
    fun deleteAllHistorySearch() {
        val db = mMyDatabaseHelper.writableDatabase
        db.delete(TABLE_NAME, null, null)
    }
}
