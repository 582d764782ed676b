/*
 * Binds category names to item_hot_posts_cat rows and styles the selected one. The stored position
 * in item marks the selected row, shown at 18sp bold, and every other row is 16sp normal. Setting
 * isChange makes every row plain, whatever item holds.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotPostsCatAdapter extends BaseQuickAdapter<PostsCatBean2.DataBean, BaseViewHolder> {
    /**
     * When true, no row is highlighted.
     */
    private boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }


    /**
     * Layout position of the highlighted row; it starts at 0, so the first row is bold until set
     * otherwise.
     */
    private int item;

    public int getItem() {
        return item;
    }

    /**
     * Only stores the position; rows already bound keep their style until they are bound again.
     */
    public void setItem(int item) {
        this.item = item;
    }

    public HotPostsCatAdapter(List<PostsCatBean2.DataBean> list) {
        super(R.layout.item_hot_posts_cat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsCatBean2.DataBean item) {
        TextView view = (TextView) helper.itemView.findViewById(R.id.tv_cat_name);
        // Uses getName_cn when LanguageUtil.isChinese() is true, otherwise getName.
        if (LanguageUtil.isChinese()) {
            view.setText(item.getName_cn());
        } else {
            view.setText(item.getName());
        }
        // Checked before the selection, so isChange overrides item.
        if (isChange) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (getItem() == helper.getLayoutPosition()) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
