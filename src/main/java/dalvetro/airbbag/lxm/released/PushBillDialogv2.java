/*
 * A dialog that shows a demand's product list, pictures and prices loaded through
 * DifferencePresenter, with one button to decline and one to go to payment. The expected order is
 * to construct it, which inflates the views and creates the presenter, and then call setDemand to
 * request the products. getDemandUserProds fills the list, the pictures, orderSn and askPrice, and
 * gotoPay sends those values on to PayActivity. noPay reports status "3" to the presenter and
 * closes the dialog. The other DifferenceListener callbacks do nothing here.
 */
package dalvetro.airbbag.lxm.released;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.listener.DifferenceListener;
import dalvetro.airbbag.lxm.pay.presenter.DifferencePresenter;
import dalvetro.airbbag.lxm.released.adapter.PushBillAdapter2;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushBillDialogv2 extends Dialog implements DifferenceListener {

    private Context context;
    private DifferencePresenter differencePresenter;
    private RecyclerView mRv;
    private PushBillAdapter2 mAdapter;
    /**
     * Shared with PushBillAdapter2 and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<ProdsBean.Data.Products> proList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private LinearLayout mLLPicLayout;
    private TextView mTravlerUserPice, mUserPice, mTotalPice;

    /**
     * demandId is set in setDemand, and orderSn is set only when products arrive in
     * getDemandUserProds.
     */
    private String demandId, orderSn;
    /**
     * Stays 0.0 until the products load.
     */
    private double askPrice;

    public PushBillDialogv2(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public void setDemand(String demandId, String sellerId) {
        this.demandId = demandId;
        // The presenter was created with this dialog as its listener, and products reach it in
        // getDemandUserProds.
        differencePresenter.getDemProds(demandId, sellerId);
    }


    public void setDemandReceipt(String img, double priceFree){
        // Cleared first so that repeated calls do not stack pictures from an earlier load.
        mLLPicLayout.removeAllViews();
        // Builds the label from price_one in dark grey, followed by the price in red; since
        // priceFree is a double, a value of 12 shows as "$12.0".
        String HtmlText1 = "<font color='#ff303030'>"+ context.getString(R.string.price_one)+"<font color='#FF2222'>$"+priceFree+ "</font>";
        mTravlerUserPice.setText(Html.fromHtml(HtmlText1));
        if (img != null) {
            // img is a comma-separated list of picture URLs, so "a,b" yields two image views.
            List<String> pictureList = Arrays.asList(img.split(","));
            for (int j = 0; j < pictureList.size(); j++) {
                // 初始化商品图片
                ImageView picView = new ImageView(MyApplication.getContext());
                // Each picture is 62 by 49 dp with a 5 dp right gap, converted to pixels for the
                // device's density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(MyApplication.getContext(), 62), DensityUtils.dp2px(MyApplication.getContext(), 49)));
                params.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 5), 0);
                picView.setLayoutParams(params);
                picView.setScaleType(ImageView.ScaleType.CENTER);
                Glide.with(MyApplication.getContext()).load(pictureList.get(j)).into(picView);
                mLLPicLayout.addView(picView);
            }
        }
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_bill2, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // The presenter is created before the views are looked up, with this dialog as its
        // listener.
        differencePresenter = new DifferencePresenter(this);
        mRv = view.findViewById(R.id.rv);
        mAdapter=new PushBillAdapter2(proList);
        layoutManager = new LinearLayoutManager(context);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
        mLLPicLayout = view.findViewById(R.id.ll_pic);
        mTravlerUserPice = view.findViewById(R.id.travel_user_price);
        mUserPice = view.findViewById(R.id.total_price);
        mTotalPice = view.findViewById(R.id.price2);

        // Both handlers dismiss the dialog after doing their work.
        view.findViewById(R.id.dismiss_dialog).setOnClickListener(v->noPay());
        view.findViewById(R.id.ok_dialog).setOnClickListener(v->gotoPay());



    }

    private void noPay() {
        // Sends the demand, the current user code and status "3" before the dialog closes.
        differencePresenter.buyerConfirmPrice(demandId, MyApplication.getUserCode(), "3");
        this.dismiss();
    }

    private void gotoPay() {
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("orderType", 5);
                // Concatenation turns the values into Strings, so before the products load this
                // sends "null" as orderSn and "0.0" as payPrice.
                intent.putExtra("orderSn", orderSn+"");
                intent.putExtra("payPrice", askPrice + "");
                context.startActivity(intent);
                this.dismiss();
    }



    @Override
    public void differenceSuccess(String differencePrice) {

    }

    @Override
    public void differenceFailure(String passingPrice) {

    }

    @Override
    public void passingPrice(String demanId) {

    }

    @Override
    public void buyerConfirm(String String) {

    }

    @Override
    public void getDemandUserProds(ProdsBean prodsBean) {
        // Null data leaves whatever the dialog showed before unchanged.
        if (prodsBean.getData() != null) {
            proList.clear();
            // getProducts must not return null here, or addAll throws.
            proList.addAll(prodsBean.getData().getProducts());
            mAdapter.notifyDataSetChanged();
            // orderSn and askPrice saved here are the values that gotoPay sends.
            orderSn = prodsBean.getData().getOrderSn();
            setDemandReceipt(prodsBean.getData().getImage(),prodsBean.getData().getPriceFee());
            askPrice = prodsBean.getData().getAskPrice();
            String HtmlText1 = "<font color='#ff303030'>"+ context.getString(R.string.price_two)+"<font color='#FF2222'>$"+prodsBean.getData().getTotalFee()+ "</font>";
            String HtmlText2 = "<font color='#ff303030'>"+ context.getString(R.string.price_three)+"<font color='#FF2222'>$"+askPrice+ "</font>";
            // The total fee goes into mTotalPice (the price2 view), and askPrice goes into
            // mUserPice (the total_price view).
            mTotalPice.setText(Html.fromHtml(HtmlText1));
            mUserPice.setText(Html.fromHtml(HtmlText2));
        }


    }
}
