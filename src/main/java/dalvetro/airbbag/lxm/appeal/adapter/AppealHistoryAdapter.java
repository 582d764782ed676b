/*
 * Binds each appeal history row by building image thumbnails at runtime into two horizontal
 * LinearLayouts. convert first empties both rows, then builds a list of image URLs. With more than
 * three URLs, the first three go into row one and the rest into row two. With one to three URLs,
 * all go into row one. An empty list leaves both rows empty. Each thumbnail is a new ImageView
 * sized in dp, with Glide loading the URL into it.
 */
package dalvetro.airbbag.lxm.appeal.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.DensityUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppealHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Used to create the ImageViews, to convert dp sizes, and as the Glide context.
     */
    private Context context;
    public AppealHistoryAdapter(List<String> list, Context context) {
        // Each row inflates item_appeal_history, and list is the adapter's data.
        super(R.layout.item_appeal_history, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout layoutOne = helper.getView(R.id.lr_picture_one);
        LinearLayout layoutTwo = helper.getView(R.id.lr_picture_two);
        // Views are recycled, so without clearing, thumbnails from an earlier bind would pile up
        // when the row is rebound on scroll.
        layoutOne.removeAllViews();
        layoutTwo.removeAllViews();
        // Holds the two URLs below, so size is 2 and the else-if branch puts both into row one.
        List<String> list = new ArrayList<>();
        list.add("https://images.example/le662ebl509sy25ls5y0b0es95q2q6sy");
        list.add("https://images.example/6259bb52ss62e02l655660206b5206qq");
        if (list.size() > 3){
            // first three pictures go into the first row
            for (int i = 0; i < 3; i++) {
                ImageView imageView = new ImageView(context);
                // Each thumbnail is 105×114 dp converted to pixels, with a 5 dp right margin as
                // the gap between thumbnails.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 105), DensityUtils.dp2px(context, 114)));
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 5), 0);
                imageView.setLayoutParams(layoutParams);
                // setPadding takes raw pixels, not dp.
                imageView.setPadding(5, 5, 5, 5);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setBackgroundResource(R.drawable.shape_history_back);
                Glide.with(context).load(list.get(i)).into(imageView);
                layoutOne.addView(imageView);
            }
            // the rest go into the second row
            for (int i = list.size() - (list.size() - 3); i < list.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 105), DensityUtils.dp2px(context, 114)));
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 5), 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(5, 5, 5, 5);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setBackgroundResource(R.drawable.shape_history_back);
                Glide.with(context).load(list.get(i)).into(imageView);
                layoutTwo.addView(imageView);
            }
        }else if (list.size()> 0 && list.size() <= 3){
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(MyApplication.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 105), DensityUtils.dp2px(context, 114)));
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 5), 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(5, 5, 5, 5);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setBackgroundResource(R.drawable.shape_history_back);
                Glide.with(context).load(list.get(i)).into(imageView);
                layoutOne.addView(imageView);
                // Requests a redraw of row one after each thumbnail is added.
                layoutOne.invalidate();
            }
        }
    }
}
