/*
 * Lets the user pick interests from five fixed categories in a grid and reports the chosen titles
 * to a listener set by the caller. The adapter flips each bean's isCheck and reports a running
 * count, which updates the "selected" label. On submit the dialog reads the beans' flags rather
 * than that count to build the result. With nothing selected it shows a toast and stays open;
 * otherwise it calls the listener and closes.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.Logger
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LikeDialog(private val mContext: Context) : BaseDialog(mContext) {
    private lateinit var rv: RecyclerView
    private lateinit var choose_tv: TextView
    private lateinit var submmit_tv: TextView
    private lateinit var mTitles: MutableList<String>
    override fun bindView() {
        rv = findViewById(R.id.rv)
        choose_tv = findViewById(R.id.choose_tv)
        submmit_tv = findViewById(R.id.submmit_tv)
        // Holds the titles from the latest submit; it is cleared at the start of each click so
        // that repeated submits don't accumulate entries.
        mTitles = mutableListOf()
        // Five columns, so the five categories from getCategories fit in one row.
        rv.layoutManager = GridLayoutManager(mContext, 5)
         val adapter = LikeDialogAdapter()
        rv.adapter =adapter
        adapter.replaceData(getCategories())
        adapter.setListener(object : LikeDialogAdapter.ChooseListener {
            override fun onYes(mInt: Int) {
                choose_tv.text="已选择$mInt"
            }
        })
        submmit_tv.setOnClickListener {
            mTitles.clear()
            val data=adapter.data
            // Walks the beans in adapter order, so titles come out in getCategories order:
            // checking the fourth and then the first category still yields the first title before
            // the fourth.
            for (bean in data) {
                if (bean.isCheck) {
                    mTitles.add(bean.mTitle)
                }
            }
            Logger.d(mTitles)
            if (mTitles.isNotEmpty()){
                // The listener is optional; if none was set, the dialog still closes.
                mListener?.onYes(mTitles)
                dismiss()
            }else{
                Toast.makeText(mContext,"请选择您的兴趣爱好~",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a fresh list on each call with every item unchecked, so each dialog starts with no
     * selection.
     */
    fun getCategories():ArrayList<LikeDialogBean>{
        return arrayListOf(
            LikeDialogBean(false,R.drawable.ic_zhubao,"钟表珠宝"),
            LikeDialogBean(false,R.drawable.ic_meizhuang,"美妆护肤"),
            LikeDialogBean(false,R.drawable.ic_yifu,"时装配饰"),
            LikeDialogBean(false,R.drawable.ic_food,"食品健康"),
            LikeDialogBean(false,R.drawable.ic_dianqi,"电器数码"))
    }

    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun getBackDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 15.0f
        drawable.setColor(Color.parseColor("#ffffff"))
        return drawable
    }
    /**
     * Receives the chosen titles on submit; it must be set through setListener before the user
     * presses submit.
     */
    private var mListener: ChooseListener? = null
    interface ChooseListener {
        fun onYes(mInt: MutableList<String>)
    }

    fun setListener(mListener: ChooseListener?) {
        this.mListener = mListener
    }
    override fun bindListener() {

    }
    override fun getLayoutId()=R.layout.dialog_like
}
