/*
 * Shows a list of categories in a vertical RecyclerView and passes the tapped entry to a listener,
 * then closes itself. setData must run before show, because it stores the list and builds the
 * content view, adapter and window settings: full width, transparent background and half dimming.
 * The value from setPosition is not used for display and is passed back unchanged in each click
 * callback. Whether the name sent is the plain or the Chinese one is decided at tap time by
 * LanguageUtil.isChinese().
 */
package dalvetro.airbbag.lxm.publish.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.publish.adapter.BigCatAdpter;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 大分类选择dialog
 */
public class BigCatDialog extends Dialog {

    private RecyclerView recycler_big_cat;
    /**
     * setData replaces this with the caller's list, and clicks index it with the adapter position,
     * so it must be the same list the adapter shows.
     */
    private List<BigCatBean.Data> bigList = new ArrayList<>();
    private Window win;
    private WindowManager.LayoutParams lp;
    private BigCatAdpter bigCatAdpter;
    private OnBigCatItemClick onBigCatItemClick;
    private LinearLayoutManager linearLayoutManager;
    private int selectPosition;//选中的位置

    private Context context;

    public void setOnBigCatItemClick(OnBigCatItemClick onBigCatItemClick) {
        this.onBigCatItemClick = onBigCatItemClick;
    }

    public BigCatDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every call inflates a new layout and builds a new adapter, replacing the earlier content
     * view. Until the first call the dialog has no content view.
     */
    public void setData(List<BigCatBean.Data> dataList) {
        bigList = dataList;
        initView();
    }

    /**
     * Can be called before or after setData, because the value is read only when a row is tapped.
     */
    public void setPosition(int position) {
        this.selectPosition = position;
    }

    private void initView() {
        // The layout is inflated with a null parent, so the width comes from the window attributes
        // set below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_big_cat, null);
        setContentView(view);
        recycler_big_cat = view.findViewById(R.id.recycler_big_cat);
        linearLayoutManager = new LinearLayoutManager(context);
        bigCatAdpter = new BigCatAdpter(bigList);
        recycler_big_cat.setLayoutManager(linearLayoutManager);
        recycler_big_cat.setAdapter(bigCatAdpter);
        //定位窗口
        win = this.getWindow();
        //背景透明
        win.setBackgroundDrawable(new ColorDrawable(0));
        lp = win.getAttributes();
        //窗口做填满宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //背景黑暗度
        lp.dimAmount = 0.5f;

        // Changes made to lp take effect only when they are written back here.
        win.setAttributes(lp);
        bigCatAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If no listener is set, a tap only closes the dialog.
                if (onBigCatItemClick != null) {
                    // When isChinese() is false the dialog sends getName, otherwise getNameCn;
                    // the id and position are the same either way.
                    if (!LanguageUtil.isChinese()) {

                        onBigCatItemClick.onCatClick(selectPosition, bigList.get(position).getId(),
                                bigList.get(position).getName(), position);
                    } else {
                        onBigCatItemClick.onCatClick(selectPosition, bigList.get(position).getId(),
                                bigList.get(position).getNameCn(), position);
                    }
                }
                // Runs after the callback, so the listener sees the dialog still open.
                dismiss();

            }
        });
    }

    /**
     * catId comes from getId, catName is the localized name, and position is the index of the
     * tapped row.
     */
    public interface OnBigCatItemClick {
        void onCatClick(int selectPosition, int catId, String catName, int position);

    }
}
