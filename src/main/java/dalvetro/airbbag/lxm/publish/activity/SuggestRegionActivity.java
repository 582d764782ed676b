/*
 * Shows suggested regions as a checklist, all selected once the presenter delivers them, and
 * returns the chosen ones. A select-all icon sets or clears every item, item taps toggle one
 * entry, and num counts the selected items so the icon can show whether all are chosen. Submit
 * collects the selected entries into regionList and returns them with the total and chosen counts.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.publish.adapter.SuggestRegionAdapter;
import dalvetro.airbbag.lxm.publish.bean.SuggestRegionBean;
import dalvetro.airbbag.lxm.publish.listener.SuggestRegionListener;
import dalvetro.airbbag.lxm.publish.presenter.SuggestRegionPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区👌
 */
public class SuggestRegionActivity extends BaseActivity<SuggestRegionPresenter> implements SuggestRegionListener, View.OnClickListener {

    private RecyclerView recycler_suggest_region;
    private List<SuggestRegionBean.Data> suggestList = new ArrayList<>();
    private SuggestRegionAdapter suggestAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * num counts the entries whose region flag is set; every toggle path updates it together with
     * the flags.
     */
    private int state, num;
    private ImageView iv_all;
    /**
     * Decides the select-all icon's next action: true clears every entry, false selects every
     * entry.
     */
    private boolean isSelectAll;
    private Button btn_submit_suggest;
    private List<SuggestRegionBean.Data> regionList = new ArrayList<>();

    @Override
    public SuggestRegionPresenter creatPresenter() {
        return new SuggestRegionPresenter(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_suggest_region;
    }

    @Override
    protected void initViewsAndEvents() {
        iv_all = findViewById(R.id.iv_all);

        btn_submit_suggest = findViewById(R.id.btn_submit_suggest);
        btn_submit_suggest.setOnClickListener(this);


        recycler_suggest_region = findViewById(R.id.recycler_suggest_region);

        linearLayoutManager = new LinearLayoutManager(this);
        suggestAdapter = new SuggestRegionAdapter(suggestList);
        recycler_suggest_region.setLayoutManager(linearLayoutManager);
        recycler_suggest_region.setAdapter(suggestAdapter);
        mPresenter.getSuggestAreas();


        // Sets every flag to the opposite of the current select-all state, sets num to 0 or to the
        // list size to match, and swaps the icon.
        iv_all.setOnClickListener(v -> {
            if (isSelectAll) {
                for (int i = 0; i < suggestList.size(); i++) {
                    suggestList.get(i).setRegion(false);
                }
                suggestAdapter.notifyDataSetChanged();
                isSelectAll = false;
                num = 0;
                iv_all.setImageResource(R.drawable.ic_check_unselecter);
            } else {
                for (int i = 0; i < suggestList.size(); i++) {
                    suggestList.get(i).setRegion(true);
                }
                suggestAdapter.notifyDataSetChanged();
                num = suggestList.size();
                isSelectAll = true;
                iv_all.setImageResource(R.drawable.ic_check_selecter);
            }
        });

        suggestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (suggestList.get(position).isRegion()) {
                    suggestList.get(position).setRegion(false);
                    num--;
                } else {
                    suggestList.get(position).setRegion(true);
                    num++;
                }
                suggestAdapter.notifyItemChanged(position);

                isSelectAll = num == suggestList.size();
                if (num == suggestList.size()) {
                    iv_all.setImageResource(R.drawable.ic_check_selecter);
                } else {
                    iv_all.setImageResource(R.drawable.ic_check_unselecter);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.select_region));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getFailure(String msg) {

    }

    @Override
    public void getSuggestAreas(SuggestRegionBean bean) {
        suggestList.addAll(bean.getData());
        for (int i = 0; i < suggestList.size(); i++) {
            suggestList.get(i).setRegion(true);
        }
        iv_all.setImageResource(R.drawable.ic_check_selecter);
        num = suggestList.size();
        suggestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Collects the selected entries in list order and returns them as a Serializable extra
        // with the total and chosen counts, then closes.
        if (v.getId() == R.id.btn_submit_suggest) {
            for (int i = 0; i < suggestList.size(); i++) {
                if (suggestList.get(i).isRegion()) {
                    regionList.add(suggestList.get(i));
                }
            }
            Intent intent = new Intent();
            intent.putExtra("region", (Serializable) regionList);
            intent.putExtra("regionTotalSize", suggestList.size());
            intent.putExtra("regionChooseSize", regionList.size());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
