/*
 * Shows recommended products from the seller-recommend endpoint in a two-column staggered grid and
 * opens a product detail screen when one is tapped. onCreateView inflates the layout and then
 * calls init and getData, in that order, because the request callback writes into mAdapter, which
 * init creates. getData asks for page 1 with a limit of 40. On success, jsonToDto turns the
 * response's "data" array into beans, and a non-empty list replaces the adapter's contents. Failed
 * requests and parse errors leave the list, and its empty view, unchanged.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity
import dalvetro.airbbag.lxm.product.adapter.RecommendAdapter
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean
import dalvetro.airbbag.lxm.utils.UrlFactory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonParser

class DataFragment : Fragment() {
    private lateinit var mRootView: View
    private lateinit var mDataView: RecyclerView
    private lateinit var mAdapter: RecommendAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = View.inflate(context, R.layout.datafragment, null)
        mDataView = mRootView.findViewById(R.id.rv)
        init()
        getData()
        return mRootView
    }

    private fun init(){
        mAdapter = RecommendAdapter()
        mDataView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataView.adapter = mAdapter
        mAdapter.bindToRecyclerView(mDataView)
        mAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null))

        // The position indexes the adapter's current data, so a tap always describes the item
        // shown in that slot after the latest replaceData.
        mAdapter.setOnItemClickListener() { adapter, view, position ->
            var intent = Intent(activity, ProductDetailActivity::class.java)
            // The id is passed on as a string.
            intent.putExtra("productId", mAdapter.data[position].id.toString())
            intent.putExtra("productType", mAdapter.data[position].store)
            intent.putExtra("isNewShop", 1)
            startActivity(intent)
        }
    }

    private fun getData(){
        ApiServer.getInstance()
            .url(UrlFactory.GET_SELLER_RECOMMEND)
            .setParams(mapOf("page" to "1", "limit" to "40", "activi" to "1"))
            .execute(object : LoadTasksCallBack {

                // Request failures are dropped silently, and the grid keeps whatever it showed
                // before.
                override fun onFailed(errorCode: Int, message: String) {}

                override fun onSuccess(message: String) {
                    try {
                        val shopListDtos = jsonToDto(message, RecommendProductBean::class.java)
                        // An empty "data" array does not clear earlier results, so items already
                        // shown stay and the empty view only appears if nothing was ever loaded.
                        if (shopListDtos.isNotEmpty())
                            mAdapter.replaceData(shopListDtos)
                    } catch (e: Exception) {
                        Logger.d(e.message)
                    }
                }
            })
    }

    /**
     * Parses the whole message as a JSON object and maps each element of its "data" array to cls
     * with Gson. If "data" is absent, getAsJsonArray returns null and the loop throws. A response
     * that is not an object throws inside asJsonObject. Given {"data":[{...},{...}]}, it returns a
     * two-element list in array order.
     */
    fun <T> jsonToDto(message: String, cls: Class<T>): List<T> {
        val jsonArray =
            JsonParser().parse(message).asJsonObject.getAsJsonArray("data")
        val dtos = ArrayList<T>()
        for (e in jsonArray) {
            dtos.add(Gson().fromJson(e, cls))
        }
        return dtos
    }
}
