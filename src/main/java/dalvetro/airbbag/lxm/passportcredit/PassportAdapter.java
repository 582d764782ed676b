/*
 * List adapter for image URL strings. A non-empty entry shows its image with the delete icon, and
 * an empty entry shows the add prompt instead. showDel then overrides icon visibility by mode: 1
 * hides delete, 2 hides delete and shows approved, 3 shows delete and hides approved, and 4 shows
 * delete. Clicks on the add and delete views go to the adapter's child click listener.
 */
package dalvetro.airbbag.lxm.passportcredit;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PassportAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Display mode read in convert; it stays 0 until setShowDel, and 0 or any unlisted value keeps
     * the URL-based defaults.
     */
    private int showDel;
    //1什么也不显示
    public PassportAdapter(List<String> data) {
        super(R.layout.item_passport, data);
        this.showDel = showDel;
    }

    /**
     * Rebinds every row so the new mode takes effect at once.
     */
    public void setShowDel(int showDel) {
        this.showDel = showDel;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Items must be non-null; an empty string marks a slot with no image yet.
        if (!item.isEmpty() ){//图片url不为空
            GlideUtils.displayImage(item, (ImageView) helper.getView(R.id.iv_trip_passport));
            helper.setGone(R.id.tv_trip_add_passport,false);
            helper.setGone(R.id.iv_del_trip_pass,true);
        }else {
            // Clearing the drawable stops a recycled row from showing an earlier image.
            helper.setImageDrawable(R.id.iv_trip_passport, null);
            helper.setGone(R.id.tv_trip_add_passport,true);
            helper.setGone(R.id.iv_del_trip_pass,false);
        }
        // The mode checks run after the defaults so they override them; iv_approved is changed
        // only in modes 2 and 3, so other modes leave whatever state the row view already had.
        if (showDel==1){//什么都不显示
            helper.setGone(R.id.iv_del_trip_pass,false);
        }
        if (showDel==3){//删除显示,approved不显示
            helper.setGone(R.id.iv_del_trip_pass,true);
            helper.setGone(R.id.iv_approved,false);
        }
        if (showDel==2){//删除不显示，显示approved
            helper.setGone(R.id.iv_approved,true);
            helper.setGone(R.id.iv_del_trip_pass,false);
        }
        if (showDel==4){//删除显示
            helper.setGone(R.id.iv_del_trip_pass,true);
        }

        // Registered on every bind so the child click listener can tell add from delete by view
        // id.
        helper.addOnClickListener(R.id.tv_trip_add_passport);
        helper.addOnClickListener(R.id.iv_del_trip_pass);
    }
}
