/*
 * Shows the current user's shipping addresses and sends a row tap either to the address editor or
 * back to the caller as the picked address. On start it asks the presenter for the list with
 * MyApplication.getUserCode(). The answer comes back through the ShipAddrListener callbacks, and
 * getShipAddrListSuccess appends it to addressList, which the adapter renders. The add button, the
 * edit icon and a row tap in mode "1" open EditAddressActivity for a result. A RESULT_OK return
 * clears the list and fetches it again, while in "demand" mode a row tap finishes the screen with
 * the chosen address.
 */
package dalvetro.airbbag.lxm.address.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.adapter.ReceivingAddressAdapter;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.address.presenter.ShipAddrPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceivingAddressActivity extends BaseActivity<ShipAddrPresenter> implements View.OnClickListener, ShipAddrListener {
    private ReceivingAddressAdapter addressAdapter;
    private RecyclerView recycler_receiving_address;
    private TextView tv_new_address;
    /**
     * The adapter is built on this same list, and every change to it here is followed by
     * notifyDataSetChanged so the rows match.
     */
    private List<ShipAddrBean.Data> addressList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared by both click listeners and rebuilt on each tap, so it only ever holds the most
     * recently launched intent.
     */
    private Intent intent;
    /**
     * Mode of the screen: "1" edits on a row tap and "demand" returns the tapped address. Any
     * other value matches no case in the row-tap switch, so taps on the row itself do nothing.
     */
    private String addressType;

    @Override
    public ShipAddrPresenter creatPresenter() {
        return new ShipAddrPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // A caller that sends no "addressType" extra gets edit mode "1".
        if (getIntent().getStringExtra("addressType") != null) {
            addressType = getIntent().getStringExtra("addressType");
        } else {
            addressType = "1";
        }
        // The result arrives asynchronously in getShipAddrListSuccess or one of the failure
        // callbacks.
        mPresenter.getShipAddrList(MyApplication.getUserCode());
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_receiving_address = findViewById(R.id.recycler_receiving_address);
        addressAdapter = new ReceivingAddressAdapter(addressList);
        recycler_receiving_address.setLayoutManager(linearLayoutManager);
        recycler_receiving_address.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_edit_address:
                        intent = new Intent(ReceivingAddressActivity.this, EditAddressActivity.class);
                        // The bean goes into the intent as an extra, so ShipAddrBean.Data must be
                        // Serializable or Parcelable for this putExtra to compile. The position is
                        // sent as a string, so row 2 becomes "2".
                        intent.putExtra("shipAddress", addressList.get(position));
                        intent.putExtra("shipPosition", "" + position);
                        intent.putExtra("shipType", "update");
                        // Add, edit-icon and row-tap editing all share request code
                        // ADD_DEL_SHIP, so any successful return from the editor reloads the list.
                        startActivityForResult(intent, InfoConfig.ADD_DEL_SHIP);
                        break;
                }
            }
        });
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A switch on a String throws NullPointerException on null, which the fallback to
                // "1" above prevents.
                switch (addressType){
                    case "1":
                        intent = new Intent(ReceivingAddressActivity.this, EditAddressActivity.class);
                        intent.putExtra("shipAddress", addressList.get(position));
                        intent.putExtra("shipPosition", "" + position);
                        intent.putExtra("shipType", "update");
                        startActivityForResult(intent, InfoConfig.ADD_DEL_SHIP);
                        break;
                    case "demand":
                        // Return the picked address to the caller
                        intent = new Intent();
                        // The caller reads the picked ShipAddrBean.Data from the "address" extra.
                        intent.putExtra("address", addressList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    private void findView() {
        tv_new_address = findViewById(R.id.tv_new_address);
        tv_new_address.setOnClickListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_receiving_address;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.my_address));
        isLeftImgShow(true);
        // The top-left image closes the screen without setting a result.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_address:
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("shipType", "add");
                startActivityForResult(intent, InfoConfig.ADD_DEL_SHIP);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with ADD_DEL_SHIP reloads, so a cancelled editor leaves the list
        // untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case InfoConfig.ADD_DEL_SHIP:
                        // The list must be cleared before fetching because getShipAddrListSuccess
                        // appends rather than replaces. With 3 addresses and one added, the reload
                        // shows 4 rows instead of 3 + 4 = 7.
                        addressList.clear();
                        addressAdapter.notifyDataSetChanged();
                        mPresenter.getShipAddrList(MyApplication.getUserCode());
                        break;
                }
                break;
        }
    }


    @Override
    public void getShipAddrListSuccess(ShipAddrBean bean) {
        // With null data the method returns early, so after a reload the list stays empty and no
        // "clearAddress" event is posted.
        if (bean.getData() == null) {
            return;
        }
        if (bean.getData().size() == 0) {
            // An empty list posts an EventBusModel tagged "clearAddress", with a null payload, on
            // the default bus for any subscribers.
            EventBus.getDefault().post(new EventBusModel(null, "clearAddress"));
        }
        // The adapter shows this no-data view whenever addressList has no rows.
        EmptyUtils.setAdapterEmptyView(addressAdapter, getString(R.string.no_data), R.mipmap.ic_no_content);
        for (int i = 0; i < bean.getData().size(); i++) {
            addressList.add(bean.getData().get(i));
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void failShipAddrListSuccess(String msg) {

    }

    @Override
    public void addOrModifyShipAddrSuccess(String msg) {

    }

    @Override
    public void deleteShipAddrSuccess(String msg) {

    }

    @Override
    public void failed(String msg) {

    }
}
