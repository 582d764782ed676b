/*
 * Holds a second search-history store in its own database file, with the same add, query and clear
 * logic as HistorySearchBuy plus deletion of a single name. The instance is a companion-held
 * singleton. getInstance reuses it only while callers pass a context of the same class as the
 * stored one; any other context class gets a fresh instance, with its own helper, that replaces
 * the stored one.
 */
package dalvetro.airbbag.lxm.hcy.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 描述： 历史搜索记录工具类
 */
class HistorySearchShunDai private constructor(context: Context) {

    private val mMyDatabaseHelper: MyDatabaseHelper

    var mContext: Context

    //利用单例设计模式
    companion object{
    private var mHistorySearchUtil: HistorySearchShunDai? = null

        private const val TABLE_NAME = "HistorySearchShunDai"

        //创建历史搜索表
        private const val CREATE_HISTORY_SEARCH = "create table HistorySearchShunDai(" +
                "id integer primary key autoincrement, " +
                "name text)"

        /**
         * Called from activity A, then again from A, the first instance is reused. A later call
         * from activity B builds a new instance, and A's next call builds yet another.
         */
        fun getInstance(context: Context): HistorySearchShunDai? {
            if (mHistorySearchUtil == null) {
                mHistorySearchUtil = HistorySearchShunDai(context)
            } else {
                // Classes are compared, not instances, so a new instance of the same activity
                // class keeps using the helper and context stored by the first one.
                if (mHistorySearchUtil!!.mContext.javaClass != context.javaClass) {
                    //目前的上下文环境不是同一个
                    mHistorySearchUtil = HistorySearchShunDai(context)
                }
            }
            return mHistorySearchUtil
        }
    }


    inner class MyDatabaseHelper
        (
        mContext: Context,
        name: String?,  //数据库名
        factoty: SQLiteDatabase.CursorFactory?,
        version: Int  //数据版本
    ) : SQLiteOpenHelper(mContext, name, factoty, version) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(CREATE_HISTORY_SEARCH)
        }

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, i: Int, i1: Int) {
        }

    }

    /**
     * 添加一条历史搜索
     *
     * @param name
     */
    fun putNewSearch(name: String?) {
        val db = mMyDatabaseHelper.writableDatabase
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
        // Newest first by descending id; a name added again keeps its original position, because
        // putNewSearch does not insert it twice.
        val cursor = db.query(
            TABLE_NAME,
            null, null, null, null, null,
            "id desc"
        )
        if (cursor.moveToFirst()) {
            do {
                val name =
                    cursor.getString(cursor.getColumnIndex("name"))!!
                list.add(name)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * 删除一条历史搜索
     *
     * @param name
     */
    fun deleteHistorySearch(name: String) {
        val db = mMyDatabaseHelper.writableDatabase
        // The delete matches every row with that name; putNewSearch keeps this to at most one.
        if (isExist(name)) {
            db.delete(TABLE_NAME, "name = ?", arrayOf(name))
        }
    }

    /**
     * 清空所有历史搜索记录
     */
    fun deleteAllHistorySearch() {
        val db = mMyDatabaseHelper.writableDatabase
        db.delete(TABLE_NAME, null, null)
    }

    /**
     * mMyDatabaseHelper has no initializer, so it is assigned here; mContext keeps the context
     * that getInstance later compares against.
     */
    init {
        mMyDatabaseHelper =
            MyDatabaseHelper(
                context, "HistorySearchShunDai.db",null, 1
            )
        mContext = context
    }
}
