/*
 * Shows a paged list of either the users someone follows (mode 2) or their fans (mode 1), with two
 * tabs to switch between them. The shared field mShowType holds the mode. onCreate binds the
 * adapter and calls setUi, which goes through setFansUi to set the mode, clear the list and fetch
 * page 1 through getData. Swipe-to-refresh reloads page 1, and load-more asks for the next page
 * and appends it. Tapping a row's child view sends a follow/unfollow request and then reloads page
 * 1, while tapping the row opens that user's home page.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.Bean.AllFansBean
import dalvetro.airbbag.lxm.hcy.Bean.AllFansModel
import dalvetro.airbbag.lxm.hcy.Bean.UpFollowBean
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean
import dalvetro.airbbag.lxm.hcy.adapter.AllFansActivityAdapter
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity
import dalvetro.airbbag.lxm.utils.EmptyUtils

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter

class AllFansActivity : BaseActivity() {
    private lateinit var guanzhu_line: View
    private lateinit var fans_line: View
    private lateinit var fans: TextView
    private lateinit var guanzhu: TextView
    private lateinit var fans_ll: LinearLayout
    private lateinit var guanzhu_ll: LinearLayout
    private lateinit var rv_layout: RecyclerView
    private lateinit var sw_layout: SwipeRefreshLayout
    private lateinit var mAdapter: AllFansActivityAdapter
    private val mGrayColor = "#666666"
    private var mBlueColor = "#3E5066"
    var mShowType = 2//1粉丝2关注
    /**
     * One-based page counter. It is reset to 1 on refresh, on a tab switch and on any failed load,
     * and it is incremented before each load-more request.
     */
    private var mPagerNum = 1
    /**
     * Set by getData from the same intent extra as mUserId, depending on mode; for each request
     * one of the two is set and the other is null.
     */
    private var mFansId: String? = null//粉丝id
    private var mUserId: String? = null//关注id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_fans)
        guanzhu_ll = findViewById(R.id.guanzhu_ll)
        fans_ll = findViewById(R.id.fans_ll)
        guanzhu = findViewById(R.id.guanzhu)
        fans = findViewById(R.id.fans)
        guanzhu_line = findViewById(R.id.guanzhu_line)
        fans_line = findViewById(R.id.fans_line)
        rv_layout = findViewById(R.id.rv_layout)
        sw_layout = findViewById(R.id.sw_layout)

        iv_bar_left.visibility = View.VISIBLE
        val personName = intent.getStringExtra("all_user_name")
        tv_title.text = personName
        // Without the extra the screen opens on the follow tab (2).
        mShowType = intent.getIntExtra("show_fans_type", 2)
        rv_layout.layoutManager = LinearLayoutManager(this)
        mAdapter = AllFansActivityAdapter()
        mAdapter.bindToRecyclerView(rv_layout)
        rv_layout.adapter = mAdapter
        mAdapter.openLoadAnimation()
        mAdapter.disableLoadMoreIfNotFullPage()
        // This also starts the first load, because setFansUi is called with isOnClick true and so
        // fetches page 1.
        setUi(mShowType)
        setOnClick()
    }

    private fun setOnClick() {
        guanzhu_ll.setOnClickListener {
            setFansUi(false,true)
        }
        fans_ll.setOnClickListener {
            setFansUi(true,true)
        }
        sw_layout.setOnRefreshListener {
            // A refresh starts again at page 1, and getData is told to replace the list rather
            // than append.
            mPagerNum = 1
            getData(mShowType, mPagerNum,false)
        }
        mAdapter.setOnLoadMoreListener({
            // The counter moves forward before the request, so a load after page 1 asks for page
            // 2.
            mPagerNum++
            getData(mShowType, mPagerNum,true)
        }, rv_layout)
        iv_bar_left.setOnClickListener { finish() }
        //关注和取消关注
        mAdapter.setOnItemChildClickListener { _, _, position ->
            when (mShowType) {
                //关注用户
                2 -> {
                    showLoading()
                    val apiService: NetUrl =
                        HttpManger.getInstance().getApiService(NetUrl::class.java)
                    // In follow mode the row's userId is the target of the follow toggle. On
                    // success the first page is fetched again and replaces the list, and that
                    // load's callbacks hide the loading indicator.
                    apiService.followAndUnfollow(UpFollowBean(mAdapter.data[position].userId.toString(),MyApplication.getUserCode())).subscribe(object :ResultObserver<CollectBean>(){
                        override fun onResult(t: CollectBean?) {
                            if (t == null) return
                            val msg: String = t.msg
                            Toast.makeText(this@AllFansActivity,msg,Toast.LENGTH_SHORT).show()
                            getData(mShowType, 1,false)
                        }
                        override fun onFailure(e: Throwable, error: String) {
                            hideLoading()
                            Toast.makeText(this@AllFansActivity,error,Toast.LENGTH_SHORT).show()
                        }
                    })
                }
                //粉丝
                1 -> {
                    showLoading()
                    val apiService: NetUrl =
                        HttpManger.getInstance().getApiService(NetUrl::class.java)
                    // In fans mode the row's fansId is the target instead of its userId.
                    apiService.followAndUnfollow(UpFollowBean(mAdapter.data[position].fansId.toString(),MyApplication.getUserCode())).subscribe(object :ResultObserver<CollectBean>(){
                        override fun onResult(t: CollectBean?) {
                            if (t == null) return
                            val msg: String = t.msg
                            Toast.makeText(this@AllFansActivity,msg,Toast.LENGTH_SHORT).show()
                            getData(mShowType, 1,false)
                        }
                        override fun onFailure(e: Throwable, error: String) {
                            hideLoading()
                            Toast.makeText(this@AllFansActivity,error,Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            var userId: String ?= null
            // Which id field identifies the tapped user depends on the mode, matching the field
            // the follow toggle uses.
            if (mShowType == 2) {
                userId = mAdapter.data[position].userId.toString()
            } else {
                userId = mAdapter.data[position].fansId.toString()
            }
            val intent = Intent(this, PersonalHomePageActivity::class.java)
            intent.putExtra("userId",userId)
            startActivity(intent)
        }
    }

    private fun setUi(showType: Int) {
        mAdapter.setShowType(showType)
        when(showType){
            //关注
            2->{
                setFansUi(false,true)
            }
            //粉丝
            1->{
                setFansUi(true,true)
            }
        }
    }

    /**
     * The query is built from the mode in mShowType, not from showType, although showType is the
     * one sent in the body. For example, with mode 2 and the extra "allvity_name_id" equal to "x",
     * the request is AllFansBean(pagerNum, showType, "x", null). In mode 1 it is
     * AllFansBean(pagerNum, showType, null, "x").
     */
    fun getData(showType: Int, pagerNum: Int,isLoadMore:Boolean) {
        when(mShowType){
            //关注
            2->{
                mFansId = intent.getStringExtra("allvity_name_id")
                mUserId = null
            }
            //粉丝
            1->{
                // apply runs its block, which clears mFansId, and then returns the extra itself,
                // so mUserId ends up holding the extra.
                mUserId = intent.getStringExtra("allvity_name_id").apply {
                    mFansId = null
                }
            }
        }

        dalvetro.airbbag.lxm.hcy.base.HttpManger.httpMangerInit.service.findFriends(
            AllFansBean(
                pagerNum, showType,
                mFansId, mUserId
            )
        )
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<AllFansModel> {
                override fun onSuccess(value: AllFansModel) {
                    hideLoading()
                    sw_layout.isRefreshing = false
                    // A page with fewer than 20 rows is taken as the last one. For example, 12
                    // rows ends load-more, while exactly 20 rows leaves it on, so one more page
                    // may be requested and may come back empty.
                    if (value.rows.size < 20) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                    // A refresh or a first load replaces the rows, and a load-more appends them
                    // after the existing ones.
                    if(!isLoadMore){
                        mAdapter.replaceData(value.rows)
                    }else{
                        mAdapter.addData(value.rows)
                    }
                    // This is set after every response, so an empty result shows the no-content
                    // view.
                    EmptyUtils.setAdapterEmptyView(mAdapter,"无数据",R.mipmap.ic_no_content)
                }

                override fun onFailed() {
                    hideLoading()
                    sw_layout.isRefreshing = false
                    // After a failure the next load-more starts again from page 2, and loadMoreEnd
                    // stops further automatic loads until the next refresh or tab switch.
                    mPagerNum = 1
                    EmptyUtils.setAdapterEmptyView(mAdapter,"无数据",R.mipmap.ic_no_content)
                    mAdapter.loadMoreEnd()
                }
            })
    }

    /**
     * 设置关注和粉丝样式
     */
    private fun setFansUi(isShowFans: Boolean,isOnClick:Boolean) {
        // Colours the chosen tab blue with its underline shown, and greys the other tab with its
        // underline hidden.
        if (isShowFans) {
            guanzhu.setTextColor(Color.parseColor(mGrayColor))
            guanzhu_line.visibility = View.GONE
            fans.setTextColor(Color.parseColor(mBlueColor))
            fans_line.visibility = View.VISIBLE
            // The mode only changes when isOnClick is true; every call shown passes true.
            if(isOnClick){
                mShowType = 1
            }
        } else {
            guanzhu.setTextColor(Color.parseColor(mBlueColor))
            guanzhu_line.visibility = View.VISIBLE
            fans.setTextColor(Color.parseColor(mGrayColor))
            fans_line.visibility = View.GONE
            if(isOnClick){
                mShowType = 2
            }
        }
        // The adapter is told the current mode so it can render rows for that mode.
        mAdapter.setShowType(mShowType)
        if(isOnClick){
            // The list is emptied directly before the reload, so the rows of the old tab don't
            // stay visible while page 1 of the new tab is loading.
            if(mAdapter.data.isNotEmpty()){
                mAdapter.data.clear()
            }
            mPagerNum = 1
            showLoading()
            getData(mShowType,mPagerNum,false)
        }
    }

}
