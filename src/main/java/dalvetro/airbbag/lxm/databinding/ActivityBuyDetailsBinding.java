/*
 * Gives typed access to the views of the activity_buy_details layout. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent themselves when asked, and then
 * pass the root to bind. bind looks up each required child by ID in a fixed order and wraps two
 * includes, in_buy_time and rl_see_address, in their own bindings. A missing child stops the
 * lookups and raises a NullPointerException naming that ID; otherwise the private constructor
 * stores every reference in a final field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public field has been checked non-null against the same
 * root.
 */
public final class ActivityBuyDetailsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, whose result type is narrowed to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView delOrderAndCan;

    @NonNull
    public final OrderTopStatusView detailsOrder;

    /**
     * Same type as the root, but this is a separate child container found by the in_buy_receipt
     * ID.
     */
    @NonNull
    public final LinearLayoutCompat inBuyReceipt;

    /**
     * A nested binding for the included in_buy_time layout; its children are reached through this
     * object's fields.
     */
    @NonNull
    public final IncludeReleasedTimeBinding inBuyTime;

    @NonNull
    public final RecyclerView lrLiftsImg;

    @NonNull
    public final RecyclerView lrLiftsImg2;

    @NonNull
    public final LinearLayout lrReleasePay;

    @NonNull
    public final TextView msdName;

    @NonNull
    public final TextView msdNum;

    @NonNull
    public final RelativeLayout msdXiaoLl;

    @NonNull
    public final RelativeLayout msdXiaoNumll;

    /**
     * Despite its name, this holds the binding of an included layout, not a RelativeLayout.
     */
    @NonNull
    public final ProductAddresBinding rlSeeAddress;

    @NonNull
    public final RelativeLayout rlSeeLogistics;

    @NonNull
    public final RelativeLayout rlTravelerFee;

    @NonNull
    public final RecyclerView shopInfoRv;

    @NonNull
    public final TextView showUserThDialog;

    @NonNull
    public final TextView tvDetailsFee;

    @NonNull
    public final TextView tvDetailsPrice;

    @NonNull
    public final TextView tvDetailsProductContact;

    @NonNull
    public final TextView tvLiftsName;

    @NonNull
    public final TextView tvLiftsName2;

    @NonNull
    public final TextView tvLiftsName22;

    @NonNull
    public final TextView tvLiftsName222;

    @NonNull
    public final TextView tvOrderPay;

    /**
     * Typed only as View because bind looks up the view ID without needing any narrower type.
     */
    @NonNull
    public final View view;

    /**
     * Private so that only bind, after its null checks, can produce an instance.
     */
    private ActivityBuyDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView delOrderAndCan, @NonNull OrderTopStatusView detailsOrder,
            @NonNull LinearLayoutCompat inBuyReceipt, @NonNull IncludeReleasedTimeBinding inBuyTime,
            @NonNull RecyclerView lrLiftsImg, @NonNull RecyclerView lrLiftsImg2,
            @NonNull LinearLayout lrReleasePay, @NonNull TextView msdName, @NonNull TextView msdNum,
            @NonNull RelativeLayout msdXiaoLl, @NonNull RelativeLayout msdXiaoNumll,
            @NonNull ProductAddresBinding rlSeeAddress, @NonNull RelativeLayout rlSeeLogistics,
            @NonNull RelativeLayout rlTravelerFee, @NonNull RecyclerView shopInfoRv,
            @NonNull TextView showUserThDialog, @NonNull TextView tvDetailsFee,
            @NonNull TextView tvDetailsPrice, @NonNull TextView tvDetailsProductContact,
            @NonNull TextView tvLiftsName, @NonNull TextView tvLiftsName2,
            @NonNull TextView tvLiftsName22, @NonNull TextView tvLiftsName222,
            @NonNull TextView tvOrderPay, @NonNull View view) {
        this.rootView = rootView;
        this.delOrderAndCan = delOrderAndCan;
        this.detailsOrder = detailsOrder;
        this.inBuyReceipt = inBuyReceipt;
        this.inBuyTime = inBuyTime;
        this.lrLiftsImg = lrLiftsImg;
        this.lrLiftsImg2 = lrLiftsImg2;
        this.lrReleasePay = lrReleasePay;
        this.msdName = msdName;
        this.msdNum = msdNum;
        this.msdXiaoLl = msdXiaoLl;
        this.msdXiaoNumll = msdXiaoNumll;
        this.rlSeeAddress = rlSeeAddress;
        this.rlSeeLogistics = rlSeeLogistics;
        this.rlTravelerFee = rlTravelerFee;
        this.shopInfoRv = shopInfoRv;
        this.showUserThDialog = showUserThDialog;
        this.tvDetailsFee = tvDetailsFee;
        this.tvDetailsPrice = tvDetailsPrice;
        this.tvDetailsProductContact = tvDetailsProductContact;
        this.tvLiftsName = tvLiftsName;
        this.tvLiftsName2 = tvLiftsName2;
        this.tvLiftsName22 = tvLiftsName22;
        this.tvLiftsName222 = tvLiftsName222;
        this.tvOrderPay = tvOrderPay;
        this.view = view;
    }

    /**
     * Returns the outermost LinearLayoutCompat of the bound tree.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null parent, layout_ attributes on the layout's root are not resolved against any
     * parent.
     */
    @NonNull
    public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to generate layout params. Attaching is done below
     * so that the inflater returns the layout's own root and not the parent, which bind needs.
     */
    @NonNull
    public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buy_details, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the ID it is about to find into id and breaks out of the labelled block on
     * null, so the ID of the first missing view reaches the exception. For example, if every
     * lookup before msd_num succeeds and msd_num is absent, id ends as R.id.msd_num and no later
     * lookup runs.
     */
    @NonNull
    public static ActivityBuyDetailsBinding bind(@NonNull View rootView) {
        // Declared before the block so that its value is still visible after a break.
        int id;
        missingId: {
            id = R.id.del_order_and_can;
            TextView delOrderAndCan = ViewBindings.findChildViewById(rootView, id);
            if (delOrderAndCan == null) {
                break missingId;
            }

            id = R.id.details_order;
            OrderTopStatusView detailsOrder = ViewBindings.findChildViewById(rootView, id);
            if (detailsOrder == null) {
                break missingId;
            }

            id = R.id.in_buy_receipt;
            LinearLayoutCompat inBuyReceipt = ViewBindings.findChildViewById(rootView, id);
            if (inBuyReceipt == null) {
                break missingId;
            }

            id = R.id.in_buy_time;
            // The include's root is fetched as a plain View; its concrete type comes from the
            // included layout.
            View inBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (inBuyTime == null) {
                break missingId;
            }
            // Runs the included layout's own lookups, which throw the same way if one of its views
            // is missing.
            IncludeReleasedTimeBinding binding_inBuyTime = IncludeReleasedTimeBinding.bind(inBuyTime);

            id = R.id.lr_lifts_img;
            RecyclerView lrLiftsImg = ViewBindings.findChildViewById(rootView, id);
            if (lrLiftsImg == null) {
                break missingId;
            }

            id = R.id.lr_lifts_img2;
            RecyclerView lrLiftsImg2 = ViewBindings.findChildViewById(rootView, id);
            if (lrLiftsImg2 == null) {
                break missingId;
            }

            id = R.id.lr_release_pay;
            LinearLayout lrReleasePay = ViewBindings.findChildViewById(rootView, id);
            if (lrReleasePay == null) {
                break missingId;
            }

            id = R.id.msd_name;
            TextView msdName = ViewBindings.findChildViewById(rootView, id);
            if (msdName == null) {
                break missingId;
            }

            id = R.id.msd_num;
            TextView msdNum = ViewBindings.findChildViewById(rootView, id);
            if (msdNum == null) {
                break missingId;
            }

            id = R.id.msd_xiao_ll;
            RelativeLayout msdXiaoLl = ViewBindings.findChildViewById(rootView, id);
            if (msdXiaoLl == null) {
                break missingId;
            }

            id = R.id.msd_xiao_numll;
            RelativeLayout msdXiaoNumll = ViewBindings.findChildViewById(rootView, id);
            if (msdXiaoNumll == null) {
                break missingId;
            }

            id = R.id.rl_see_address;
            View rlSeeAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlSeeAddress == null) {
                break missingId;
            }
            // Wraps the rl_see_address include; a gap inside it surfaces as an exception from
            // ProductAddresBinding.bind.
            ProductAddresBinding binding_rlSeeAddress = ProductAddresBinding.bind(rlSeeAddress);

            id = R.id.rl_see_logistics;
            RelativeLayout rlSeeLogistics = ViewBindings.findChildViewById(rootView, id);
            if (rlSeeLogistics == null) {
                break missingId;
            }

            id = R.id.rl_traveler_fee;
            RelativeLayout rlTravelerFee = ViewBindings.findChildViewById(rootView, id);
            if (rlTravelerFee == null) {
                break missingId;
            }

            id = R.id.shop_info_rv;
            RecyclerView shopInfoRv = ViewBindings.findChildViewById(rootView, id);
            if (shopInfoRv == null) {
                break missingId;
            }

            id = R.id.showUserThDialog;
            TextView showUserThDialog = ViewBindings.findChildViewById(rootView, id);
            if (showUserThDialog == null) {
                break missingId;
            }

            id = R.id.tv_details_fee;
            TextView tvDetailsFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsFee == null) {
                break missingId;
            }

            id = R.id.tv_details_price;
            TextView tvDetailsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsPrice == null) {
                break missingId;
            }

            id = R.id.tv_details_product_contact;
            TextView tvDetailsProductContact = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsProductContact == null) {
                break missingId;
            }

            id = R.id.tv_lifts_name;
            TextView tvLiftsName = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsName == null) {
                break missingId;
            }

            id = R.id.tv_lifts_name2;
            TextView tvLiftsName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsName2 == null) {
                break missingId;
            }

            id = R.id.tv_lifts_name22;
            TextView tvLiftsName22 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsName22 == null) {
                break missingId;
            }

            id = R.id.tv_lifts_name222;
            TextView tvLiftsName222 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsName222 == null) {
                break missingId;
            }

            id = R.id.tv_order_pay;
            TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPay == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat; any other root would
            // throw ClassCastException.
            return new ActivityBuyDetailsBinding((LinearLayoutCompat) rootView, delOrderAndCan,
                    detailsOrder, inBuyReceipt, binding_inBuyTime, lrLiftsImg, lrLiftsImg2,
                    lrReleasePay, msdName, msdNum, msdXiaoLl, msdXiaoNumll, binding_rlSeeAddress,
                    rlSeeLogistics, rlTravelerFee, shopInfoRv, showUserThDialog, tvDetailsFee,
                    tvDetailsPrice, tvDetailsProductContact, tvLiftsName, tvLiftsName2,
                    tvLiftsName22, tvLiftsName222, tvOrderPay, view);
        }
        // Only reached through a break. The numeric ID is turned into its package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind and of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
