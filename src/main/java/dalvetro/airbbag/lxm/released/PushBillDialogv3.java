/*
 * Shows a centered bill dialog for one price bid and starts payment for it. The constructor
 * inflates the layout and wires the list, the thumbnail row and the three price labels. setDemand
 * stores the order price and hands the bean to getDemandUserProds, which appends it to the list,
 * copies its ask price, order number and pricelog id into fields, and fills the labels and
 * thumbnails. The confirm button builds a PayActivity intent from those fields, so setDemand has
 * to run before it is pressed. The dismiss button only closes the dialog.
 */
package dalvetro.airbbag.lxm.released;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.dialog.PricelogBean;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushBillDialogv3 extends Dialog {

    private Context context;

    private  LinearLayout mLLPicLayout;

    /**
     * mTravlerUserPice shows the bid fee, mUserPice the ask price and mTotalPice the order price;
     * getDemandUserProds and setDemandReceipt pick the string resource that labels each one.
     */
    private TextView mTravlerUserPice,mUserPice,mTotalPice;

    private LinearLayoutManager layoutManager;

    private RecyclerView mRv;

    private PushBillAdapter3 mAdapter;

    /**
     * Set from the bean in getDemandUserProds and joined with posId into the orderSn extra in
     * gotoPay.
     */
    private String orderSn;

    private String posId;

    /**
     * mAskPrice becomes the payPrice extra and a label, while mOrderPrice is only displayed.
     */
    private double mAskPrice;
    private double mOrderPrice;

    /**
     * Grows by one bean per getDemandUserProds call and is not cleared in this class, so a second
     * call shows two rows, duplicates included.
     */
    private List<PricelogBean.DataBean> proList= new ArrayList<>();

    public PushBillDialogv3(Context context) {
        super(context);
        this.context = context;

        // initView runs here, so every view exists before any setter is called.
        initView();
    }


    public void setDemand(PricelogBean.DataBean mBean,double mOrderPrice){

        // Must be stored before getDemandUserProds runs, because that method reads it when
        // building the order price label.
        this.mOrderPrice = mOrderPrice;
        getDemandUserProds(mBean);


    }


    public void setDemandReceipt(String image,double priceFee){
        // Clearing first keeps thumbnails from an earlier call from piling up.
        mLLPicLayout.removeAllViews();
        //出价
        String el = "<font color='#ff303030'>" + context.getString(R.string.price_one) + "<font color='#FF2222'>$"+priceFee + "</font>";
        mTravlerUserPice.setText(Html.fromHtml(el));

        if(image!=null){
            // Splitting on commas gives one thumbnail per path, so "a.jpg,b.jpg" yields two; a
            // null image leaves the row empty.
            List<String> picpath = Arrays.asList(image.split(","));
            for (int j = 0; j < picpath.size(); j++) {
                ImageView imageView = new ImageView(MyApplication.getContext());
                // 设置图片显示的大小
                LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        DensityUtils.dp2px( MyApplication.getContext(), 62), DensityUtils.dp2px( MyApplication.getContext(), 49)));
                // Each thumbnail is 62 by 49 dp with a 5 dp gap on its right, sized through
                // DensityUtils.dp2px.
                linearParams.setMargins(0,0, DensityUtils.dp2px( MyApplication.getContext(), 5),0);
                imageView.setLayoutParams(linearParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // Glide loads each path asynchronously into its view, so the row can appear before
                // the images do.
                Glide.with(MyApplication.getContext()).load(picpath.get(j)).into(imageView);
                mLLPicLayout.addView(imageView);
            }
        }

    }


    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_bill2, null);
        setContentView(view);
        Window window = getWindow();
        // A transparent window background lets the layout's own background show, and MATCH_PARENT
        // width stretches the dialog across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // Touches outside don't close it, but the back key still can, since a Dialog is cancelable
        // by default.
        setCanceledOnTouchOutside(false);
        mRv = view.findViewById(R.id.rv);
        mAdapter = new PushBillAdapter3();
        layoutManager = new LinearLayoutManager(context);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);

        mLLPicLayout = view.findViewById(R.id.ll_pic);
        mTravlerUserPice = view.findViewById(R.id.travel_user_price);
        mUserPice = view.findViewById(R.id.total_price);
        mTotalPice = view.findViewById(R.id.price2);

        view.findViewById(R.id.dismiss_dialog).setOnClickListener(v -> noPay());
        view.findViewById(R.id.ok_dialog).setOnClickListener(v -> gotoPay());
    }

    private void noPay() {

        dismiss();
    }

    private void gotoPay() {

        Intent intent=new Intent(context, PayActivity.class);
        intent.putExtra("orderType",1);
        // Joined as orderSn_posId, so order "A1" with pricelog id 42 gives "A1_42".
        intent.putExtra("orderSn",orderSn+"_"+posId);
        // Sent as text, so an ask price of 12.5 becomes "12.5".
        intent.putExtra("payPrice",""+mAskPrice);
        intent.putExtra("isNewPay", "yes");
        intent.putExtra("isNewPayType", "1");
        context.startActivity(intent);
        dismiss();


    }

    public void getDemandUserProds(PricelogBean.DataBean mBean){

            // A null bean changes nothing: no row is added and no field or label is touched.
            if(mBean!=null){
                proList.add(mBean);
                mAdapter.replaceData(proList);
                mAdapter.notifyDataSetChanged();

                mAskPrice = mBean.getAskPrice();
                orderSn = mBean.getOrderSn();
                posId = mBean.getPricelogId()+"";
                setDemandReceipt(mBean.getImage(),mBean.getPriceFee());

                //orderAmount
                String el = "<font color='#ff303030'>" + context.getString(R.string.price_two) + "<font color='#FF2222'>$"+mOrderPrice + "</font>";
                String il = "<font color='#ff303030'>" + context.getString(R.string.price_three) + "<font color='#FF2222'>$"+mAskPrice + "</font>";
                // Prices are appended as doubles, so 10 shows as "$10.0". Each label text comes
                // from a string resource, with the amount wrapped in a red font tag.
                mTotalPice.setText(Html.fromHtml(el));
                mUserPice.setText(Html.fromHtml(il));


            }


    }

    /**
     * One row per bean. LanguageUtil.isChinese() picks the Chinese label when true and the
     * English label otherwise.
     */
    class PushBillAdapter3 extends BaseQuickAdapter<PricelogBean.DataBean, BaseViewHolder> {

        public PushBillAdapter3() {
            super(R.layout.item_push_bill2);
        }

        @Override
        protected void convert(BaseViewHolder helper, PricelogBean.DataBean item) {
            if (LanguageUtil.isChinese()){
                // A fee of 8.0 renders as "价格: $8.0" here and as "Price: $8.0" in the English
                // branch.
                helper.setText(R.id.price_tv, "价格: $" + item.getPriceFee());
            }else {
                helper.setText(R.id.price_tv, "Price: $" + item.getPriceFee());
            }
        }
    }


}
