/*
 * Shows seller products in a two-column grid. The presenter built in creatPresenter gets this
 * activity as its GetSellerProductListener, and results come back through getSellerListSuccess.
 * That method either replaces or extends sellerList, the list the adapter was built on, and then
 * tells the adapter which rows changed. The search field gets focus and the keyboard on start.
 */
package dalvetro.airbbag.lxm.search;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.main.home.listener.GetSellerProductListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetSellerProductPresenter;
import dalvetro.airbbag.lxm.product.adapter.PersonalProductListAdapter;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity<GetSellerProductPresenter> implements GetSellerProductListener {

    private PersonalProductListAdapter commodityListAdapter;
    /**
     * Shared with the adapter and changed in place, never reassigned, so the adapter always sees
     * the current rows.
     */
    private List<SellerProductBean.Data> sellerList = new ArrayList<>();

    private RecyclerView recycler_goods;
    private EditText et_search_product;
    private GridLayoutManager gridLayoutManager;


    @Override
    public GetSellerProductPresenter creatPresenter() {
        return new GetSellerProductPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected void initViewsAndEvents() {
        recycler_goods = (RecyclerView) findViewById(R.id.recycler_goods);
        et_search_product = (EditText) findViewById(R.id.et_search_product);
        gridLayoutManager = new GridLayoutManager(this,2);
        recycler_goods.setLayoutManager(gridLayoutManager);
        commodityListAdapter = new PersonalProductListAdapter(sellerList );
        recycler_goods.setAdapter(commodityListAdapter);

        // Returning false reports no action as handled, so the editor's default behaviour still
        // runs.
        et_search_product.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        showSoftInputFromWindow(et_search_product);
    }


    /**
     * 自动弹出软键盘
     * @param editText editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void getProductDetail(ProductDetailBean productDetailBean) {

    }

    @Override
    public void getSellerListSuccess(SellerProductBean sellerProductBean, boolean isSuccess) {
        // The empty view is attached on every callback, so an empty list shows the no-match
        // message and icon.
        hideL();
        EmptyUtils.setAdapterEmptyView(commodityListAdapter, getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
        // When isSuccess is false, a null or empty page ends loading more; otherwise the adapter
        // is told this load finished and more may follow.
        if(isSuccess){
            commodityListAdapter.loadMoreComplete();
        }else {
            if(sellerProductBean.getData()==null||sellerProductBean.getData().size()==0){
                commodityListAdapter.loadMoreEnd();
            }else{
                commodityListAdapter.loadMoreComplete();
            }
        }
        // true replaces the whole list and returns to the top; false appends the page. Example: 10
        // rows and a 6-item page give notifyItemRangeInserted(10, 6), and a null page gives (10,
        // 0).
        if (isSuccess) {
            sellerList.clear();
            sellerList.addAll(sellerProductBean.getData());
            recycler_goods.scrollToPosition(0);
            commodityListAdapter.notifyDataSetChanged();
        } else {
            int oldSize = sellerList.size();
            if (sellerProductBean.getData() != null) {
                sellerList.addAll(sellerProductBean.getData());
            }
            commodityListAdapter.notifyItemRangeInserted(oldSize, sellerList.size() - oldSize);
        }
    }

    @Override
    public void getSellerListFailed(String errMsg) {

    }

    @Override
    public void initData() {

    }


}
