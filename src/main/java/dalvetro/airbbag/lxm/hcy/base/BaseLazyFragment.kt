/*
 * Base fragment for ViewPager pages that waits to call loadData until the page is both visible and
 * has its view created, and calls it at most once per instance. Two flags meet in
 * lazyLoadDataIfPrepared: onViewCreated sets isViewPrepare, and setUserVisibleHint reports
 * visibility, so whichever arrives second triggers the load. onCreateView inflates getLayoutId,
 * then calls setView and setOnClick before returning the view. onAttach builds the loading dialog
 * that showLoading and closeLoading toggle.
 */
package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.app.LoadDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Describe:添加了ViewPager+Fragment的懒加载解决方案
 */
abstract class BaseLazyFragment : Fragment() {

    /**
     * Fragment的View加载完毕的标记
     */
    private var isViewPrepare = false
    /**
     * 实现Lazy误差数据只加载一次
     */
    private  var isLoadData = false
    /**
     * Fragment的根View
     */
    private var mRootView: View? = null
    private   lateinit var mContext: Context
    private var mLoadingDialog: LoadDialog? = null

    /**
     * The pager may call this before the view exists. In that case isViewPrepare is still false,
     * and the load waits for onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //isVisibleToUser是true表示该Fragment对用户可见
        if (isViewPrepare) {
            //对于默认tab和间隔checked tab需要等待isViewPrepare = true时才能加载数据
            lazyLoadDataIfPrepared()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mLoadingDialog = LoadDialog(mContext)
    }

    protected abstract  fun getLayoutId(): Int

    private fun lazyLoadDataIfPrepared() {
        if (userVisibleHint && isViewPrepare && !isLoadData) {
            loadData()
            // isLoadData is never reset, so later visibility changes never reload, even after the
            // view is recreated.
            isLoadData = true
        }
    }

    /**
     * 子类加载数据：Fragment可见且View准备好后只调用一次
     */
    open fun loadData() {

    }


    open  fun setView(){

    }
    open  fun setOnClick(){

    }

    //View创建完成后标记并尝试加载数据
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        //调用lazyLoadDataIfPrepared()方法
        lazyLoadDataIfPrepared()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is inflated with a null parent, so the root's layout params are not applied.
        // setView and setOnClick run before onViewCreated, and so before any loadData.
        mRootView = inflater.inflate(getLayoutId(),null)
        setView()
        setOnClick()
        return mRootView
    }


    fun startActivity(mClass: Class<Any>, mContext: Context) {
        val intent = Intent()
        intent.setClass(mContext, mClass)
        mContext.startActivity(intent)
    }


    fun startActivity(
        mClass: Class<Any>, mContext: Context, key: String, value: String) {
        val intent = Intent()
        intent.putExtra(key, value)
        intent.setClass(mContext, mClass)
        mContext.startActivity(intent)
    }

    /**
     * Before onAttach the dialog is null, so this call and closeLoading do nothing.
     */
    fun showLoading() {
        mLoadingDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    fun closeLoading() {
        mLoadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }
}
