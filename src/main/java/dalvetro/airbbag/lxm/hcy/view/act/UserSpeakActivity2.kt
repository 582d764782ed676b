/*
 * Lists a user's reviews in pages of 20, filtered by a star level and a purchase type, with
 * per-filter counts in a header. Every resume and every filter tap starts again from page 1
 * through getData, which shows the loading dialog and replaces the list. Scrolling to the end asks
 * for the next page and appends it. mStarType and mBuyType are shared state: each tap changes one
 * of them and leaves the other in place, so the two filters combine. The adapter and click
 * handlers are set up in onActivityCreated, which runs before onResume's first request.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.diyview.YStarView
import dalvetro.airbbag.lxm.hcy.Bean.SpeakBean
import dalvetro.airbbag.lxm.hcy.Bean.TotalX
import dalvetro.airbbag.lxm.hcy.adapter.UserSpeakAdapter
import dalvetro.airbbag.lxm.hcy.base.BaseLoadingView
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.utils.EmptyUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UserSpeakActivity2 : Fragment() {

    /**
     * Created in onActivityCreated; getData dereferences it with !!, so no request may run before
     * that setup.
     */
    private var mAdapter: UserSpeakAdapter? = null

    /**
     * Taken from the arguments bundle when one exists, otherwise from MyApplication.getUserCode();
     * passed as-is to the request, so it can be null.
     */
    private var mUserId: String? = null
    private var mStarType: Int? = null       // 星级 1 ~ 5 , 全部 : null
    private var mBuyType: Int? = null
    /**
     * Guards against stacking page requests: set when a load-more starts, cleared when it succeeds
     * or fails.
     */
    private var mIsLoadingMore: Boolean = false
    /**
     * Page size sent with every request.
     */
    private var pagerNum: Int = 20
    /**
     * One-based page index; reset to 1 by every fresh load and raised by one before each
     * load-more.
     */
    private var mPageNum: Int = 1
    /**
     * Lazy, so requireContext() runs only at the first show, which comes from onResume while the
     * fragment is attached.
     */
    private val mLoadingView: BaseLoadingView by lazy { BaseLoadingView(requireContext()) }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 and refreshes the header counts each time the page comes back to the
        // front.
        getData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the layout's root attributes are not resolved against the
        // container.
        return LayoutInflater.from(context).inflate(R.layout.activity_user_speak2, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mUserId = if (arguments != null) arguments?.getString("userId") else MyApplication.getUserCode()
        val v = view ?: return
        val rv: RecyclerView = v.findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = UserSpeakAdapter()
        rv.adapter = mAdapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Fires when the list stops scrolling with one of its last two rows in view;
                    // for example, with 20 rows the last visible index must be at least 18.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 2) {
                        if (!mIsLoadingMore) {
                            // The page is raised before the request; onFailed lowers it again if
                            // that request fails.
                            mPageNum++
                            getData(false, true)
                        }
                    }
                }
            }

        })
        initStar()
        setOnClick()
    }

    /**
     * isLoadNum also refreshes the star and type counts; isLoadMore appends the next page instead
     * of replacing the list from page 1.
     */
    private fun getData(isLoadNum: Boolean, isLoadMore: Boolean = false) {
        // Drops a second load-more while one is still in flight.
        if (isLoadMore && mIsLoadingMore) {
            return
        }
        if (isLoadMore) mIsLoadingMore = true
        // A fresh load always starts at page 1, whatever page scrolling had reached.
        if (!isLoadMore) mPageNum = 1
        if (!isLoadMore) showLoading()

        // The current filters go with every request: a null star or purchase type means all.
        HttpManger.httpMangerInit.service.getSpeaks(mUserId, mStarType, mBuyType, mPageNum, pagerNum)
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<SpeakBean> {
                override fun onSuccess(value: SpeakBean) {
                    // A reply that comes after the page is closed finds the fragment without a context.
                    if (!isAdded) return
                    // Sets the text and image shown when the list is empty.
                    EmptyUtils.setAdapterEmptyView(mAdapter,
                        resources.getString(R.string.no_commetns), R.mipmap.ic_no_content)

                    if (!isLoadMore) hideLoading()
                    // The counts are written only on loads that ask for them, so a filter tap
                    // leaves the header totals unchanged.
                    if (isLoadNum) {
                        setStarViewNum(value.data.total)
                        setTypeViewNum(value.data.total)
                    }
                    if (isLoadMore){
                        // Appends the page to the rows already shown.
                        mAdapter!!.addData(value.data.dataList)
                        mIsLoadingMore = false
                    }else{
                        // Replaces all rows with page 1 of the current filters.
                        mAdapter!!.replaceData(value.data.dataList)
                    }
                }

                override fun onFailed() {
                    if (!isLoadMore) hideLoading()
                    // Clearing the flag and stepping the page back on failure lets a later scroll
                    // ask for the same page again (unless a fresh load has meanwhile reset it to 1).
                    if (isLoadMore) {
                        mIsLoadingMore = false
                        if (mPageNum > 1) mPageNum--
                    }
                    // Shows the failure text as the empty view.
                    EmptyUtils.setAdapterEmptyView(mAdapter,"获取失败", R.mipmap.ic_no_content)
                }
            })
    }

    /**
     * Each label's count matches the purchase type its click handler sends: the second label shows
     * fourType because tapping it sends mBuyType 4, and the sixth shows thereType for type 3.
     */
    private fun setTypeViewNum(total: TotalX) {
        val v = view ?: return
        val str1: TextView = v.findViewById(R.id.us_str1)
        val str2: TextView = v.findViewById(R.id.us_str2)
        val str3: TextView = v.findViewById(R.id.us_str3)
        val str4: TextView = v.findViewById(R.id.us_str4)
        val str5: TextView = v.findViewById(R.id.us_str5)
        val str6: TextView = v.findViewById(R.id.us_str6)
        val allContent: TextView = v.findViewById(R.id.strt_all_content)

        // take(length - 1) drops the last character of the string resource before the count is
        // appended; for a five-character string, the first four are kept.
        str1.text = resources.getString(R.string.us_str1).take(resources.getString(R.string.us_str1).length - 1) + total.oneType
        str2.text = resources.getString(R.string.us_str6).take(resources.getString(R.string.us_str6).length - 1) + total.fourType
        str3.text = resources.getString(R.string.us_str3).take(resources.getString(R.string.us_str3).length - 1) + total.sixType
        str4.text = resources.getString(R.string.us_str4).take(resources.getString(R.string.us_str4).length - 1) + total.twoType
        str5.text = resources.getString(R.string.us_str5).take(resources.getString(R.string.us_str5).length - 1) + total.fiveType
        str6.text = resources.getString(R.string.us_str2).take(resources.getString(R.string.us_str2).length - 1) + total.thereType

        // The total shown next to the all-types label is the sum of the six type counts.
        val sum: Int = (total.oneType + total.twoType + total.thereType + total.fourType + total.fiveType + total.sixType)
        allContent.text = resources.getString(R.string.all) + " " + sum
    }

    /**
     * Writes the count for each star level and their sum into the star header.
     */
    private fun setStarViewNum(total: TotalX) {
        val v = view ?: return
        val one: TextView = v.findViewById(R.id.one_text)
        val two: TextView = v.findViewById(R.id.two_text)
        val three: TextView = v.findViewById(R.id.three_text)
        val four: TextView = v.findViewById(R.id.four_text)
        val five: TextView = v.findViewById(R.id.five_text)
        val all: TextView = v.findViewById(R.id.strt_all)
        // Concatenating with an empty string turns each count into text.
        one.text = "" + total.oneLeve
        two.text = "" + total.twoLeve
        three.text = "" + total.thereLeve
        four.text = "" + total.fourLeve
        five.text = "" + total.fiveLeve
        val sum: Int = (total.oneLeve + total.twoLeve + total.thereLeve + total.fourLeve + total.fiveLeve)
        all.text = resources.getString(R.string.all) + " " + sum

    }

    /**
     * Gives each star row n stars with n of them filled, for n from 1 to 5.
     */
    private fun initStar() {
        val v = view ?: return
        val one: YStarView = v.findViewById(R.id.one)
        val two: YStarView = v.findViewById(R.id.two)
        val three: YStarView = v.findViewById(R.id.three)
        val four: YStarView = v.findViewById(R.id.four)
        val five: YStarView = v.findViewById(R.id.five)

        one.setStarCount(1)
        one.setRating(1)
        two.setStarCount(2)
        two.setRating(2)
        three.setStarCount(3)
        three.setRating(3)
        four.setStarCount(4)
        four.setRating(4)
        five.setStarCount(5)
        five.setRating(5)
    }

    /**
     * Star taps call updateSelectState1 with the reversed index (6 minus the star level), because
     * that method counts from the five-star row down.
     */
    private fun setOnClick() {
        val v = view ?: return
        // 星级选择 , 默认 null 全选
        val star0View: TextView = v.findViewById(R.id.strt_all)
        val strAll: TextView = v.findViewById(R.id.strt_all_content)
        val star1View: View = v.findViewById(R.id.onell)
        val star2View: View = v.findViewById(R.id.twoll)
        val star3View: View = v.findViewById(R.id.threell)
        val star4View: View = v.findViewById(R.id.fourll)
        val star5View: View = v.findViewById(R.id.fivell)

        val strText1: TextView = v.findViewById(R.id.us_str1)
        val strText2: TextView = v.findViewById(R.id.us_str2)
        val strText3: TextView = v.findViewById(R.id.us_str3)
        val strText4: TextView = v.findViewById(R.id.us_str4)
        val strText5: TextView = v.findViewById(R.id.us_str5)
        val strText6: TextView = v.findViewById(R.id.us_str6)

        // Both "all" entries start selected, matching the null filters the first request uses.
        star0View.isSelected = true
        strAll.isSelected = true

        // Clears only the purchase-type filter; the star filter stays as it was.
        strAll.setOnClickListener { updateSelectState2(0); mBuyType = null; getData(false) }
        // One star: index 5 in updateSelectState1 highlights the one-star row and its count.
        star1View.setOnClickListener { updateSelectState1(5); mStarType = 1; getData(false) }
        star2View.setOnClickListener { updateSelectState1(4); mStarType = 2; getData(false) }
        star3View.setOnClickListener { updateSelectState1(3); mStarType = 3; getData(false) }
        star4View.setOnClickListener { updateSelectState1(2); mStarType = 4; getData(false) }
        star5View.setOnClickListener { updateSelectState1(1); mStarType = 5; getData(false) }

        // Clears only the star filter, so any chosen purchase type still applies.
        star0View.setOnClickListener { updateSelectState1(0); mStarType = null; getData(false) }

        // Positions 1 to 6 follow the label order; the type codes sent with them are 1, 4, 6, 2,
        // 5, 3.
        strText1.setOnClickListener { updateSelectState2(1); mBuyType = 1; getData(false) }
        strText2.setOnClickListener { updateSelectState2(2); mBuyType = 4; getData(false) }
        strText3.setOnClickListener { updateSelectState2(3); mBuyType = 6; getData(false) }
        strText4.setOnClickListener { updateSelectState2(4); mBuyType = 2; getData(false) }
        strText5.setOnClickListener { updateSelectState2(5); mBuyType = 5; getData(false) }
        strText6.setOnClickListener { updateSelectState2(6); mBuyType = 3; getData(false) }
    }

    // 显示星级选中的
    private fun updateSelectState1(position: Int) {
        // Clears every star row and its count text, then highlights only the chosen one, so
        // exactly one star entry stays selected.
        val v = view ?: return
        val star0View: TextView = v.findViewById(R.id.strt_all)
        val star5View: View = v.findViewById(R.id.fivell)
        val star4View: View = v.findViewById(R.id.fourll)
        val star3View: View = v.findViewById(R.id.threell)
        val star2View: View = v.findViewById(R.id.twoll)
        val star1View: View = v.findViewById(R.id.onell)
        val strText5: TextView = v.findViewById(R.id.five_text)
        val strText4: TextView = v.findViewById(R.id.four_text)
        val strText3: TextView = v.findViewById(R.id.three_text)
        val strText2: TextView = v.findViewById(R.id.two_text)
        val strText1: TextView = v.findViewById(R.id.one_text)

        star0View.isSelected = false
        star5View.isSelected = false
        star4View.isSelected = false
        star3View.isSelected = false
        star2View.isSelected = false
        star1View.isSelected = false

        strText5.isSelected = false
        strText4.isSelected = false
        strText3.isSelected = false
        strText2.isSelected = false
        strText1.isSelected = false

        // Index 1 is the five-star row and 5 is the one-star row; setOnClick passes only 0 to 5,
        // so the else branch is never reached from there.
        when (position) {
            0 -> star0View.isSelected = true
            1 -> {
                star5View.isSelected = true
                strText5.isSelected = true
            }
            2 -> {
                star4View.isSelected = true
                strText4.isSelected = true
            }
            3 -> {
                star3View.isSelected = true
                strText3.isSelected = true
            }
            4 -> {
                star2View.isSelected = true
                strText2.isSelected = true
            }
            5 -> {
                star1View.isSelected = true
                strText1.isSelected = true
            }
            else -> println("click fail")
        }
    }

    // 显示类型选中的
    private fun updateSelectState2(position: Int) {
        // Works like updateSelectState1 for the purchase-type labels, but with no separate count
        // views to highlight.
        val v = view ?: return
        val strAll: TextView = v.findViewById(R.id.strt_all_content)
        val strText1: TextView = v.findViewById(R.id.us_str1)
        val strText2: TextView = v.findViewById(R.id.us_str2)
        val strText3: TextView = v.findViewById(R.id.us_str3)
        val strText4: TextView = v.findViewById(R.id.us_str4)
        val strText5: TextView = v.findViewById(R.id.us_str5)
        val strText6: TextView = v.findViewById(R.id.us_str6)

        strAll.isSelected = false
        strText1.isSelected = false
        strText2.isSelected = false
        strText3.isSelected = false
        strText4.isSelected = false
        strText5.isSelected = false
        strText6.isSelected = false
        // The index matches the label number directly: 0 is "all" and 1 to 6 are us_str1 to
        // us_str6.
        when (position) {
            0 -> strAll.isSelected = true
            1 -> strText1.isSelected = true
            2 -> strText2.isSelected = true
            3 -> strText3.isSelected = true
            4 -> strText4.isSelected = true
            5 -> strText5.isSelected = true
            6 -> strText6.isSelected = true
            else -> println("click fail")
        }
    }

    private fun showLoading() {
        mLoadingView.show()
    }

    private fun hideLoading(){
        // Checking isShowing first means calling this with no dialog up does nothing.
        if(mLoadingView.isShowing){
            mLoadingView.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog still on screen when the fragment goes away, so it does not
        // outlive its host.
        hideLoading()
    }
}
