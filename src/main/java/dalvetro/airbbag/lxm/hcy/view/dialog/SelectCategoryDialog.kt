/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists first-level categories
 * fetched from the network. bindView builds the list and starts the request, and the request's
 * callback fills the adapter when it returns. bindListener reads mAdapter, so it depends on
 * bindView having run first. Tapping a row's check icon marks only that row, reports its id and
 * localized name to the listener, and closes the dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.LanguageUtil

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectCategoryDialog(private val mContext: Context) : BaseDialog(mContext) {

    /**
     * This may be null. A tap then still updates the check flags and dismisses the dialog, but
     * nothing is reported.
     */
    private var mListener: ChooseListener? = null

    private lateinit var mAdapter: SelectCategoryDialogAdapter
    private lateinit var rcv: RecyclerView


    override fun getLayoutId(): Int {
        return R.layout.dialog_select_category
    }

    override fun bindView() {
        rcv = findViewById(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(mContext)
        // The adapter must exist before the request starts, because the response callback calls
        // replaceData on it. bindListener also reads it, and the lateinit field would throw if it
        // were unset.
        mAdapter = SelectCategoryDialogAdapter()
        rcv.adapter = mAdapter
        // The request is asynchronous, so the list stays empty until the response arrives.
        getProductBigCatList()
    }

    override fun bindListener() {

        // Only the is_iv child reaches this handler, since convert registers only that view with
        // addOnClickListener.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.getId() == R.id.is_iv) {
                val data = mAdapter.data[position]
                // Only the tapped index keeps its flag, so at most one item is checked. For
                // example, tapping position 2 of 4 leaves the flags as false, false, true, false.
                for (i in 0 until mAdapter.data.size) {
                    val dd = mAdapter.data[i]
                    dd.isCheck = (i == position)
                }
                if (mListener != null) {
                    // This uses the same language test as convert, so the listener gets the name
                    // the user saw on screen.
                    if (LanguageUtil.isChinese()) {
                        mListener!!.selectChoose(data.id, data.nameCn)
                    } else {
                        mListener!!.selectChoose(data.id, data.name)
                    }
                }
                dismiss()
            }
        }

    }

    /**
     * 获取大分类
     */
    fun getProductBigCatList() {
        HttpManger.getInstance().getApiService(NetUrl::class.java).firstLevelCategories
            .subscribeWith(object : ResultObserver<BigCatBean>() {
                override fun onResult(t: BigCatBean?) {
                    // A null result leaves the current list unchanged. onFailure does nothing, so
                    // a failed request leaves the list empty.
                    if (t != null) {
                        mAdapter.replaceData(t.data)
                    }
                }

                override fun onFailure(e: Throwable, error: String) {
                }
            })

    }


    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        // The params argument must not be null here, or the !! throws.
        params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
    }


    /**
     * Returns a shape whose only fill is fully transparent, so the window background paints
     * nothing.
     */
    override fun getBackDrawable(): Drawable? {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }


    fun setListener(mListener: ChooseListener?) {
        this.mListener = mListener
    }

    interface ChooseListener {
        fun selectChoose(id: Int, name: String)
    }


    class SelectCategoryDialogAdapter :
        BaseQuickAdapter<BigCatBean.Data, BaseViewHolder>(R.layout.dialog_like_item2) {
        /**
         * The row text switches between nameCn and name on the current language, loads the image
         * into iv, and sets the is_iv icon from the item's isCheck flag.
         */
        override fun convert(helper: BaseViewHolder?, item: BigCatBean.Data?) {
            if (item != null) {
                if (LanguageUtil.isChinese()) {
                    helper?.setText(R.id.tv, item.nameCn)
                } else {
                    helper?.setText(R.id.tv, item.name)
                }
                val image = item.image
                GlideUtils.displayImage(image, helper?.getView<ImageView>(R.id.iv))
                // This is what routes taps on the check icon to the child-click handler in
                // bindListener.
                helper?.addOnClickListener(R.id.is_iv)
                if (item.isCheck) {
                    helper?.getView<ImageView>(R.id.is_iv)!!.setImageResource(R.drawable.ic_choose)
                } else {
                    helper?.getView<ImageView>(R.id.is_iv)!!.setImageResource(R.drawable.ic_no_choose)
                }

            }
        }
    }
}
