/*
 * Gives typed access to the views of the activity_bring_order_detail layout, so callers do not
 * have to look each one up by ID. Both inflate overloads inflate the layout and then hand its root
 * to bind, which is the only path to the private constructor. bind finds each required child by
 * ID, wraps the price_view include in its own IncludePricev3Binding, and fails with a
 * NullPointerException that names the first ID it cannot find. Every field is final, so a binding
 * always describes the one view tree it was built from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

/**
 * Built only by bind, so every public field points at a view that was found under the same root.
 */
public final class ActivityBringOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final OrderTopStatusView bringDetailView;

    @NonNull
    public final TextView delAndSet;

    @NonNull
    public final ImageView ivDaoda;

    @NonNull
    public final RadiuImageView ivOrderGood;

    @NonNull
    public final LinearLayout llRecyclerBring;

    /**
     * This is a nested binding rather than a View: the children of the included price layout are
     * reached through its own fields.
     */
    @NonNull
    public final IncludePricev3Binding priceView;

    @NonNull
    public final RecyclerView recyclerBring;

    @NonNull
    public final RelativeLayout rlSeeLogistics;

    @NonNull
    public final RelativeLayout rlSeeOrderDetails;

    @NonNull
    public final TextView tvBottomTwo;

    @NonNull
    public final TextView tvBringArrivalTime;

    @NonNull
    public final TextView tvBringAwardTime;

    @NonNull
    public final TextView tvBringBottomOne;

    @NonNull
    public final TextView tvBringBottomTwo;

    @NonNull
    public final TextView tvBringCollected;

    @NonNull
    public final TextView tvBringOrderNumber;

    @NonNull
    public final TextView tvBringPaymentTime;

    @NonNull
    public final TextView tvBringReviewTime;

    @NonNull
    public final TextView tvBringShipment;

    @NonNull
    public final TextView tvBringTransactionTime;

    @NonNull
    public final TextView tvDepositStatus;

    @NonNull
    public final TextView tvOrderDetailFrom;

    @NonNull
    public final TextView tvOrderDetailTo;

    @NonNull
    public final TextView tvSeeReceipt;

    @NonNull
    public final TextView tvShare;

    /**
     * The constructor is private so that no instance exists whose fields skipped the null checks
     * in bind.
     */
    private ActivityBringOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull OrderTopStatusView bringDetailView, @NonNull TextView delAndSet,
            @NonNull ImageView ivDaoda, @NonNull RadiuImageView ivOrderGood,
            @NonNull LinearLayout llRecyclerBring, @NonNull IncludePricev3Binding priceView,
            @NonNull RecyclerView recyclerBring, @NonNull RelativeLayout rlSeeLogistics,
            @NonNull RelativeLayout rlSeeOrderDetails, @NonNull TextView tvBottomTwo,
            @NonNull TextView tvBringArrivalTime, @NonNull TextView tvBringAwardTime,
            @NonNull TextView tvBringBottomOne, @NonNull TextView tvBringBottomTwo,
            @NonNull TextView tvBringCollected, @NonNull TextView tvBringOrderNumber,
            @NonNull TextView tvBringPaymentTime, @NonNull TextView tvBringReviewTime,
            @NonNull TextView tvBringShipment, @NonNull TextView tvBringTransactionTime,
            @NonNull TextView tvDepositStatus, @NonNull TextView tvOrderDetailFrom,
            @NonNull TextView tvOrderDetailTo, @NonNull TextView tvSeeReceipt,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.bringDetailView = bringDetailView;
        this.delAndSet = delAndSet;
        this.ivDaoda = ivDaoda;
        this.ivOrderGood = ivOrderGood;
        this.llRecyclerBring = llRecyclerBring;
        this.priceView = priceView;
        this.recyclerBring = recyclerBring;
        this.rlSeeLogistics = rlSeeLogistics;
        this.rlSeeOrderDetails = rlSeeOrderDetails;
        this.tvBottomTwo = tvBottomTwo;
        this.tvBringArrivalTime = tvBringArrivalTime;
        this.tvBringAwardTime = tvBringAwardTime;
        this.tvBringBottomOne = tvBringBottomOne;
        this.tvBringBottomTwo = tvBringBottomTwo;
        this.tvBringCollected = tvBringCollected;
        this.tvBringOrderNumber = tvBringOrderNumber;
        this.tvBringPaymentTime = tvBringPaymentTime;
        this.tvBringReviewTime = tvBringReviewTime;
        this.tvBringShipment = tvBringShipment;
        this.tvBringTransactionTime = tvBringTransactionTime;
        this.tvDepositStatus = tvDepositStatus;
        this.tvOrderDetailFrom = tvOrderDetailFrom;
        this.tvOrderDetailTo = tvOrderDetailTo;
        this.tvSeeReceipt = tvSeeReceipt;
        this.tvShare = tvShare;
    }

    /**
     * Returns the outermost view of the inflated or bound tree, the one to place on screen.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root have no parent to be
     * resolved against.
     */
    @NonNull
    public static ActivityBringOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the root's layout params are generated for it, but attaching is done
     * by hand below. The inflater is told false because with true it returns the parent, and bind
     * would then search the wrong tree.
     */
    @NonNull
    public static ActivityBringOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bring_order_detail, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id and breaks out of the labelled block on a null result,
     * so the code after the block knows which view was missing. For example, if bring_detail_view
     * is found but del_and_set is not, id holds R.id.del_and_set at the break and the exception
     * names that resource. Lookups run in field order and stop at the first gap.
     */
    @NonNull
    public static ActivityBringOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value survives the break.
        int id;
        missingId: {
            id = R.id.bring_detail_view;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself.
            OrderTopStatusView bringDetailView = ViewBindings.findChildViewById(rootView, id);
            if (bringDetailView == null) {
                break missingId;
            }

            id = R.id.del_and_set;
            TextView delAndSet = ViewBindings.findChildViewById(rootView, id);
            if (delAndSet == null) {
                break missingId;
            }

            id = R.id.iv_daoda;
            ImageView ivDaoda = ViewBindings.findChildViewById(rootView, id);
            if (ivDaoda == null) {
                break missingId;
            }

            id = R.id.iv_order_good;
            RadiuImageView ivOrderGood = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderGood == null) {
                break missingId;
            }

            id = R.id.ll_recycler_bring;
            LinearLayout llRecyclerBring = ViewBindings.findChildViewById(rootView, id);
            if (llRecyclerBring == null) {
                break missingId;
            }

            id = R.id.price_view;
            // An include is looked up as a plain View because the type of its root comes from the
            // included layout.
            View priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            // The nested binding runs its own lookups on the included subtree and throws in the
            // same way if one of its views is missing.
            IncludePricev3Binding binding_priceView = IncludePricev3Binding.bind(priceView);

            id = R.id.recycler_bring;
            RecyclerView recyclerBring = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBring == null) {
                break missingId;
            }

            id = R.id.rl_see_logistics;
            RelativeLayout rlSeeLogistics = ViewBindings.findChildViewById(rootView, id);
            if (rlSeeLogistics == null) {
                break missingId;
            }

            id = R.id.rl_see_order_details;
            RelativeLayout rlSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlSeeOrderDetails == null) {
                break missingId;
            }

            id = R.id.tv_bottom_two;
            TextView tvBottomTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTwo == null) {
                break missingId;
            }

            id = R.id.tv_bring_arrival_time;
            TextView tvBringArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBringArrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_bring_award_time;
            TextView tvBringAwardTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBringAwardTime == null) {
                break missingId;
            }

            id = R.id.tv_bring_bottom_one;
            TextView tvBringBottomOne = ViewBindings.findChildViewById(rootView, id);
            if (tvBringBottomOne == null) {
                break missingId;
            }

            id = R.id.tv_bring_bottom_two;
            TextView tvBringBottomTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBringBottomTwo == null) {
                break missingId;
            }

            id = R.id.tv_bring_collected;
            TextView tvBringCollected = ViewBindings.findChildViewById(rootView, id);
            if (tvBringCollected == null) {
                break missingId;
            }

            id = R.id.tv_bring_order_number;
            TextView tvBringOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBringOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_bring_payment_time;
            TextView tvBringPaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBringPaymentTime == null) {
                break missingId;
            }

            id = R.id.tv_bring_review_time;
            TextView tvBringReviewTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBringReviewTime == null) {
                break missingId;
            }

            id = R.id.tv_bring_shipment;
            TextView tvBringShipment = ViewBindings.findChildViewById(rootView, id);
            if (tvBringShipment == null) {
                break missingId;
            }

            id = R.id.tv_bring_transaction_time;
            TextView tvBringTransactionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBringTransactionTime == null) {
                break missingId;
            }

            id = R.id.tv_deposit_status;
            TextView tvDepositStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_from;
            TextView tvOrderDetailFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailFrom == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_to;
            TextView tvOrderDetailTo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailTo == null) {
                break missingId;
            }

            id = R.id.tv_see_receipt;
            TextView tvSeeReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeReceipt == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // would throw ClassCastException here.
            return new ActivityBringOrderDetailBinding((LinearLayoutCompat) rootView, bringDetailView,
                    delAndSet, ivDaoda, ivOrderGood, llRecyclerBring, binding_priceView,
                    recyclerBring, rlSeeLogistics, rlSeeOrderDetails, tvBottomTwo,
                    tvBringArrivalTime, tvBringAwardTime, tvBringBottomOne, tvBringBottomTwo,
                    tvBringCollected, tvBringOrderNumber, tvBringPaymentTime, tvBringReviewTime,
                    tvBringShipment, tvBringTransactionTime, tvDepositStatus, tvOrderDetailFrom,
                    tvOrderDetailTo, tvSeeReceipt, tvShare);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null so that the @NonNull result of bind and of both inflate
        // overloads always holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
