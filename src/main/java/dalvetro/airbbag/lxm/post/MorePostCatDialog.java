/*
 * Presents categories in a three-column grid inside a full-screen dialog and reports a tapped cell
 * by its position. The caller supplies categories through setCatList, which refills the list the
 * adapter was built on, and registers an OnCatIdClick. A cell tap forwards the position and
 * dismisses, while iv_more only dismisses. Positions index the list last passed to setCatList, so
 * the caller resolves them against that same list.
 */
package dalvetro.airbbag.lxm.post;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.adapter.MoreCatAdapter;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MorePostCatDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private MoreCatAdapter moreCatAdapter;
    /**
     * Shared with moreCatAdapter from initView on, so it is changed in place rather than replaced.
     */
    private List<PostsCatBean2.DataBean> catList = new ArrayList<>();
    private RecyclerView recycler_more_cat;
    private GridLayoutManager layoutManager;
    private OnCatIdClick onCatIdClick;
    private ImageView iv_more;

    public MorePostCatDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public void setOnCatIdClick(OnCatIdClick onCatIdClick) {
        this.onCatIdClick = onCatIdClick;
    }

    public void setCatList(List<PostsCatBean2.DataBean> datas) {
        // Clearing first means repeated calls replace the grid contents instead of appending
        // duplicates; the caller's list object itself is not kept, only its elements.
        catList.clear();
        catList.addAll(datas);
        moreCatAdapter.notifyDataSetChanged();
    }


    public void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more_cat, null);
        setContentView(view);
        iv_more = view.findViewById(R.id.iv_more);
        iv_more.setOnClickListener(this);
        recycler_more_cat = view.findViewById(R.id.recycler_more_cat);
        layoutManager = new GridLayoutManager(context, 3);
        moreCatAdapter = new MoreCatAdapter(catList);
        recycler_more_cat.setLayoutManager(layoutManager);
        recycler_more_cat.setAdapter(moreCatAdapter);


        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.place_anim_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        // The decoration is added once here because initView runs once per dialog instance;
        // RecyclerView adds up the offsets of every decoration, so adding it again would stack the
        // spacing.
        recycler_more_cat.addItemDecoration(new AbSpacesItemDecoration(8));// 设置边距


        moreCatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As in the close path of the other dialog, dismiss is tied to the listener: with
                // none registered the tap does nothing.
                if (onCatIdClick != null) {
                    onCatIdClick.catClick(position);
                    dismiss();
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnCatIdClick {
        void catClick(int position);
    }
}
