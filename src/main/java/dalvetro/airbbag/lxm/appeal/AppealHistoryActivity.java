/*
 * Shows a vertical list of appeal history rows. initViewsAndEvents looks up the RecyclerView,
 * fills slist with the strings "0", "1" and "2", and attaches an AppealHistoryAdapter over that
 * list with a LinearLayoutManager.
 */
package dalvetro.airbbag.lxm.appeal;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.appeal.adapter.AppealHistoryAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AppealHistoryActivity extends BaseActivity {

    private RecyclerView appeal_history;
    private List<String> slist = new ArrayList<>();
    private AppealHistoryAdapter historyAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initViewsAndEvents() {
        // findView must run first so appeal_history is set before setLayoutManager and setAdapter
        // are called on it; otherwise those calls throw a NullPointerException.
        findView();
        // Adds "0", "1" and "2", so the list shows three rows.
        for (int i = 0; i < 3; i++) {
            slist.add(i + "");
        }
        layoutManager = new LinearLayoutManager(this);
        historyAdapter = new AppealHistoryAdapter(slist, this);
        appeal_history.setLayoutManager(layoutManager);
        appeal_history.setAdapter(historyAdapter);
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.consultative_history));
        isLeftImgShow(true);
        // The top-left image closes this screen.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                AppealHistoryActivity.this.finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_appeal_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    /**
     * The id is looked up in the layout returned by getContentLayoutId.
     */
    private void findView(){
        appeal_history = (RecyclerView)findViewById(R.id.recycler_appeal_history);
    }
}
