/*
 * Shows the user's friend list and reloads it from the server each time the screen resumes.
 * getData clears the shared mDatas list and requests the friends. It then turns each returned row
 * into a LookFindFriendBean2, sorts them by that class's natural ordering and hands the list to
 * the adapter. Tapping a row opens a chat with that friend, and tapping the row's avatar opens the
 * friend's page.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.Bean.LookFindFriendBean;
import dalvetro.airbbag.lxm.hcy.Bean.LookFindFriendBean2;
import dalvetro.airbbag.lxm.hcy.adapter.FriendListAdapter;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.netbean.UpLookFindFriendBean;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendListActivity extends BaseActivity {


    private RecyclerView mRv;
    private FriendListAdapter mAdapter;
    /**
     * Reused across reloads: it is created once per instance and emptied at the start of every
     * getData call.
     */
    private List<LookFindFriendBean2> mDatas;

    {
        mDatas = new ArrayList<>();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list shows the server's state each time it
        // becomes visible; initData is left empty.
        getData(new UpLookFindFriendBean(0));
    }

    @Override
    protected void initViewsAndEvents() {
        mRv = (RecyclerView) findViewById(R.id.list_rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FriendListAdapter();
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Passes the friend's id, nickname and avatar from
                                                // the clicked row to the chat screen.
                                                ChatUtils.startChatActivity(mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getNickName(), mAdapter.getData().get(position).getAvatar(),FriendListActivity.this);


                                            }
                                        }
        );
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the user_logo view reacts; any other child click is ignored.
                if (view.getId() == R.id.user_logo){
                    Intent intent = new Intent(FriendListActivity.this,FriendPagerActivity.class);
                    // The id is turned into a String by concatenation, while the friend id is
                    // passed with whatever type the bean returns.
                    intent.putExtra("user_id",""+mAdapter.getData().get(position).getId());
                    intent.putExtra("friend_id",mAdapter.getData().get(position).getFriendsId());
                    startActivity(intent);
                }
            }
        });
    }

    private void getData(UpLookFindFriendBean bean) {

        mDatas.clear();
        // The loading indicator shown here is hidden again in both onResult and onFailure.
        showL();
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getFriendList(bean)
                .subscribeWith(new ResultObserver<LookFindFriendBean>() {

                    @Override
                    protected void onResult(LookFindFriendBean bean) {
                        // The empty view is registered before any data is added, so an empty
                        // result shows this text; onFailure installs its own text instead.
                        EmptyUtils.setAdapterEmptyView(mAdapter, "暂无发现好友", R.mipmap.ic_no_content);
                        hideL();
                        if (bean.getRows() != null) {
                            for (int i = 0; i < bean.getRows().size(); i++) {
                                // Copies the id, nickname, avatar, remarks and friend id of each
                                // row into the sortable bean type.
                                mDatas.add(new LookFindFriendBean2(bean.getRows().get(i).getId(), bean.getRows().get(i).getNickName(),
                                        bean.getRows().get(i).getAvatar(), bean.getRows().get(i).getRemarks(),bean.getRows().get(i).getFriendsId()));

                            }
                            // Collections.sort uses LookFindFriendBean2's own compareTo, so the
                            // display order is whatever that class defines.
                            Collections.sort(mDatas);
                            mAdapter.replaceData(mDatas);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, String msg) {
                        hideL();
                        EmptyUtils.setAdapterEmptyView(mAdapter, "网络出现问题", R.mipmap.ic_no_content);
                    }
                });

    }


    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.friend_title));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * No presenter; requests go through HttpManger directly.
     */
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_friend_list;
    }
}
