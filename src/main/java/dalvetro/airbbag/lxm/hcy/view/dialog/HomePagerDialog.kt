/*
 * Shows a horizontally scrolling list of new-shop items in a centered dialog and sends a tap on an
 * item either to the product page or to login. bindView builds the adapter and list, setData fills
 * it from a NewShopBean, and bindListener hooks item taps. setData uses the adapter created in
 * bindView, so it must run after bindView or the lateinit access throws. Every tap closes the
 * dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.login.LoginActivity
import dalvetro.airbbag.lxm.main.fragment.NewShopAdapter
import dalvetro.airbbag.lxm.main.fragment.NewShopBean
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomePagerDialog(private val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mAdapter: NewShopAdapter
    private lateinit var mRcView: RecyclerView
    override fun bindView() {
        mRcView = findViewById(R.id.rv)
        mAdapter = NewShopAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRcView.layoutManager = manager
        mRcView.adapter = mAdapter
    }

    fun setData(mBean: NewShopBean): HomePagerDialog {
        mAdapter.replaceData(mBean.data)
        return this
    }

    override fun bindListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(!TextUtils.isEmpty(MyApplication.getUserCode())){
                val intent = Intent(mContext, ProductDetailActivity::class.java)
                // The id is turned into a string by concatenation, so an id of 42 is sent as "42".
                intent.putExtra("productId", "" + mAdapter.data[position].getId())
                // getStore() must return non-null numeric text, because the !! and toInt() throw
                // otherwise.
                intent.putExtra("productType", mAdapter.data[position].getStore()!!.toInt())
                intent.putExtra("isNewShop", 1)
                mContext.startActivity(intent)
            }else{
               val intent = Intent(mContext,LoginActivity::class.java)
                mContext.startActivity(intent)
            }
            // Runs after either branch, so the dialog closes whether or not the user was logged
            // in.
            dismiss()
        }
    }

    override fun intiAttrs(
        params: WindowManager.LayoutParams?,
        window: Window?,
        isTransparent: Boolean
    ) {
        super.intiAttrs(params, window, isTransparent)
        // Sizes the window to its content and centers it horizontally; params must be non-null
        // here because of the !! assertion.
        params!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun getBackDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 15.0f
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    override fun getLayoutId() = R.layout.dialog_home_pager
}
