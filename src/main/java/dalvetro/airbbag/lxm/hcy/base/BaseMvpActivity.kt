/*
 * Base activity that sets the layout, creates the presenter, attaches itself as the presenter's
 * view, then runs initView, initEvent and initData in that order. onDestroy detaches the presenter
 * and clears it.
 */
package dalvetro.airbbag.lxm.hcy.base

import android.os.Bundle

abstract class BaseMvpActivity<V,T:BasePresenter<V>> : BaseActivity(){
     var  mPresenter:T?=null
         protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        mPresenter =  getPresenter()
        mPresenter?.let {
            // The cast is unchecked, so a subclass must itself implement V.
            it.attachView(this as V)
        }
        initView()
        initEvent()
        initData()
    }


    abstract fun getPresenter(): T


    abstract  fun getLayoutId(): Int
    abstract  fun initView()
    abstract  fun initEvent()
    abstract  fun initData()


    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.let {
            mPresenter?.unAttachView()
            mPresenter = null
        }
    }
}
