/*
 * Shows a full-height list dialog pinned to the right edge, filled with MoreDataBean.Data rows,
 * and reports the id of the tapped row. The constructor builds the window and adapter at once.
 * setData swaps new rows into the list the adapter already holds, and a tap calls the registered
 * OnMoreClick and closes the dialog.
 */
package dalvetro.airbbag.lxm.product.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.adapter.MoreScreenAdapter;
import dalvetro.airbbag.lxm.product.bean.MoreDataBean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreDialog extends Dialog {
    private Context context;
    /**
     * Built in initView over moreList, so moreList must be changed in place; assigning a new list
     * to that field would leave the adapter showing the old rows.
     */
    private MoreScreenAdapter moreScreenAdapter;
    private RecyclerView recycler_more;
    //列表数据
    private List<MoreDataBean.Data> moreList = new ArrayList<>();
    private ImageView iv_finish;

    private LinearLayoutManager layoutManager;

    public MoreDialog(Context context) {
        super(context);
        this.context = context;
        // Runs during construction, so moreScreenAdapter already exists by the time any caller can
        // reach setData.
        initView();
    }

    /**
     * 点击回调
     */
    public void setOnMoreClick(OnMoreClick onMoreClick) {
        this.onMoreClick = onMoreClick;
    }

    private OnMoreClick onMoreClick;

    //替换列表数据
    public void setData(List<MoreDataBean.Data> list) {
        // Clears before copying, so a null argument makes addAll throw only after the old rows are
        // already gone.
        moreList.clear();
        moreList.addAll(list);
        moreScreenAdapter.notifyDataSetChanged();
    }



    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more_data, null);
        setContentView(view);
        Window window = this.getWindow();
        // 设置显示动画
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.product_screen);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Wrap-content width, match-parent height and right gravity together make a side panel
        // that spans the screen height at the right edge; the colour 0 background set above is
        // fully transparent.
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置显示位置
        window.setGravity(Gravity.RIGHT);
        // 设置生效
        window.setAttributes(wl);

        recycler_more = view.findViewById(R.id.recycler_more);
        moreScreenAdapter = new MoreScreenAdapter(moreList);
        layoutManager = new LinearLayoutManager(context);
        recycler_more.setLayoutManager(layoutManager);
        //设置adapter
        recycler_more.setAdapter(moreScreenAdapter);

        iv_finish = view.findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //列表点击事件
        moreScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener registered, a tap does nothing and the dialog stays open.
                if (onMoreClick!=null){
                    // The position indexes moreList directly, which lines up because the adapter
                    // displays that same list.
                    onMoreClick.onMoreItemClick(moreList.get(position).getId());//将选中项的Id传出去
                    dismiss();//取消弹框
                }

            }
        });
    }

    //列表点击事件回调接口
    public interface OnMoreClick{
        void onMoreItemClick(int id);
    }




}
