/*
 * Renders an order-confirmation chat message (RedPackageMessage) as a list item for the RongCloud
 * IM kit. newView inflates the layout, caches its child views in a ViewHolder set as the view's
 * tag, and stores the Context. bindView then reads that tag and that Context, so a view must come
 * from newView before it is bound. bindView fills in the product, price, remark and thumbnails and
 * decides whether the confirm button shows. Tapping that button posts the bound message on
 * EventBus under the action "sendMesConfirm" for a subscriber elsewhere to handle.
 */
package dalvetro.airbbag.lxm.message;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ProviderTag(messageContent = RedPackageMessage.class, showReadState = true)
public class RedPackageItemProvider extends IContainerItemProvider.MessageProvider<RedPackageMessage> {
    /**
     * Set in newView and used by bindView for string resources; it stays null until a view has
     * been created.
     */
    private Context context;
    @Override
    public void bindView(View v, int position, RedPackageMessage content, UIMessage message) {
        final RedPackageMessage redPackageMessage = content;
        // The tag was attached by newView; a view from anywhere else would fail this cast.
        ViewHolder holder = (ViewHolder) v.getTag();
        //判断是自己发出的状态则为0隐藏按钮，
        //否则收到的消息是否是属于该id，是则为2隐藏按钮,否则为1显示按钮
        //状态 0:隐藏
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            content.setSingleState(0);
        } else {
            //收到
            if (content.getIntentUserId().equals(MyApplication.getUserCode())) {
                content.setSingleState(2);
            } else {
                content.setSingleState(1);
            }
        }
        Log.e("uiMessage", "red=====" + new Gson().toJson(message) + "");
        // Product images arrive as one comma-separated string and only the first entry is shown,
        // e.g. "a.jpg,b.jpg" displays a.jpg. An empty string splits to [""], so get(0) still
        // exists.
        GlideUtils.displayImage(Arrays.asList(redPackageMessage.getProductImg().split(",")).get(0), holder.iv_product);
        holder.productName.setText(context.getString(R.string.product) + ":" + redPackageMessage.getProductName());
        holder.productDesc.setText(redPackageMessage.getProductDesc());
        holder.tv_total_price.setText(context.getString(R.string.actual_price) + ": $" + redPackageMessage.getTotalPrice());
        holder.tv_remark.setText(context.getString(R.string.remark) + ": " + redPackageMessage.getRemark());
        List<String> stringList = Arrays.asList(redPackageMessage.getImages().split(","));
        // Item views are recycled, so thumbnails from an earlier bind must be cleared or they
        // would pile up in the row.
        holder.ll_images.removeAllViews();
        for (String s : stringList) {
            ImageView imageView = new ImageView(MyApplication.getContext());
            // Each thumbnail is 62 by 49 dp, with a 5 dp gap on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(DensityUtils.dp2px(MyApplication.getContext(), 62),
                            DensityUtils.dp2px(MyApplication.getContext(), 49)));
            params.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 5), 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(MyApplication.getContext()).load(s).into(imageView);
            holder.ll_images.addView(imageView);
        }
        //确定是否显示确认按钮
        Log.e("SingleState", "+++++" + content.getSingleState());
        // A state other than 0, 1 or 2 matches no case and leaves the button as a previous bind
        // left it.
        switch (content.getSingleState()) {
            case 0:
                holder.tv_confirm_traveler.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_confirm_traveler.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tv_confirm_traveler.setVisibility(View.GONE);
                break;
        }
        // The listener is replaced on every bind so that a recycled view posts the message now
        // bound to it, not an older one.
        holder.tv_confirm_traveler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("redPackageMessage", (Serializable) redPackageMessage);
                EventBus.getDefault().post(new EventBusModel(intent, "sendMesConfirm"));
            }
        });
    }

    /**
     * 获取消息的推送摘要
     * @param data 消息数据
     * @return 消息推送摘要
     */
    @Override
    public Spannable getContentSummary(RedPackageMessage data) {
        // The summary is the same fixed text for every message, whatever its contents.
        return new SpannableString("订单确认");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // Inflated without a parent, so the list container attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpackage_message, null);
        ViewHolder holder = new ViewHolder();
        holder.productName = (TextView) view.findViewById(R.id.tv_product_name);
        holder.productDesc = (TextView) view.findViewById(R.id.tv_product_desc);
        //价格及备注
        holder.tv_remark = (TextView) view.findViewById(R.id.tv_remark);
        holder.tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);

        holder.ll_images = (LinearLayout) view.findViewById(R.id.ll_images);
        holder.tv_confirm_traveler = (TextView) view.findViewById(R.id.tv_confirm_traveler);
        holder.iv_product = (ImageView) view.findViewById(R.id.iv_product);

        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, RedPackageMessage redPackageMessage, UIMessage uiMessage) {
    }

    /**
     * Caches the views found once in newView so that bindView avoids repeated findViewById
     * lookups.
     */
    private static class ViewHolder {
        TextView productDesc;
        TextView productName;

        TextView tv_total_price;//实际价格
        TextView tv_remark;//备注

        ImageView iv_product;
        LinearLayout ll_images;
        TextView tv_confirm_traveler;
    }
}
