/*
 * Binds a list of released order items into rows of two layouts, chosen by each item's reported
 * view type: 0 uses the pending-payment layout and 1 uses the lifts layout. convert first fills
 * the fields both layouts share (first product image, price, remark). It then shows, hides and
 * relabels the action buttons according to the item's demandStatus, and rebuilds strips of avatars
 * or photos for the item's intention users. Action buttons are registered as child click ids, so
 * the screen's child-click listener handles them. Lifts rows keep their expand or collapse state
 * on the item itself. cancelAllTimers stops every CountDownTimer held in the adapter's sparse
 * array.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.released.bean.IntentionUsers;
import dalvetro.airbbag.lxm.released.bean.ReleasedBean;
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Multi-type adapter whose row layout is picked from the item's type; only types 0 and 1 are
 * registered, in the constructor.
 */
public class ReleasedAdapter extends BaseMultiItemQuickAdapter<ReleasedBean.Data, ReleasedAdapter.ViewHolder> {

    /**
     * Timers keyed by an int and read only by cancelAllTimers; created empty in the constructor.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * The list goes to the base adapter, which holds it. Both layouts must be registered here,
     * before any row is bound.
     */
    public ReleasedAdapter(List<ReleasedBean.Data> data) {
        super( data );
        addItemType( 0, R.layout.item_released_payment_pend );
        addItemType( 1, R.layout.item_released_lifts );
        countDownMap = new SparseArray<>();

    }


    /**
     * Called for every bind of a recycled holder. Each branch must set every view it cares about,
     * because a holder keeps the visibilities and texts of the item it showed before.
     */
    @Override
    protected void convert(ViewHolder helper, ReleasedBean.Data item) {
        // productImage is a comma-separated list and only its first entry is shown. For example
        // "a.jpg,b.jpg" loads a.jpg. String.split always returns at least one element, so the size
        // check passes whenever the field is non-null.
        ImageView iv_cargo_pictures= helper.itemView.findViewById(R.id.iv_cargo_pictures);
        if(item.getProductImage()!=null){
            List<String> stringList = Arrays.asList(item.getProductImage().split(","));
            if(stringList.size()>0){
                GlideUtils.displayImage(stringList.get(0),iv_cargo_pictures);
            }
        }else{
            // Fixed fallback image loaded when the item has no productImage, so the picture never
            // keeps a previous row's image.
            String urlStr="http://203.0.113.10:15015/img/download?imgName=%2F2019%2F2019-11-05%2Fe53bc67f-2413-408b-83cc-0e135911c1fa.jpeg";
            GlideUtils.displayImage(urlStr,iv_cargo_pictures);
        }


        // The price is prefixed with a dollar sign by string concatenation, so a total of 120
        // shows as $120.
        helper.setText(R.id.tv_release_price,"$"+item.getCurrentTotalPrice());
        helper.setText(R.id.tv_released_name,item.getRemark());
        // Looked up before the type switch because both the view-type 0 branch and its status
        // cases use it.
        TextView tv_pay = helper.getView(R.id.tv_pay);
        switch (helper.getItemViewType()) {

            case 0: {
                LinearLayout lr_intent_users = helper.getView(R.id.lr_intent_users);
                LinearLayout lr_intent_users2 = helper.getView(R.id.lr_intent_users2);
                TextView tv_edit_order = helper.getView(R.id.tv_edit_order);
                TextView tv_share_order = helper.getView(R.id.tv_share_order);

                // The same transformation is set on all three action buttons of this row on every
                // bind.
                tv_edit_order.setTransformationMethod(new AllCapTransformationMethod( false ));
                tv_pay.setTransformationMethod(new AllCapTransformationMethod( false ));
                tv_share_order.setTransformationMethod(new AllCapTransformationMethod( false ));
                // Only statuses 1, 2 and 9 are handled. Any other value changes no view, so the
                // row keeps the buttons and texts of its previous binding.
                final int demandSterue= item.getDemandStatus();
                switch (demandSterue) {
                    //新建，待支付
                    case 1:
                        // Status 1 (new, unpaid): the applicant row, pay and share are shown and
                        // edit is hidden.
                        lr_intent_users2.setVisibility(View.VISIBLE);
                        //设置状态
                        helper.setText(R.id.tv_release_state, mContext.getResources().getString(R.string.unpaid));
                        helper.setText(R.id.tv_pay,mContext.getResources().getString(R.string.pay));
                        helper.setText(R.id.tv_share_order,mContext.getResources().getString(R.string.share));

                        helper.itemView.findViewById(R.id.tv_share_order).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_pay).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_edit_order).setVisibility(View.GONE);

                        //设置意向司机列表
                        lr_intent_users.removeAllViews();
                        // The strip is emptied just above because the holder is reused; without
                        // that, avatars from earlier binds would pile up. Each intention user then
                        // adds one avatar. A non-null but empty list shows only the applicant
                        // label with no avatars.
                        if (item.getIntentionUsers() != null) {
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant ));
                            for (IntentionUsers users : item.getIntentionUsers()) {
                                ImageView imageView = new ImageView(mContext);
                                // Each avatar is 30 dp square, with a 3 dp gap on its right. The
                                // dp values are converted to pixels through the application
                                // context.
                                LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams( DensityUtils.dp2px( MyApplication.getContext(), 30f), DensityUtils.dp2px( MyApplication.getContext(), 30f) );
                                pa.setMargins( 0, 0, DensityUtils.dp2px( MyApplication.getContext(), 3f ), 0 );
                                imageView.setLayoutParams( pa );

                                // Glide loads the avatar with the user_icon image as placeholder
                                // and on error, then applies a circle crop before showing it.
                                RequestBuilder<Drawable> load = Glide.with(MyApplication.getContext()).load( users.getAvatar() );
                                RequestOptions options = new RequestOptions();
                                options.placeholder( R.mipmap.user_icon )
                                        .error( R.mipmap.user_icon );
                                load.apply( options ).apply( RequestOptions.bitmapTransform( new CircleCrop() ) ).into( imageView );
                                lr_intent_users.addView( imageView );
                            }
                        } else {
                            // With no intention-user list, the label reads the applicant string
                            // followed directly by the not_yet string.
                            String number = mContext.getString( R.string.not_yet );
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant) + number );
                        }

                        break;
                    // Status 2 (open) follows status 1, but the pay button is hidden. Its text is
                    // still set to cancel.
                    case 2:
                        lr_intent_users2.setVisibility(View.VISIBLE);
                        //设置状态
                        helper.setText(R.id.tv_release_state, mContext.getResources().getString(R.string.open));
                        helper.setText(R.id.tv_pay,mContext.getResources().getString(R.string.cancel));

                        helper.itemView.findViewById(R.id.tv_pay).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_share_order).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_edit_order).setVisibility(View.GONE);

                        //设置意向司机列表
                        lr_intent_users.removeAllViews();
                        if (item.getIntentionUsers() != null) {
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant) );
                            for (IntentionUsers users : item.getIntentionUsers()) {
                                ImageView imageView = new ImageView(mContext);
                                LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams( DensityUtils.dp2px( MyApplication.getContext(), 30f), DensityUtils.dp2px( MyApplication.getContext(), 30f) );
                                pa.setMargins( 0, 0, DensityUtils.dp2px( MyApplication.getContext(), 3f ), 0 );
                                imageView.setLayoutParams( pa );

                                RequestBuilder<Drawable> load = Glide.with(MyApplication.getContext()).load( users.getAvatar() );
                                RequestOptions options = new RequestOptions();
                                options.placeholder( R.mipmap.user_icon )
                                        .error( R.mipmap.user_icon );
                                load.apply( options ).apply( RequestOptions.bitmapTransform( new CircleCrop() ) ).into( imageView );
                                lr_intent_users.addView( imageView );
                            }
                        } else {
                            String number = mContext.getString( R.string.not_yet );
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant ) + number );
                        }

                        break;

                    // Status 9 (cancelled) hides the applicant row and empties its avatar strip.
                    // It also hides share, edit and pay.
                    case 9:
                        lr_intent_users2.setVisibility(View.GONE);
                        lr_intent_users.removeAllViews();
                        helper.setText(R.id.tv_release_state, mContext.getResources().getString(R.string.canceled));
                        helper.setText(R.id.tv_pay,mContext.getResources().getString(R.string.cancel));

                        helper.itemView.findViewById(R.id.tv_share_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_edit_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_pay).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_share_order).setVisibility(View.GONE);
                        break;


                    default:
                        break;

                }

                // These ids are registered on every bind, whatever the status; clicks on them
                // reach the screen's item-child click listener with the row's position.
                helper.addOnClickListener(R.id.iv_released_pay_select);
                helper.addOnClickListener(R.id.tv_pay);
                helper.addOnClickListener(R.id.tv_share_order);
                helper.addOnClickListener(R.id.tv_edit_order);
                break;
            }

            // Lifts layout: detail panel of the accepted user, expand toggle, and status-driven
            // buttons.
            case 1: {
                LinearLayout lr_intent_users = helper.getView(R.id.lr_intent_users);
                ImageView check_lifts_all = helper.itemView.findViewById(R.id.check_lifts_all);

                RelativeLayout rl_lifts = helper.itemView.findViewById(R.id.rl_lifts);

                YStarView buy_start_release = (YStarView) helper.itemView.findViewById( R.id.buy_start_release );
                // Both rating views are set to five stars with filled and empty images on every
                // bind, before a rating is applied below.
                buy_start_release.setStarCount( 5 );
                buy_start_release.setStar( R.drawable.ic_sel_star, R.mipmap.ic_empty_star );

                YStarView buy_release_status = (YStarView) helper.itemView.findViewById( R.id.buy_release_status );
                buy_release_status.setStarCount( 5 );
                buy_release_status.setStar( R.drawable.ic_sel_star, R.mipmap.ic_empty_star );

                TextView tv_release_time = (TextView) helper.itemView.findViewById( R.id.tv_release_time );
                TextView tv_time_left = (TextView) helper.itemView.findViewById( R.id.tv_time_left );

                TextView tv_release_confirm = (TextView) helper.itemView.findViewById( R.id.tv_release_confirm );
                TextView tv_release_reciept = (TextView) helper.itemView.findViewById( R.id.tv_release_reciept );
                TextView tv_release_share = (TextView) helper.itemView.findViewById( R.id.tv_release_share );

                tv_release_confirm.setTransformationMethod(new AllCapTransformationMethod( false ));
                tv_release_reciept.setTransformationMethod(new AllCapTransformationMethod( false ));
                tv_release_share.setTransformationMethod(new AllCapTransformationMethod( false ));

                // Declared final so the status cases below can show or hide this view.
                final LinearLayout lr_intent_user = helper.getView( R.id.lr_intent_user );


                //设置意向用户信息
                if (item.getIntentionUsers() != null) {
                    // Every user with intentStatus 1 writes nick, stars, remark, photos and
                    // avatar. If several match, the last one in the list wins. If none match,
                    // these views keep the previous binding's values.
                    for (IntentionUsers users : item.getIntentionUsers()) {
                        if(users.getIntentStatus()==1){
                            helper.setText( R.id.tv_release_nick, users.getNickName() );
                            buy_start_release.setRating( users.getStarLevel() );
                            helper.setText( R.id.tv_release_name, users.getNickName() );
                            buy_release_status.setRating( users.getStarLevel() );
                            helper.setText( R.id.tv_release_remarks, users.getRemark());
                            //添加图片
                            LinearLayout lr_intent_img = (LinearLayout) helper.itemView.findViewById(R.id.lr_intent_img);
                            // Cleared first so thumbnails from an earlier bind of this holder
                            // don't build up.
                            lr_intent_img.removeAllViews();
                            if(users.getImages()!=null){
                                // images is comma-separated, and each entry becomes a 62 by 49 dp
                                // thumbnail with a 5 dp right gap. CENTER scale type shows the
                                // picture unscaled in the middle, so "x,y,z" gives three
                                // thumbnails.
                                List<String> stringList = Arrays.asList(users.getImages().split(","));
                                for (int i = 0; i < stringList.size(); i++) {
                                    ImageView imageView = new ImageView(MyApplication.getContext());
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new  ViewGroup.LayoutParams(DensityUtils.dp2px( MyApplication.getContext(), 62),DensityUtils.dp2px(MyApplication.getContext(), 49)));
                                    layoutParams.setMargins(0,0, DensityUtils.dp2px( MyApplication.getContext(), 5), 0);
                                    imageView.setLayoutParams(layoutParams);//设置图片的宽高
                                    imageView.setScaleType( ImageView.ScaleType.CENTER);
                                    Glide.with(MyApplication.getContext()).load(stringList.get(i)).into(imageView);
                                    lr_intent_img.addView(imageView);//添加图片控件到布局
                                }
                            }

                            // The accepted user's avatar is shown through the shared helper as a
                            // circle.
                            GlideUtils.displayCircleImage(users.getAvatar(), (ImageView) helper.itemView.findViewById(R.id.iv_lifts_head));
                        }
                    }
                }
                //展开或收起
                rl_lifts.setVisibility( item.isCheck() ? View.VISIBLE : View.GONE );
                // setGone(id, visible) shows the view when the flag is true. So a checked item
                // shows the detail panel and divider and hides the short nick and stars; unchecked
                // does the reverse.
                helper.setGone( R.id.view_fenge, item.isCheck() );
                helper.setGone( R.id.tv_release_nick, !item.isCheck() );
                helper.setGone( R.id.buy_start_release, !item.isCheck() );

                // Replaced on every bind. It flips the item's check flag and switches the same
                // four views directly, with no rebind. Keeping the flag on the item lets a
                // recycled row restore the state through the lines above.
                check_lifts_all.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isCheck()) {
                            rl_lifts.setVisibility( View.GONE );
                            item.setCheck( false );
                            helper.itemView.findViewById( R.id.view_fenge ).setVisibility( View.GONE );
                            helper.itemView.findViewById( R.id.tv_release_nick ).setVisibility( View.VISIBLE );
                            helper.itemView.findViewById( R.id.buy_start_release ).setVisibility( View.VISIBLE );
                        } else {
                            rl_lifts.setVisibility( View.VISIBLE );
                            item.setCheck( true );
                            helper.itemView.findViewById( R.id.view_fenge ).setVisibility( View.VISIBLE );
                            helper.itemView.findViewById( R.id.tv_release_nick ).setVisibility( View.GONE );
                            helper.itemView.findViewById( R.id.buy_start_release ).setVisibility( View.GONE );
                        }
                    }
                } );

                // Child click ids for the lifts row's buttons, registered regardless of status.
                helper.addOnClickListener( R.id.tv_release_share );
                helper.addOnClickListener( R.id.tv_release_reciept );
                helper.addOnClickListener( R.id.tv_release_confirm );

                // Looked up here because statuses 3, 7 and 8 change its visibility.
                TextView tv_release_contact = (TextView) helper.itemView.findViewById( R.id.tv_release_contact );

                helper.addOnClickListener(R.id.iv_released_select);
                helper.addOnClickListener(R.id.tv_release_contact);

                //根据不同状态处理业务逻辑

                switch (item.getDemandStatus()) {
                    // Status 3 (to be confirmed) shows the time row, payment section and contact
                    // button. It rebuilds the applicant avatar strip as in view type 0 and hides
                    // share, receipt and confirm. Statuses outside 3 to 8 change none of these
                    // views.
                    case 3:
                        helper.addOnClickListener(R.id.tv_release_confirm1);

                        helper.setText(R.id.tv_release_state, mContext.getString(R.string.to_be_confirmed));
                        tv_time_left.setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.lr_release_time).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.VISIBLE);
                        lr_intent_users.removeAllViews();
                        tv_release_contact.setVisibility( View.VISIBLE );
                        if (item.getIntentionUsers() != null) {
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant ));
                            for (IntentionUsers users : item.getIntentionUsers()) {
                                ImageView imageView = new ImageView(mContext);
                                LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams( DensityUtils.dp2px( MyApplication.getContext(), 30f), DensityUtils.dp2px( MyApplication.getContext(), 30f) );
                                pa.setMargins( 0, 0, DensityUtils.dp2px( MyApplication.getContext(), 3f ), 0 );
                                imageView.setLayoutParams( pa );

                                RequestBuilder<Drawable> load = Glide.with(MyApplication.getContext()).load( users.getAvatar() );
                                RequestOptions options = new RequestOptions();
                                options.placeholder( R.mipmap.user_icon )
                                        .error( R.mipmap.user_icon );
                                load.apply( options ).apply( RequestOptions.bitmapTransform( new CircleCrop() ) ).into( imageView );
                                lr_intent_users.addView( imageView );
                            }
                        } else {
                            String number = mContext.getString( R.string.not_yet );
                            helper.setText( R.id.tv_applicant, mContext.getString( R.string.applicant ) + number );
                        }

                        helper.setGone( R.id.tv_release_share, false );
                        helper.setGone( R.id.tv_release_reciept, false );
                        helper.setGone( R.id.tv_release_confirm, false );
                        lr_intent_user.setVisibility( View.VISIBLE );
                        helper.setText(R.id.tv_release_confirm1, mContext.getString(R.string.pay));
                        // The pay-labelled confirm1 button is visible only when payStatus is 0;
                        // any other value hides it.
                        if (item.getPayStatus() == 0) {
                            helper.setGone(R.id.tv_release_confirm1, true);
                        } else {
                            helper.setGone(R.id.tv_release_confirm1, false);
                        }
                        break;
                    //配送中订单
                    case 4:
                        // Status 4 hides the countdown and time row and shows the receipt button
                        // relabelled ask_invoice. The share button becomes edit_price, shown only
                        // while editStatus is 0.
                        tv_time_left.setVisibility(View.GONE);

                        helper.setText(R.id.tv_release_state,mContext.getResources().getString(R.string.shipped));

                        helper.itemView.findViewById(R.id.lr_release_time).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.VISIBLE);


                        tv_release_confirm.setVisibility(View.GONE);
                        tv_release_reciept.setVisibility(View.VISIBLE);
                        lr_intent_user.setVisibility(View.GONE);
                        tv_release_reciept.setText(mContext.getString( R.string.ask_invoice));
                        // Any editStatus other than 0 hides the edit-price button.
                        if(item.getEditStatus()==0){
                            tv_release_share.setVisibility(View.VISIBLE);
                            tv_release_share.setText( mContext.getString( R.string.edit_price ));
                        }else{
                            tv_release_share.setVisibility(View.GONE);
                        }
                        break;

                        //配送中订单
                    case 5:
                        // Status 5 shows confirm as confirm_shpt and the receipt button as
                        // req_receipt, and hides share.
                        tv_time_left.setVisibility(View.GONE);

                        helper.setText(R.id.tv_release_state,mContext.getResources().getString(R.string.shipped));

                        helper.itemView.findViewById(R.id.lr_release_time).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.VISIBLE);

                        tv_release_confirm.setVisibility(View.VISIBLE);
                        tv_release_confirm.setText(mContext.getString(R.string.confirm_shpt));
                        tv_release_reciept.setVisibility(View.VISIBLE);
                        lr_intent_user.setVisibility(View.GONE);
                        tv_release_reciept.setText(mContext.getString( R.string.req_receipt));
                        tv_release_share.setVisibility(View.GONE);
                        break;

                    case 6:
                        // Status 6 leaves only the confirm_shpt button; receipt, share and the
                        // accepted-user panel are hidden.
                        tv_time_left.setVisibility(View.GONE);
                        helper.setText(R.id.tv_release_state,mContext.getResources().getString(R.string.shipped));
                        helper.itemView.findViewById(R.id.lr_release_time).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.VISIBLE);
                        tv_release_reciept.setVisibility(View.GONE);
                        tv_release_share.setVisibility(View.GONE);
                        lr_intent_user.setVisibility(View.GONE);
                        tv_release_confirm.setVisibility(View.VISIBLE);
                        tv_release_confirm.setText(mContext.getString( R.string.confirm_shpt));

                        break;

                    //完成订单
                    case 7:
                        // A status 7 with a valuation time counts as completed and hides the
                        // payment section. Without one it is shown as unrated, with a review
                        // button in that section.
                        if(item.getValuationTime()!=null){
                            tv_time_left.setVisibility(View.GONE);
                            helper.setText(R.id.tv_release_state,mContext.getResources().getString(R.string.completed));
                            helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.GONE);
                            tv_release_contact.setVisibility(View.GONE);
                            tv_release_confirm.setVisibility(View.GONE);
                            lr_intent_user.setVisibility(View.GONE);
                        }else{
                            tv_time_left.setVisibility(View.GONE);
                            helper.setText(R.id.tv_release_state, mContext.getResources().getString(R.string.unrated));
                            helper.itemView.findViewById(R.id.lr_release_time).setVisibility(View.GONE);
                            helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.VISIBLE);
                            tv_release_reciept.setVisibility(View.GONE);
                            tv_release_share.setVisibility(View.GONE);
                            tv_release_contact.setVisibility(View.GONE);
                            lr_intent_user.setVisibility(View.GONE);
                            tv_release_confirm.setVisibility(View.VISIBLE);
                            tv_release_confirm.setText(mContext.getString( R.string.review ));
                        }

                        break;
                    // Status 8 hides the same views as a rated status 7 and shows the completed
                    // label.
                    case 8:
                        tv_time_left.setVisibility(View.GONE);

                        helper.setText(R.id.tv_release_state,mContext.getResources().getString(R.string.completed));
                        helper.itemView.findViewById(R.id.ll_released_payment_pend).setVisibility(View.GONE);
                        tv_release_contact.setVisibility(View.GONE);
                        tv_release_confirm.setVisibility(View.GONE);
                        lr_intent_user.setVisibility(View.GONE);
                        break;

                }


                break;
            }

        }
    }



    /**
     * Holder type named in the adapter's generic signature. Beyond the base holder, it adds one
     * public countDownTimer slot per row.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super( view );

        }
    }


    /**
     * Logs the map size with Log.e, then cancels each stored timer by index order, using keyAt to
     * reach the key of each slot. Null entries are skipped. Cancelled timers stay in the map, so a
     * second call cancels them again.
     */
    public void cancelAllTimers(){
        if (countDownMap==null)
            return;
        Log.e("TAG","size :  "+countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if(cdt != null)
                cdt.cancel();
        }
    }

}
