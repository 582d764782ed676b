/*
 * Confirms a purchase order: it loads the buyer's demand products and the first saved shipping
 * address, lets the user adjust quantities, transaction mode, out-of-stock and price-change
 * choices, delivery mode and purchase regions, and then submits the order. CreateBuyPresenter
 * answers through var with the products, fee thresholds, commission rate and membership data, and
 * ShipAddrPresenter answers through getShipAddrListSuccess. Each choice writes its code into the
 * shared PersonalDemandBean, and the changes that affect money call setPrice, which recomputes the
 * goods total, traveler fee, discounts and total and copies them into that bean. setPrice returns
 * at once until var has stored buyDemandResponse, so prices appear only after the demand loads.
 * Pressing pay checks the bean, UpdateDelDemandPresenter submits it, and
 * onUpdateOrAddDemandSuccess opens the payment or result screen and closes this one.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.address.presenter.ShipAddrPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.hcy.view.dialog.ChoosePayDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.ChooseTransactionDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.GoodPriceDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.GoodsStockDialog;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PaymentResultActivity;
import dalvetro.airbbag.lxm.publish.adapter.BuyDemandAdapter;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.bean.PersonalDemandBean;
import dalvetro.airbbag.lxm.publish.bean.SuggestRegionBean;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;
import dalvetro.airbbag.lxm.publish.listener.UpdateDelDemandListener;
import dalvetro.airbbag.lxm.publish.presenter.CreateBuyPresenter;
import dalvetro.airbbag.lxm.publish.presenter.UpdateDelDemandPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for all three presenters it uses; several callbacks in the
 * interfaces are left empty because this screen does not use them.
 */
public class ConfirmOrderActivity extends BaseActivity<CreateBuyPresenter> implements CreateBuyListener, View.OnClickListener, ShipAddrListener, UpdateDelDemandListener {
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_buy_demand;
    /**
     * Products shown in the recycler; the adapter holds this same list, so quantity edits made
     * here are what setPrice sums and what the pay button serializes.
     */
    private List<BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean> demandList;
    private BuyDemandAdapter buyDemandAdapter;
    private TextView activeTitle;

    //收货人名字
    private TextView tv_demand_name;
    private TextView tv_member_proportion;
    private TextView tv_member_cost;
    private TextView tv_member_open;

    private TextView tv_demand_phone;
    private TextView tv_demand_address;
    private TextView tv_demand_price;
    private TextView tv_demand_pay;
    private TextView tv_traveler_fee;
    private TextView tv_first_time;
    private RelativeLayout mFirstTimeRl;
    private CheckBox check_vip;
    private RelativeLayout rl_is_vip;
    private RelativeLayout lr_open_vip;
    private EditText et_buy_remark;
    private TextView tv_category_name, tv_transaction_fee;
    /**
     * Order number taken from the submit response and passed on to the next screen.
     */
    String orderSn;
    private TextView spinner_transaction;//購物狀態交易方式
    private RelativeLayout rl_pricing;

    private RelativeLayout rl_scarcity;
    private TextView check_airport;
    private TextView check_shipping;
    private TextView check_pick_up;
    private TextView tv_total_price;
    private TextView tv_transaction_price;
    private LinearLayout mLinerLayout;
    private TextView tv_suggest;  // 购买地区

    /**
     * Stays null until var accepts a successful response; setPrice returns early while it is null,
     * and the submit calls read the minimum fee and price threshold from it.
     */
    BuyDemandBean2 buyDemandResponse;

    /**
     * Read from the "source" intent extra with 0 as default, passed to every submit call, and a
     * value of 1 also posts a cart refresh after success.
     */
    private int source; // 1 购物车下单

    PersonalDemandBean personalDemandBean;

    /**
     * Category id of the loaded demand, kept as text and passed to the submit call.
     */
    private String categoryId;
    /**
     * True when the user is a member or has ticked the VIP box; setPrice then subtracts
     * vipDiscount and adds vipPrice, and submits pass vipPrice instead of 0.
     */
    private boolean isVip;
    private String selectedLanguage;
    private ChooseTransactionDialog mTransactionDialog;

    /**
     * Transaction mode; only value 2 adds the price-change surcharge in setPrice and submits
     * directly without the pay dialog.
     */
    private int buyType = 1;// 1 代表交易方式-拍照
    UpdateDelDemandPresenter demandPresenter;

    /**
     * Empty until an address is loaded or picked; the pay button refuses to submit while it is
     * empty.
     */
    String addressId = "";


    /**
     * Goods total from the last setPrice call, including the surcharge when buyType is 2.
     */
    double price = 0;//基礎價格
    /**
     * Traveler fee from setPrice: the minimum fee below the threshold, otherwise price times
     * travelerFeeRatio.
     */
    double travelFee = 0;// 服務費用
    /**
     * First-order discount taken from var; above 0 it also shows the first-time row.
     */
    double fristDescount = 0;//首次折扣費
    double transactionFee = 0;//交易費用

    //优惠券
    double coupons = 0D;
    /**
     * Amount before the membership cost: price plus travel fee minus the first discount, minus
     * vipDiscount when isVip.
     */
    double demandPrice = 0D;//計算投保價
    /**
     * Surcharge for the chosen price-change option; stays stored when buyType is 1 but is only
     * added to price when buyType is 2.
     */
    double differencePrice = 0;
    //vip

    double vipPrice = 0;//VIP

    /**
     * Final amount shown and sent as the pay price to the next screen.
     */
    double totalPrice = 0;//总费用

    /**
     * Amount taken off demandPrice when isVip; var sets it from the member price, and ticking the
     * VIP box sets it to 2.
     */
    double vipDiscount = 0;

    /**
     * Goods total before any surcharge, refreshed by each setPrice call, so a chosen percentage is
     * a share of the total at the moment of choice.
     */
    double differencePrice1 = 0;

    /**
     * Share of the goods total charged as traveler fee above the threshold; var sets 0.06 and
     * replaces it with the response's commission rate when present.
     */
    private double travelerFeeRatio;

    /**
     * 交易方式弹窗
     */
    private ChooseTransactionDialog getChooseTransactionDialog() {
        mTransactionDialog = new ChooseTransactionDialog(this);
        mTransactionDialog.setListener(new ChooseTransactionDialog.ChooseListener() {
            @Override
            public void onChooseBuy(int type, String mTexRemainCoffee) {
                // Type 1 restores the default label and hides the options that only apply to type
                // 2.
                if (type == 1) {
                    spinner_transaction.setText(getString(R.string.pic_of_item_and_price_before_order));
                    buyType = 1;
                    personalDemandBean.setBuy_type(buyType + ""); // 交易类型
                    rl_pricing.setVisibility(View.GONE);
                    rl_scarcity.setVisibility(View.GONE);
                } else {
                    spinner_transaction.setText(mTexRemainCoffee);
                    buyType = 2;
                    personalDemandBean.setBuy_type(buyType + "");
                    rl_pricing.setVisibility(View.VISIBLE);
                    rl_scarcity.setVisibility(View.VISIBLE);
                }
                // Recalculated because buyType decides whether differencePrice is added to the
                // goods total.
                setPrice();
            }
        });
        return mTransactionDialog;
    }

    @Override
    public CreateBuyPresenter creatPresenter() {
        return new CreateBuyPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_confirm_order_v2;
    }

    @Override
    protected void initViewsAndEvents() {
        showL();
        findView();
        demandList = new ArrayList<>();
        source = getIntent().getIntExtra("source", 0);
        selectedLanguage = getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");

        personalDemandBean = new PersonalDemandBean();
        addrPresenter = new ShipAddrPresenter(this);
        // Requests the saved addresses; getShipAddrListSuccess fills in the first one as the
        // default.
        addrPresenter.getShipAddrList(MyApplication.getUserCode());
        demandPresenter = new UpdateDelDemandPresenter(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recycler_buy_demand.setLayoutManager(linearLayoutManager);
        buyDemandAdapter = new BuyDemandAdapter(demandList);
        recycler_buy_demand.setAdapter(buyDemandAdapter);
        // The demand's answer fills the list through this adapter, so it is asked for once the adapter exists.
        mPresenter.getDemand();
        // Plus and minus buttons in each row change that product's quantity, kept between 1 and
        // 20, and then recompute the price.
        buyDemandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_demand:
                        int productNum = demandList.get(position).getProductNum();
                        // At 20 the plus press only shows a toast, so a quantity of 20 never
                        // becomes 21.
                        if (productNum >= 20) {
                            Toast.makeText(ConfirmOrderActivity.this, getResources().getString(R.string.no_more_than_20_is_allowed), Toast.LENGTH_SHORT).show();
                        } else {
                            BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean productsBean = demandList.get(position);
                            productsBean.setProductNum(productNum + 1);
                            // Passing the bean as payload refreshes just that row instead of the
                            // whole list.
                            buyDemandAdapter.notifyItemChanged(position, productsBean);
                            setPrice();
                        }

                        break;
                    case R.id.tv_reduce_demand:
                        int productNum1 = demandList.get(position).getProductNum();
                        // At 1 the minus press only shows a toast, so quantities never drop below
                        // 1.
                        if (productNum1 <= 1) {
                            Toast.makeText(ConfirmOrderActivity.this, getResources().getString(R.string.minimum_one_is_required), Toast.LENGTH_SHORT).show();
                        } else {
                            BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean productsBean = demandList.get(position);
                            productsBean.setProductNum(productNum1 - 1);
                            buyDemandAdapter.notifyItemChanged(position, productsBean);
                            setPrice();
                        }
                        break;
                }
            }
        });
        // Runs after findView and the adapter setup, since it sets text and listeners on the views
        // found there.
        initView();
    }

    /**
     * Binds the views, registers this activity as click handler for the address row, delivery
     * buttons, pay button and region picker, and chooses the language block.
     */
    public void findView() {
        mLinerLayout = findViewById(R.id.no_data_ll);
        recycler_buy_demand = findViewById(R.id.recycler_buy_demand);
        activeTitle = findViewById(R.id.activeTitle);

        findViewById(R.id.rl_help_address).setOnClickListener(this);
        tv_demand_address = findViewById(R.id.tv_help_address);
        tv_demand_name = findViewById(R.id.tv_help_username);
        tv_demand_phone = findViewById(R.id.tv_help_phone);

        tv_demand_price = findViewById(R.id.tv_demand_price);
        tv_traveler_fee = findViewById(R.id.tv_traveler_fee);
        tv_first_time = findViewById(R.id.tv_first_time);
        mFirstTimeRl = findViewById(R.id.tv_first_time_rl);
        et_buy_remark = findViewById(R.id.et_buy_remark);

        tv_category_name = findViewById(R.id.tv_category_name);
        spinner_transaction = findViewById(R.id.spinner_transaction);

        rl_scarcity = findViewById(R.id.rl_scarcity);
        rl_pricing = findViewById(R.id.rl_pricing);

        check_airport = findViewById(R.id.check_airport);
        check_airport.setOnClickListener(this);
        check_shipping = findViewById(R.id.check_shipping);
        check_shipping.setOnClickListener(this);
        check_pick_up = findViewById(R.id.check_pick_up);
        check_pick_up.setOnClickListener(this);

        tv_total_price = findViewById(R.id.tv_total_price);
        tv_demand_pay = findViewById(R.id.tv_demand_pay);
        tv_demand_pay.setOnClickListener(this);

        tv_suggest = findViewById(R.id.tv_suggest);
        tv_suggest.setOnClickListener(this);
        tv_transaction_price = findViewById(R.id.tv_transaction_price);
        check_vip = findViewById(R.id.check_vip);

        rl_is_vip = (RelativeLayout) findViewById(R.id.rl_is_vip);
        lr_open_vip = (RelativeLayout) findViewById(R.id.lr_open_vip);

        tv_member_proportion = (TextView) findViewById(R.id.tv_member_proportion);
        tv_member_open = (TextView) findViewById(R.id.tv_member_open);
        tv_member_cost = (TextView) findViewById(R.id.tv_member_cost);

        // isChinese() true selects the Chinese block. Otherwise the English block is shown.
        if (LanguageUtil.isChinese()) {
            findViewById(R.id.china_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.en_ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.en_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.china_ll).setVisibility(View.GONE);
        }
        TextView tvdelLine = findViewById(R.id.tvdelLine);
        TextView tvdelLine22 = findViewById(R.id.tvdelLine22);
        // setFlags replaces all paint flags with the strike-through flag alone.
        tvdelLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvdelLine22.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Anti-aliasing is switched back on because the setFlags call above cleared it.
        tvdelLine.getPaint().setAntiAlias(true);
        tvdelLine22.getPaint().setAntiAlias(true);

    }

    /**
     * Sets the starting choices: transaction type 1, stock-out code 1 and price-change code 3,
     * matching the labels shown, then attaches the dialogs and the VIP checkbox listener.
     */
    public void initView() {
        spinner_transaction.setText(getString(R.string.pic_of_item_and_price_before_order));
        buyType = 1;
        personalDemandBean.setBuy_type(buyType + ""); // 交易类型
        rl_pricing.setVisibility(View.GONE);
        rl_scarcity.setVisibility(View.GONE);

        spinner_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChooseTransactionDialog().show();
            }
        });

        final TextView shopMore = findViewById(R.id.spinner_scarcity);
        final TextView shopPrice = findViewById(R.id.spinner_pricing);
        shopMore.setText(getString(R.string.if_any_items_unavailable));
        shopPrice.setText(getString(R.string.do_not_accept_actual_prices));

        // Defaults match the initial labels so an order submitted without opening these dialogs
        // still carries both codes.
        personalDemandBean.setStockout_buytype("1");//缺货
        personalDemandBean.setPricechange_buytype("3");// 价格变随便



        // Out-of-stock choices map to codes: cancelOrder 1, moreShp 2, chatWithMe 3,
        // chatMoreWithMe 4; none of them changes the price.
        shopMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsStockDialog goodsStockDialog = new GoodsStockDialog(ConfirmOrderActivity.this);
                goodsStockDialog.setListener(new GoodsStockDialog.IonChooseType() {
                    @Override
                    public void cancelOrder(String content) {
                        shopMore.setText(content);
                        personalDemandBean.setStockout_buytype(1 + "");//缺货
                    }

                    @Override
                    public void chatWithMe(String content) {
                        shopMore.setText(content);
                        personalDemandBean.setStockout_buytype(3 + "");//缺货
                    }

                    @Override
                    public void chatMoreWithMe(String content) {
                        shopMore.setText(content);
                        personalDemandBean.setStockout_buytype(4 + "");//缺货
                    }

                    @Override
                    public void moreShp(String content) {
                        shopMore.setText(content);
                        personalDemandBean.setStockout_buytype(2 + "");//缺货
                    }
                });
                goodsStockDialog.show();
            }
        });

        // Each price-change choice sets its code and surcharge, then calls setPrice so the totals
        // include it.
        shopPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodPriceDialog goodPriceDialog = new GoodPriceDialog(ConfirmOrderActivity.this);
                goodPriceDialog.setListener(new GoodPriceDialog.IonChooseType() {
                    @Override
                    public void noPrice(String content) {
                        shopPrice.setText(content);
                        personalDemandBean.setPricechange_buytype(3 + "");
                        // Choosing no price change clears any earlier surcharge before
                        // recomputing.
                        differencePrice = 0;
                        setPrice();
                    }

                    @Override
                    public void noFifteenPercentPrice(String content) {
                        shopPrice.setText(content);
                        // Options map to price-change codes: 3 means no surcharge, 4 adds 15
                        // percent, 5 adds 25 percent, 6 adds 50 percent of the goods total, the
                        // codes the details screens read. For example, goods of 80 at 50 percent
                        // add 40.
                        differencePrice = differencePrice1 * 0.15;//价格差
                        personalDemandBean.setPricechange_buytype(4 + "");
                        setPrice();
                    }

                    @Override
                    public void noTwentyFivePercentPrice(String content) {
                        shopPrice.setText(content);
                        differencePrice = differencePrice1 * 0.25;//价格差
                        personalDemandBean.setPricechange_buytype(5 + "");
                        setPrice();
                    }

                    @Override
                    public void noFiftyPercentPrice(String content) {
                        shopPrice.setText(content);
                        differencePrice = differencePrice1 * 0.5;//价格差
                        personalDemandBean.setPricechange_buytype(6 + "");
                        setPrice();
                    }
                });
                goodPriceDialog.show();
            }
        });

        // Ticking the box turns on isVip with a fixed discount of 2 and shows the VIP row;
        // unticking clears both, then prices are recomputed.
        check_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConfigUmeng.clickUmeng(217, ConfirmOrderActivity.this);
                if (isChecked) {
                    isVip = true;
                    rl_is_vip.setVisibility(View.VISIBLE);
                    vipDiscount = 2;
                } else {
                    isVip = false;
                    rl_is_vip.setVisibility(View.GONE);
                    vipDiscount = 0;
                }
                setPrice();
            }
        });
    }

    /**
     * Parses a numeric string from the response, falling back on null or unparsable text; for
     * example "abc" with default 20.0 gives 20.0.
     */
    private double safeBigDecimal(String value, double defaultValue) {
        if (value == null) return defaultValue;
        try {
            return new java.math.BigDecimal(value).doubleValue();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Recomputes every displayed amount from demandList and the stored fee settings, and copies
     * the results into personalDemandBean for submission.
     */
    public void setPrice() {
        // Without the loaded response there is no threshold or minimum fee, so nothing is computed
        // yet.
        if (buyDemandResponse == null) {
            return;
        }
        if (fristDescount > 0) {
            mFirstTimeRl.setVisibility(View.VISIBLE);
        } else {
            mFirstTimeRl.setVisibility(View.GONE);
        }
        price = 0;
        differencePrice1 = 0;//价格差
        // Sums price times quantity; for example 30 x 2 plus 50 x 1 gives 110.
        for (int i = 0; i < demandList.size(); i++) {
            double nowPrice = demandList.get(i).getPrice() * (demandList.get(i).getProductNum());
            price = price + nowPrice;
        }

        // Kept before the surcharge is added so percentage choices are taken from the plain goods
        // total.
        differencePrice1 = price;

        // The goods line shows the total before the surcharge, while the later amounts include it.
        tv_demand_price.setText("$" + getDoubleString(price));//商品價格
        // Only transaction type 2 adds the surcharge; for example 110 with 25 percent chosen
        // earlier becomes 137.5.
        if (buyType == 2) {
            price = price + differencePrice;
        }


        BigDecimal result = new BigDecimal(price);
        travelFee = 0;
        BigDecimal RatioA = new BigDecimal(safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
        BigDecimal RatioB = new BigDecimal(safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0));
        // Below the threshold the flat minimum applies: with defaults 133.34 and 20.0, goods of
        // 110 give a fee of 20.
        if (result.compareTo(RatioA) < 0) {
            travelFee = RatioB.doubleValue();//旅行者費用取最低費用
        } else {
            //大於
            travelFee = result.multiply(new BigDecimal(travelerFeeRatio)).doubleValue();
        }
        tv_traveler_fee.setText("$" + getDoubleString(travelFee));//服務費
        //首次優惠券
        tv_first_time.setText("$" + getDoubleString(fristDescount));
        //计算投保费
        if (isVip) {
            demandPrice = price + travelFee - fristDescount - vipDiscount;//购买总费用总和
        } else {
            demandPrice = price + travelFee - fristDescount;//购买总费用总和
        }

        // 投保价
        tv_transaction_price.setText("$" + DensityUtils.formatDouble2(demandPrice));


        // A non-member who ticks VIP pays the membership cost on top, for example 123 plus 9.99
        // gives 132.99; existing members have vipPrice 0.
        if (isVip) {
            totalPrice = demandPrice + vipPrice;//总钱数,
        } else {
            totalPrice = demandPrice;//总钱数,
        }
        tv_total_price.setText("$" + DensityUtils.formatDouble2(totalPrice));
        // The bean gets the same formatted values that are shown, so the server sees the displayed
        // fees.
        personalDemandBean.setTraveler_fee("" + DensityUtils.formatDouble2(travelFee));
        personalDemandBean.setTransaction_fee("" + DensityUtils.formatDouble2(transactionFee));
        personalDemandBean.setFirest_discount_fee(fristDescount + "");//首次優惠券
        personalDemandBean.setTotal_fee("" + DensityUtils.formatDouble2(totalPrice));
        personalDemandBean.setVipTotalFee(vipDiscount);
        personalDemandBean.setPrice_fee("" + DensityUtils.formatDouble2(price));
    }

    /**
     * Sets the order title and a back button that closes the screen.
     */
    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.order_publish));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Left empty; the product list on this screen is filled by var.
     */
    @Override
    public void getBuyDemandSuccess(BuyDemandBean buyDemandBean) {

    }

    /**
     * Buyer demand from the last successful var call; supplies the products, category id and
     * category names.
     */
    private BuyDemandBean2.DataBean.BuyerDemandBean buyDemand;

    @Override
    public void var(BuyDemandBean2 buyDemandBean2) {
        hideL();
        if (buyDemandBean2.getCode() == 200 && buyDemandBean2.getData() != null) {
            BuyDemandBean2.DataBean data = buyDemandBean2.getData();
            if (data != null) {
                buyDemand = data.getBuyerDemand();//商品
                mLinerLayout.setVisibility(View.GONE);
                // Stored before setPrice runs, so the first-time row and discount appear in the
                // first calculation.
                fristDescount = data.getFirestDiscountFee().intValue();
                // Appends the response's products to the list the adapter shows, without clearing
                // it first.
                for (int i = 0; i < buyDemand.getProducts().size(); i++) {
                    demandList.add(buyDemand.getProducts().get(i));
                }

                for (int i = 0; i < demandList.size(); i++) {
                    demandList.get(i).setPrice(demandList.get(i).getPrice() * 1d);
                }
                // Example: a commission rate of "0.08" makes the fee 8 percent of goods above the
                // threshold; a null rate keeps 0.06.
                travelerFeeRatio = 0.06D;
                if (buyDemandBean2.getCommission_rate() != null) {
                    travelerFeeRatio = new BigDecimal(buyDemandBean2.getCommission_rate()).doubleValue();
                }

                categoryId = buyDemand.getCategoryId() + "";
                buyDemandAdapter.notifyDataSetChanged();
                // Member value 1 means no membership cost: vipPrice 0, isVip true and the member
                // price as discount.
                if (data.getMemeber() == 1) {
                    rl_is_vip.setVisibility(View.VISIBLE);
                    lr_open_vip.setVisibility(View.GONE);
                    vipPrice = 0;
                    isVip = true;
                    vipDiscount = data.getMemeberPrice().intValue();
                } else {
                    rl_is_vip.setVisibility(View.GONE);
                    lr_open_vip.setVisibility(View.VISIBLE);
                    // Non-members see the offer row with the cost struck through; vipPrice holds
                    // the cost and applies only if they tick the box.
                    tv_member_cost.setText("$ USD " + DensityUtils.getStringDouble(data.getMemberCost()));
                    tv_member_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线
                    vipPrice = data.getMemberCost();
                    tv_member_open.setText("" + DensityUtils.getStringDouble(vipPrice));
                    isVip = false;
                    if (LanguageUtil.isChinese()){// 中文
                        tv_member_proportion.setText("会员 " + data.getMemberCost() +" 活动将于7月4日结束" );
                    }else {
                        tv_member_proportion.setText("This "+ data.getMemberCost() +" off promotions ends in july 4th");
                    }

                    vipDiscount = 0;
                }

                // Stored only after all fee fields are set, so the setPrice call right after it is
                // the first one that computes anything.
                buyDemandResponse = buyDemandBean2;
                setPrice();
                if (LanguageUtil.isChinese()) {
                    setActiveTitle(buyDemandResponse.getData().getBuyerDemand().getCategoryNameCn());
                } else {
                    setActiveTitle(buyDemandResponse.getData().getBuyerDemand().getCategoryNameEn());
                }
            }
            // Category label follows the same language choice as the title.
            if (LanguageUtil.isChinese()) {
                tv_category_name.setText(buyDemand.getCategoryNameCn());
            } else {
                tv_category_name.setText(buyDemand.getCategoryNameEn());
            }

        } else {
            // A failed code or missing data shows the no-data layout and leaves prices unset.
            mLinerLayout.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void getDemandById(DemandDetailsBean2 demandDetailsBean) {

    }

    @Override
    public void getDemandStatus(String result) {

    }

    @Override
    public void onFailed(boolean isUpdate) {

    }

    @Override
    public void failed(String msg) {

    }

    /**
     * Routes taps on the address row, the three delivery buttons, the pay button and the region
     * picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_help_address:
                Intent intent = new Intent(this, ReceivingAddressActivity.class);// 收货地址
                intent.putExtra("addressType", "demand");
                // The request code must match the DEMAND_ADDRESS case in onActivityResult. The
                // region picker uses SELECT_SUGGEST_REGION.
                startActivityForResult(intent, InfoConfig.DEMAND_ADDRESS);
                break;
            // Delivery buttons are exclusive: the tapped one is highlighted, the others reset, and
            // the bean gets code 3 for airport, 2 for shipping or 1 for pick-up.
            case R.id.check_airport:
                check_airport.setTextColor(Color.parseColor("#FFFFFF"));
                check_airport.setBackgroundResource(R.drawable.shape_fillet_white5_v2_v2);
                check_shipping.setTextColor(Color.parseColor("#186A89"));
                check_pick_up.setTextColor(Color.parseColor("#186A89"));
                check_shipping.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                check_pick_up.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                personalDemandBean.setDelivery_type("3");
                break;
            case R.id.check_shipping:
                check_shipping.setTextColor(Color.parseColor("#FFFFFF"));
                check_shipping.setBackgroundResource(R.drawable.shape_fillet_white5_v2_v2);
                check_pick_up.setTextColor(Color.parseColor("#186A89"));
                check_airport.setTextColor(Color.parseColor("#186A89"));
                check_airport.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                check_pick_up.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                personalDemandBean.setDelivery_type("2");
                break;
            case R.id.check_pick_up:
                check_pick_up.setTextColor(Color.parseColor("#FFFFFF"));
                check_pick_up.setBackgroundResource(R.drawable.shape_fillet_white5_v2_v2);
                check_airport.setTextColor(Color.parseColor("#186A89"));
                check_shipping.setTextColor(Color.parseColor("#186A89"));
                check_airport.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                check_shipping.setBackgroundResource(R.drawable.shape_fillet_white5_v2);
                personalDemandBean.setDelivery_type("1");
                break;
            // Pay serializes the current products, then checks the fields in order and stops at
            // the first one missing, showing its toast.
            case R.id.tv_demand_pay:
                // The product list with current quantities is sent as JSON.
                String prod_json = new Gson().toJson(demandList);
                personalDemandBean.setProd_json(prod_json);
                personalDemandBean.setTransaction_fee("" + DensityUtils.formatDouble2(transactionFee));
                if (TextUtils.isEmpty(personalDemandBean.getBuy_type())) {//交易方式
                    Toast.makeText(this, getResources().getString(R.string.transaction_method), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(personalDemandBean.getDelivery_type())) { //运输方式
                    Toast.makeText(this, getResources().getString(R.string.please_add_the_shipping_address_add), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressId.equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.please_add_the_shipping_address), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (et_buy_remark.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.please_write_down_your_requirements_here), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (tv_suggest.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_the_purchase_area), Toast.LENGTH_SHORT).show();
                    return;
                }

                personalDemandBean.setRemark(et_buy_remark.getText().toString());//备注字段

                // Country ids come from the region picker result, so this requires a region
                // selection with ids.
                if(personalDemandBean.getCountry_id().equals("")){
                    Toast.makeText(this, getResources().getString(R.string.please_add_the_shipping_address_add), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Type 2 submits straight away with the pay flag true; type 1 first asks through
                // the pay dialog whether to pay now.
                if (buyType == 2) {
                    showL();
                    if (isVip) {
                        demandPresenter.updatOrAddDemand(personalDemandBean, source, vipPrice, travelerFeeRatio, categoryId, true,
                                safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                                safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                    } else {
                        demandPresenter.updatOrAddDemand(personalDemandBean, source, 0, travelerFeeRatio, categoryId, true,
                                safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                                safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                    }

                } else {
                    getPayDialog();
                }
                break;
            case R.id.tv_suggest:
                startActivityForResult(new Intent(this, SuggestRegionActivity.class), InfoConfig.SELECT_SUGGEST_REGION);
                break;
        }
    }


    /**
     * Shows a dialog whose two answers both submit the order, with the boolean argument true for
     * pay now and false for later.
     */
    private ChoosePayDialog getPayDialog() {
        final ChoosePayDialog mChoosePayDialog = new ChoosePayDialog(this);
        mChoosePayDialog.show();
        mChoosePayDialog.setListener(new ChoosePayDialog.ChoosePayListener() {
            @Override
            public void onGoToPay() {
                // Pay now submits with true, passing vipPrice only when isVip so non-members who
                // did not tick the box send 0.
                mChoosePayDialog.dismiss();
                showL();
                if (isVip) {
                    demandPresenter.updatOrAddDemand(personalDemandBean, source, vipPrice, travelerFeeRatio, categoryId, true,
                            safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                            safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                } else {
                    demandPresenter.updatOrAddDemand(personalDemandBean, source, 0, travelerFeeRatio, categoryId, true,
                            safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                            safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                }
            }

            @Override
            public void onNoGoToPay() {
                // Pay later submits the same order with false.
                mChoosePayDialog.dismiss();
                if (isVip) {
                    demandPresenter.updatOrAddDemand(personalDemandBean, source, vipPrice, travelerFeeRatio, categoryId, false,
                            safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                            safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                } else {
                    demandPresenter.updatOrAddDemand(personalDemandBean, source, 0, travelerFeeRatio, categoryId, false,
                            safeBigDecimal(buyDemandResponse.getMinimum_load(), 20.0),
                            safeBigDecimal(buyDemandResponse.getTotal_commodity_price_threshold(), 133.34));
                }
            }
        });
        return mChoosePayDialog;
    }

    /**
     * Only OK results are handled; a cancelled picker leaves the region and address unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SELECT_SUGGEST_REGION:
                    StringBuilder value = new StringBuilder();
                    StringBuilder newValue = new StringBuilder();
                    // The region picker returns a list of chosen regions; ids and names are joined
                    // with trailing separators.
                    List<SuggestRegionBean.Data> valueArrString = (List<SuggestRegionBean.Data>) data.getSerializableExtra("region");
                    for (int i = 0; i < valueArrString.size(); i++) {
                        // Example: ids 3 and 7 give "3,7," and names A and B give "A, B, ".
                        newValue.append(valueArrString.get(i).getId()+",");
                        if (LanguageUtil.isChinese()) {
                            value.append(valueArrString.get(i).getNameCn() + ", ");
                        } else {
                            value.append(valueArrString.get(i).getName() + ", ");
                        }
                    }
                    personalDemandBean.setCountry_id(newValue.toString());


                    int size = data.getIntExtra("regionTotalSize", 0);
                    int countrySize = data.getIntExtra("regionChooseSize", 0);

                    // When the chosen count equals the total count, for example 5 of 5, the label
                    // reads all countries instead of the list; a missing count of 0 falls back to
                    // the list.
                    if (size != 0 && countrySize != 0 && size == countrySize) {
                        tv_suggest.setText(R.string.all_country);
                    } else {
                        tv_suggest.setText(value.toString());
                    }
                    break;
                case InfoConfig.DEMAND_ADDRESS: //地址回调
                    // The picked address replaces the default one in both the display and the
                    // bean.
                    ShipAddrBean.Data addrBean = (ShipAddrBean.Data) data.getSerializableExtra("address");
                    tv_demand_phone.setText(addrBean.getReceiverPhone());
                    tv_demand_name.setText(addrBean.getReceiver());
                    // The address is shown as country,state,city,street, using Chinese names when
                    // LanguageUtil.isChinese() is true.
                    showCity(true, LanguageUtil.isChinese() ? (addrBean.getCountryNameCn() + "," + addrBean.getStateNameCn() + "," + addrBean.getCityNameCn() + "," + addrBean.getAddress()) : (addrBean.getCountryName() + "," + addrBean.getStateName() + "," + addrBean.getCityName() + "," + addrBean.getAddress()));
                    // Setting addressId here lets the pay button pass its address check.
                    addressId = addrBean.getId();
                    personalDemandBean.setShip_addrid(addrBean.getId());
                    break;

            }
        }


    }

    private ShipAddrPresenter addrPresenter;

    /**
     * Fills in the first saved address as the default; with no addresses it shows the empty
     * placeholder and leaves addressId empty.
     */
    @Override
    public void getShipAddrListSuccess(ShipAddrBean shipList) {
        hideL();
        if (shipList.getData() != null && shipList.getData().size() != 0) {
            //地址初始化
            ShipAddrBean.Data data = shipList.getData().get(0);
            addressId = data.getId();
            personalDemandBean.setShip_addrid(data.getId());
            tv_demand_phone.setText(data.getReceiverPhone());
            tv_demand_name.setText(data.getReceiver());
            showCity(true, LanguageUtil.isChinese() ? (data.getCountryNameCn() + "," + data.getStateNameCn() + "," + data.getCityNameCn() + "," + data.getAddress()) : (data.getCountryName() + "," + data.getStateName() + "," + data.getCityName() + "," + data.getAddress()));
        } else {
            // Passing null keeps the address text unchanged and only switches to the placeholder
            // view.
            showCity(false, null);
        }
    }

    /**
     * Address loading failure shows the no-data layout.
     */
    @Override
    public void failShipAddrListSuccess(String msg) {
        mLinerLayout.setVisibility(View.VISIBLE);
        hideL();
    }

    @Override
    public void addOrModifyShipAddrSuccess(String msg) {
    }

    @Override
    public void deleteShipAddrSuccess(String msg) {
    }

    /**
     * Formats an amount with DensityUtils.formatDouble2 and returns it as text for the price
     * labels.
     */
    public static String getDoubleString(double price) {
        return DensityUtils.formatDouble2(price) + "";
    }

    @Override
    public void addBuyFailed(String msg) {
    }

    @Override
    public void addBuySuccess(String result) {

    }


    @Override
    public void initData() {

    }


    /**
     * Handles the submit response: on code "200" it opens the payment or result screen with the
     * order number, id and total, finishes this screen and posts events; otherwise it shows the
     * server message.
     */
    @Override
    public void onUpdateOrAddDemandSuccess(String result, boolean isPay) {
        hideL();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                Intent intent = new Intent();
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                // isPay chooses the pay screen; otherwise the result screen opens with payResult
                // "3".
                if (isPay) {
                    orderSn = jsonObject1.optString("orderSn");
                    intent.putExtra("orderType", 1);
                    intent.putExtra("orderSn", orderSn + "");
                    intent.putExtra("orderId", jsonObject1.optString("typeId"));
                    intent.putExtra("payPrice", DensityUtils.getDoubleString(totalPrice) + "");
                    intent.putExtra("isNewPay", "yes");
                    intent.putExtra("isNewPayType", "1");
                    intent.setClass(ConfirmOrderActivity.this, PayActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    orderSn = jsonObject1.optString("orderSn");
                    intent.putExtra("orderType", 1);
                    intent.putExtra("payResult", "3");
                    intent.putExtra("orderSn", orderSn + "");
                    intent.putExtra("orderId", jsonObject1.optString("typeId"));
                    intent.putExtra("payPrice", DensityUtils.getDoubleString(totalPrice) + "");
                    intent.setClass(ConfirmOrderActivity.this, PaymentResultActivity.class);
                    startActivity(intent);
                    finish();
                }
                // The "finish" event is posted after this screen has started the next one and
                // called finish.
                EventBus.getDefault().post(new EventBusModel(null, "finish"));
                if (source == 1) {
                    EventBus.getDefault().post(new EventBusModel(null, "refresh_car"));
                }
            } else {
                // Non-200 codes keep the user here with the server's msg text.
                Toast.makeText(ConfirmOrderActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles between the filled address view and the empty placeholder; name is applied only when
     * not null.
     */
    private void showCity(boolean b, String name) {
        if (name != null) tv_demand_address.setText(name);
        if (b) {
            findViewById(R.id.tv_help_address_null).setVisibility(View.INVISIBLE);
            findViewById(R.id.showTv1).setVisibility(View.VISIBLE);
            findViewById(R.id.showTv2).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_help_address_null).setVisibility(View.VISIBLE);
            findViewById(R.id.showTv1).setVisibility(View.GONE);
            findViewById(R.id.showTv2).setVisibility(View.GONE);
        }
    }

    /**
     * Uses a fixed "Category" label in the current language when the name is empty, otherwise
     * prefixes the name with the category string resource.
     */
    private void setActiveTitle(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            if (LanguageUtil.isChinese()) {
                activeTitle.setText("分类");
            } else {
                activeTitle.setText("Category");
            }
        } else {
            activeTitle.setText(getString(R.string.category_beauty_skin_care) + categoryName);
        }
    }
}
