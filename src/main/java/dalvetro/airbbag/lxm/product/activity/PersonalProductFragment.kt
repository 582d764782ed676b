/*
 * Shows a two-column grid of seller products that the list fills on EventBus search events and
 * opens detail screens for. A search event carrying the expected type posts a query with its
 * distribution id and keyword, and a non-null result replaces the adapter's data. Tapping an item
 * first asks the server about the seller's status for that product and user, and only a "200" code
 * opens ProductDetailActivity. The context comes from onAttach and must be set before the view and
 * the lazy adapter are built.
 */
package dalvetro.airbbag.lxm.product.activity

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.product.adapter.PersonalProductListAdapter
import dalvetro.airbbag.lxm.product.bean.SellerProductBean
import dalvetro.airbbag.lxm.utils.UrlFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PersonalProductFragment : Fragment() {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private var mRootView: View? = null
    private var mDataView: RecyclerView? = null
    /**
     * Built on first access and bound to whatever mDataView holds then, so initView must assign
     * mDataView before touching this.
     */
    internal val mAdapter by lazy {
        PersonalProductListAdapter(null).apply {
            bindToRecyclerView(mDataView)
            emptyView = View.inflate(mContext,R.layout.item_empty,null)
        }
    }

    /**
     * onStart can run many times per instance, and the isRegistered check keeps EventBus from
     * registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering in onDestroy rather than onStop means search events still arrive while the
     * fragment is stopped but not yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with mContext and no parent, so onAttach has to have run first.
        mRootView = View.inflate(mContext, R.layout.fragment_personal_product, null)
        initView(mRootView)
        return mRootView
    }

    private fun initView(rootView: View?) {
        mDataView = rootView?.findViewById(R.id.mDataView)
        mDataView?.layoutManager = GridLayoutManager(mContext, 2)
        // First access to mAdapter, which creates it and binds it to the RecyclerView just found.
        mDataView?.adapter = mAdapter
        // The status URL is built as base, product id and user code joined by "/". The clicked
        // position is captured and used again when the response arrives.
        mAdapter.setOnItemClickListener { _, _, position ->
            ApiServer.getInstance().url(UrlFactory.CHECK_SELLER_STATUS + "/" + (mAdapter.data[position] as SellerProductBean.Data).id + "/" + MyApplication.getUserCode()).execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    try {
                        val toJsonObject = JSONObject(request)
                        // The code field is compared as a string, so a numeric 200 also matches
                        // through optString.
                        if (toJsonObject.optString("code") == "200") {
                            val intent = Intent(mContext, ProductDetailActivity::class.java).apply {
                                putExtra("productId", "" + (mAdapter.data[position] as SellerProductBean.Data).id)
                                putExtra("prodUserId", "" + (mAdapter.data[position] as SellerProductBean.Data).userId)
                                putExtra("product", mAdapter.data[position] as Serializable)
                                putExtra("productType", (mAdapter.data[position] as SellerProductBean.Data).store)
                                putExtra("position", position)
                            }
                            startActivity(intent)
                        } else {
                            // If the fragment is detached, requireActivity throws here and the
                            // catch below only logs it.
                            val toast = Toast.makeText(requireActivity(), toJsonObject.optString("msg"), Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    } catch (e: Exception) {
                        // Catches JSON parse errors and any failure while building the intent, so
                        // the click just does nothing visible.
                        Logger.d("其实我也不想抛异常-.-:" + e.message)
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    // A detached fragment has no activity, so the callback returns without a
                    // toast.
                    val toast = Toast.makeText(activity ?: return, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }

            })


        }
    }


    /**
     * Runs on the main thread so the adapter can be changed directly from the response callback
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(busModel: EventBusModel?) {
        // Events of any other type, and null events, are ignored.
        if (busModel != null && busModel.type == "search_buy223333"){
            // A single fixed page of up to 100 results is requested, so there is no paging beyond
            // the first.
            val map = mapOf("distributionId" to busModel.intent.getStringExtra("distributionId"),
                    "name" to busModel.intent.getStringExtra("keyword"),
                    "pageNo" to "1",
                    "pageSize" to "100",
                    "sortType" to "3",
                    "userId" to MyApplication.getUserCode())//查询条件
            ApiServer.getInstance().url(UrlFactory.GET_SELLER_PRODUCT).setParams(map).execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    val data = JsonParseUtils.json2Obj(request, SellerProductBean::class.java)
                    // A null result leaves the current list as it is; an empty result clears it.
                    if (data.data != null)
                        mAdapter.replaceData(data.data)
                }

                // Failures leave the current list unchanged and show nothing.
                override fun onFailed(code: Int, msg: String) {

                }
            })
        }
    }
}
