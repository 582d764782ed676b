/*
 * Shows a server-loaded list of ratings with two filter rows above it: one by star level and one
 * with six type options. onCreate sets up the toolbar, list adapter, fixed star graphics and click
 * handlers, reads an id from the intent, then calls getData(true). That first load also fills the
 * count labels of both rows. Each filter tap resets the selection highlight in its row, stores the
 * choice in mStarType or mBuyType, and reloads with getData(false). Both filters are sent on every
 * request, so a star choice and a type choice narrow the list together.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.diyview.YStarView
import dalvetro.airbbag.lxm.hcy.Bean.SpeakBean
import dalvetro.airbbag.lxm.hcy.Bean.TotalX
import dalvetro.airbbag.lxm.hcy.adapter.UserSpeakAdapter
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.utils.EmptyUtils

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UserSpeakActivity : BaseActivity() {
    private var mAdapter: UserSpeakAdapter? = null
    private var mUserId: String? = null
    /**
     * Type filter sent to getSpeaks; null means no type filter. setOnClick sets it to 1 through 6,
     * and strt_all_content clears it.
     */
    private var mBuyType: Int? = null
    /**
     * Star filter sent to getSpeaks; null means every level. The star-row listeners set it to 1
     * through 5.
     */
    private var mStarType: Int? = null
    /**
     * Page size sent with page number 1; no later page is requested anywhere in this class.
     */
    private var pagerNum = 600
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_speak)
        visibility(iv_bar_left)
        iv_bar_left.setOnClickListener {
            finish()
        }
        gone(iv_bar_right)
        tv_title.text = resources.getString(R.string.store_ratings)
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = UserSpeakAdapter()
        mRecyclerView.adapter = mAdapter
        initStar()
        setOnClick()
        // The "startLevel" extra is stored in mUserId and passed as the first getSpeaks argument;
        // without the extra, mUserId stays null.
        if (intent.getStringExtra("startLevel") != null) {
            mUserId = intent.getStringExtra("startLevel")
        }
        // Passing true makes the first response also fill both rows' count labels.
        getData(true)
    }

    /**
     * Requests page 1 using the current mUserId, mStarType and mBuyType. On success it sets the
     * empty view and replaces all list items. isLoadNum decides whether the count labels are
     * rewritten from the response.
     */
    private fun getData(isLoadNum: Boolean) {
        showLoading()
        HttpManger.httpMangerInit.service.getSpeaks(
            mUserId,
            mStarType,
            mBuyType,
            1,
            pagerNum
        )
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<SpeakBean> {
                override fun onSuccess(value: SpeakBean) {
                    // The empty view is set again on every success, before replaceData, so an
                    // empty dataList shows the no-comments message.
                    EmptyUtils.setAdapterEmptyView(
                        mAdapter,
                        resources.getString(R.string.no_commetns),
                        R.mipmap.ic_no_content
                    )
                    hideLoading()
                    // Filter reloads pass false and skip this, so the labels keep the figures from
                    // the first response.
                    if(isLoadNum){
                        setStarViewNum(value.data.total)
                        setTypeViewNum(value.data.total)
                    }

                    // replaceData swaps the whole list, so results from an earlier filter do not
                    // remain alongside the new ones.
                    mAdapter!!.replaceData(value.data.dataList)

                }

                // replaceData is not called here, so items from the last successful load stay in
                // the adapter.
                override fun onFailed() {
                    hideLoading()
                    EmptyUtils.setAdapterEmptyView(
                        mAdapter,
                        "获取失败",
                        R.mipmap.ic_no_content
                    )
                }
            })

    }

    /**
     * Each label is its string resource minus its last character, followed by a count. For
     * example, a 5-character resource keeps 4 characters, and a count of 12 is appended. us_str2
     * and us_str6 take the us_str6 and us_str2 resources and show fourType and thereType. This
     * matches the buy types 4 and 3 that those views set in setOnClick.
     */
    private fun setTypeViewNum(total: TotalX) {
        var us_str1 = findViewById<TextView>(R.id.us_str1)
        var us_str2 = findViewById<TextView>(R.id.us_str2)
        var us_str3 = findViewById<TextView>(R.id.us_str3)
        var us_str4 = findViewById<TextView>(R.id.us_str4)
        var us_str5 = findViewById<TextView>(R.id.us_str5)
        var us_str6 = findViewById<TextView>(R.id.us_str6)
        var strt_all = findViewById<TextView>(R.id.strt_all_content)
        us_str1.text = resources.getString(R.string.us_str1)
            .take(resources.getString(R.string.us_str1).length - 1) + total.oneType
        us_str2.text = resources.getString(R.string.us_str6)
            .take(resources.getString(R.string.us_str6).length - 1) + total.fourType
        us_str3.text = resources.getString(R.string.us_str3)
            .take(resources.getString(R.string.us_str3).length - 1) + total.sixType
        us_str4.text = resources.getString(R.string.us_str4)
            .take(resources.getString(R.string.us_str4).length - 1) + total.twoType
        us_str5.text = resources.getString(R.string.us_str5)
            .take(resources.getString(R.string.us_str5).length - 1) + total.fiveType
        us_str6.text = resources.getString(R.string.us_str2)
            .take(resources.getString(R.string.us_str2).length - 1) + total.thereType
        // The "all" type label shows the sum of the six counts; for example, 1+2+0+3+0+4 gives the
        // resource text plus " 10".
        val i =
            total.oneType + total.twoType + total.thereType + total.fourType + total.fiveType + total.sixType
        strt_all.text = resources.getString(R.string.all) + " " + i
    }


    /**
     * Writes one count per star level and their sum. For example, levels 5, 0, 2, 1, 3 show "all"
     * followed by " 11".
     */
    private fun setStarViewNum(total: TotalX) {
        var one_text = findViewById<TextView>(R.id.one_text)
        var two_text = findViewById<TextView>(R.id.two_text)
        var there_text = findViewById<TextView>(R.id.three_text)
        var four_text = findViewById<TextView>(R.id.four_text)
        var five_text = findViewById<TextView>(R.id.five_text)
        var strt_all = findViewById<TextView>(R.id.strt_all)
        one_text.text = total.oneLeve.toString() + ""
        two_text.text = total.twoLeve.toString() + ""
        there_text.text = total.thereLeve.toString() + ""
        four_text.text = total.fourLeve.toString() + ""
        five_text.text = total.fiveLeve.toString() + ""
        val i =
            total.oneLeve + total.twoLeve + total.thereLeve + total.fourLeve + total.fiveLeve
        strt_all.text = resources.getString(R.string.all) + " " + i
    }

    /**
     * Each of the five YStarView rows gets the same number for setStarCount and setRating, from 1
     * for one up to 5 for five.
     */
    private fun initStar() {
        var one = findViewById<YStarView>(R.id.one)
        var two = findViewById<YStarView>(R.id.two)
        var there = findViewById<YStarView>(R.id.three)
        var four = findViewById<YStarView>(R.id.four)
        var five = findViewById<YStarView>(R.id.five)
        one.setStarCount(1)
        one.setRating(1)
        two.setStarCount(2)
        two.setRating(2)
        there.setStarCount(3)
        there.setRating(3)
        four.setStarCount(4)
        four.setRating(4)
        five.setStarCount(5)
        five.setRating(5)
    }

    /**
     * Wires all thirteen filter views. Star-row taps call updateSelectState1 with an index that
     * runs opposite to the star level, while type-row taps pass their view's position. Every tap
     * reloads with getData(false), keeping the other row's filter.
     */
    private fun setOnClick() {
        val strt_all = findViewById<TextView>(R.id.strt_all)
        val strt_all_content = findViewById<TextView>(R.id.strt_all_content)
        val onell = findViewById<View>(R.id.onell)
        val twoll = findViewById<View>(R.id.twoll)
        val threell = findViewById<View>(R.id.threell)
        val fourll = findViewById<View>(R.id.fourll)
        val fivell = findViewById<View>(R.id.fivell)
        val us_str1 = findViewById<TextView>(R.id.us_str1)
        val us_str2 = findViewById<TextView>(R.id.us_str2)
        val us_str3 = findViewById<TextView>(R.id.us_str3)
        val us_str4 = findViewById<TextView>(R.id.us_str4)
        val us_str5 = findViewById<TextView>(R.id.us_str5)
        val us_str6 = findViewById<TextView>(R.id.us_str6)
        // Both "all" entries start highlighted, matching the initial null mStarType and mBuyType.
        strt_all.isSelected = true
        strt_all_content.isSelected = true
        strt_all_content.setOnClickListener() {
            updateSelectState2(0)
            // Clearing only the type filter keeps any star filter already chosen.
            mBuyType = null
            getData(false)
        }
        onell.setOnClickListener() {
            // Index 5 highlights onell in updateSelectState1, so star level 1 pairs with index 5
            // and level 5 with index 1.
            updateSelectState1(5)
            mStarType = 1
            getData(false)
        }
        twoll.setOnClickListener() {
            updateSelectState1(4)
            mStarType = 2
            getData(false)
        }
        threell.setOnClickListener() {
            updateSelectState1(3)
            mStarType = 3
            getData(false)
        }
        fourll.setOnClickListener() {
            updateSelectState1(2)
            mStarType = 4
            getData(false)
        }
        fivell.setOnClickListener() {
            updateSelectState1(1)
            mStarType = 5
            getData(false)
        }
        strt_all.setOnClickListener() {
            updateSelectState1(0)
            // Clearing only the star filter keeps any type filter already chosen.
            mStarType = null
            getData(false)
        }
        us_str1.setOnClickListener() {
            updateSelectState2(1)
            // Type-row buy values: us_str1 sends 1, us_str2 sends 4, us_str3 sends 6, us_str4
            // sends 2, us_str5 sends 5 and us_str6 sends 3. These match the counts setTypeViewNum
            // shows on each view.
            mBuyType = 1
            getData(false)
        }
        us_str2.setOnClickListener() {
            updateSelectState2(2)
            mBuyType = 4
            getData(false)
        }
        us_str3.setOnClickListener() {
            updateSelectState2(3)
            mBuyType = 6
            getData(false)
        }
        us_str4.setOnClickListener() {
            updateSelectState2(4)
            mBuyType = 2
            getData(false)
        }
        us_str5.setOnClickListener() {
            updateSelectState2(5)
            mBuyType = 5
            getData(false)
        }
        us_str6.setOnClickListener() {
            updateSelectState2(6)
            mBuyType = 3
            getData(false)
        }
    }

    /**
     * Clears the highlight on all six star-row views, then sets one. Index 0 selects strt_all and
     * 1 through 5 select fivell down to onell. Any other index leaves none selected and prints a
     * message.
     */
    private fun updateSelectState1(index: Int) {
        val strt_all = findViewById<TextView>(R.id.strt_all)
        val fivell = findViewById<View>(R.id.fivell)
        val fourll = findViewById<View>(R.id.fourll)
        val threell = findViewById<View>(R.id.threell)
        val twoll = findViewById<View>(R.id.twoll)
        val onell = findViewById<View>(R.id.onell)
        strt_all.isSelected = false
        fivell.isSelected = false
        fourll.isSelected = false
        threell.isSelected = false
        twoll.isSelected = false
        onell.isSelected = false
        when (index) {
            0 -> strt_all.isSelected = true
            1 -> fivell.isSelected = true
            2 -> fourll.isSelected = true
            3 -> threell.isSelected = true
            4 -> twoll.isSelected = true
            5 -> onell.isSelected = true
            else -> {
                println("click fail")
            }
        }

    }

    /**
     * Clears all seven type-row views, then highlights one. Index 0 selects strt_all_content and 1
     * through 6 select us_str1 through us_str6. Any other index leaves none selected and prints a
     * message.
     */
    private fun updateSelectState2(index: Int) {
        val strt_all_content = findViewById<TextView>(R.id.strt_all_content)
        val us_str1 = findViewById<TextView>(R.id.us_str1)
        val us_str2 = findViewById<TextView>(R.id.us_str2)
        val us_str3 = findViewById<TextView>(R.id.us_str3)
        val us_str4 = findViewById<TextView>(R.id.us_str4)
        val us_str5 = findViewById<TextView>(R.id.us_str5)
        val us_str6 = findViewById<TextView>(R.id.us_str6)
        strt_all_content.isSelected = false
        us_str1.isSelected = false
        us_str2.isSelected = false
        us_str3.isSelected = false
        us_str4.isSelected = false
        us_str5.isSelected = false
        us_str6.isSelected = false
        when (index) {
            0 -> strt_all_content.isSelected = true
            1 -> us_str1.isSelected = true
            2 -> us_str2.isSelected = true
            3 -> us_str3.isSelected = true
            4 -> us_str4.isSelected = true
            5 -> us_str5.isSelected = true
            6 -> us_str6.isSelected = true
            else -> {
                println("click fail")
            }
        }

    }
}
