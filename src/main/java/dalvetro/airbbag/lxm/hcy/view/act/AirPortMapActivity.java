/*
 * Downloads an airport list as JSON and shows it in a RecyclerView, sorted by a Chinese or English
 * key chosen from the device language, with a SideBar that jumps to the first airport whose key
 * equals the touched index. The adapter built in initViewsAndEvents is the shared state:
 * initData's network callback fills and sorts it, and the side bar and item-click handlers read
 * from it by position. Tapping an airport opens a web view with one of three things: its map URL,
 * its single PDF URL, or one of several PDF URLs picked in a dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.view.dialog.RvBean;
import dalvetro.airbbag.lxm.hcy.view.dialog.UserDemandDialog1;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AirPortMapActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private SideBar mSideBar;
    /**
     * Holds the airport list in sorted order; the positions used by the side bar and the click
     * listener index into this list.
     */
    private AirPortMapAdapter mAirPortMapAdapter;

    @Override
    public void initData() {

        // Fetches the list asynchronously. An unparseable or failed response shows the no_data
        // empty view, while a parsed response whose show flag is off shows the hard-coded
        // maintenance text instead.
        OkUtil.Companion.getInstance().getOk("https://static.airport-data.example/AirPort.json", new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String data) {
                AirPortMapBean dataBean1 = JsonParseUtils.json2Obj(data, AirPortMapBean.class);
                if (dataBean1!=null){
                    if (dataBean1.getIsShow()){
                        mAirPortMapAdapter.replaceData(dataBean1.getAirPorts());
                        // The sort key chosen here must match the key the side bar compares
                        // against, otherwise its first-match search lands on the wrong row.
                        if (LanguageUtil.isChinese()) {
                            Collections.sort(mAirPortMapAdapter.getData(), new Comparator<AirPortMapBean.AirPortsBean>() {
                                @Override
                                public int compare(AirPortMapBean.AirPortsBean vegetable, AirPortMapBean.AirPortsBean t1) {
                                    // String.compareTo orders by UTF-16 code units, so it is
                                    // case-sensitive: a key "Z" sorts before "a".
                                    return vegetable.getNameCnLast().compareTo(t1.getNameCnLast());
                                }
                            });
                        } else {
                            Collections.sort(mAirPortMapAdapter.getData(), new Comparator<AirPortMapBean.AirPortsBean>() {
                                @Override
                                public int compare(AirPortMapBean.AirPortsBean vegetable, AirPortMapBean.AirPortsBean t1) {
                                    return vegetable.getNameEnLast().compareTo(t1.getNameEnLast());
                                }
                            });
                        }
                        // Sorting the list returned by getData in place does not notify the
                        // RecyclerView, so this call redraws the rows in their new order.
                        mAirPortMapAdapter.notifyDataSetChanged();
                    }else {
                        setEmptyView(false);
                    }
                }else {
                    setEmptyView(true);
                }

            }

            @Override
            public void onError() {
                setEmptyView(true);
            }
        });

    }

    @Override
    protected void initViewsAndEvents() throws Exception {
        mRecyclerView = findViewById(R.id.list_rv);
        mSideBar = findViewById(R.id.list_side_bar);
        mAirPortMapAdapter = new AirPortMapAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAirPortMapAdapter);

        mSideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String s) {
                // Linear scan for the first row whose language-matching key equals the touched
                // index; since the list is sorted by that key, the first match starts that group.
                // For example, keys A, A, B with index B give i = 2.
                if (mAirPortMapAdapter.getData() != null) {
                    for (int i = 0; i < mAirPortMapAdapter.getData().size(); i++) {
                        if (s.equals(LanguageUtil.isChinese()?mAirPortMapAdapter.getData().get(i).getNameCnLast():mAirPortMapAdapter.getData().get(i).getNameEnLast())) {
                            mRecyclerView.scrollToPosition(i);
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            // scrollToPosition alone only brings the row into view; this call pins
                            // it to the top edge with no offset.
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }
        });
        mAirPortMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AirPortMapBean.AirPortsBean mData = mAirPortMapAdapter.getData().get(position);
                // Rows with PDFs open AirPortWebViewActivity1, and rows without PDFs open
                // AirPortWebViewActivity with the map URL.
                if (mData.isHavePdf()) {
                    // A non-empty map type is a comma-separated list of labels, one dialog choice
                    // each, and the chosen index picks the entry at the same position of the
                    // comma-separated PDF URL. For example, types "X,Y" and URLs "u1,u2" with
                    // choice 1 open u2, so the URL list needs at least as many entries as there
                    // are labels.
                    if (!TextUtils.isEmpty(mData.getMapType())) {
                        List<RvBean> list = new ArrayList<>();
                        for (String s : mData.getMapType().split(",")) {

                            list.add(new RvBean(s));
                        }
                        UserDemandDialog1 dialog = new UserDemandDialog1(AirPortMapActivity.this);
                        dialog.setContent(list);
                        dialog.setListener(new UserDemandDialog1.ChooseListener() {
                            @Override
                            public void Listener(int position) {
                                String[] split = mData.getPdfUrl().split(",");
                                Intent intent = new Intent(AirPortMapActivity.this, AirPortWebViewActivity1.class);
                                intent.putExtra("URL", split[position]);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        Intent intent = new Intent(AirPortMapActivity.this, AirPortWebViewActivity1.class);
                        intent.putExtra("URL", mData.getPdfUrl());
                        startActivity(intent);
                    }


                } else {
                    Intent intent = new Intent(AirPortMapActivity.this, AirPortWebViewActivity.class);
                    intent.putExtra("URL", mData.getMapUrl());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initBar() {

        setTitle(getResources().getString(R.string.AirportMap));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Wraps the update in runOnUiThread so the network callback can call it from whichever thread
     * it runs on; true shows the no_data resource string, false a hard-coded text.
     */
    private void setEmptyView(boolean b) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (b){
                    EmptyUtils.setAdapterEmptyView(mAirPortMapAdapter
                            , getString(R.string.no_data), R.mipmap.ic_no_content);

                }else {
                    EmptyUtils.setAdapterEmptyView(mAirPortMapAdapter
                            , "数据正在维护!", R.mipmap.ic_no_content);

                }
            }
        });
    }

    /**
     * No presenter is used; the data is loaded through OkUtil directly.
     */
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_airport;
    }
}
