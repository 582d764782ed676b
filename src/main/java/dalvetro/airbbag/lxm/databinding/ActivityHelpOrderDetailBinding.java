/*
 * Binds the views of the activity_help_order_detail layout to typed, non-null fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind, which can also be called on its own with a root inflated elsewhere. bind looks up
 * each of the 25 child ids in a fixed order. At the first id it cannot find, it throws with that
 * id's resource name; only when every view is present does it call the private constructor. The
 * resulting object keeps only these references, each assigned once.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ActivityHelpOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, reached only through getRoot, and typed as the
   * layout's LinearLayoutCompat root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView delAndSet;

  /**
   * Declared with the custom OrderTopStatusView type, so the lookup for help_detail_view in bind
   * throws a ClassCastException if the layout puts a different view class under that id.
   */
  @NonNull
  public final OrderTopStatusView helpDetailView;

  @NonNull
  public final ImageView ivDaoda;

  /**
   * Typed as RadiuImageView, so the view under iv_order_good must be that class or a subclass for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final RadiuImageView ivOrderGood;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlSeeLogistics;

  @NonNull
  public final RelativeLayout rlSeeOrderDetails;

  @NonNull
  public final TextView tvDepositStatus;

  @NonNull
  public final TextView tvDepositType;

  @NonNull
  public final TextView tvHelpApplied;

  @NonNull
  public final TextView tvHelpChat;

  @NonNull
  public final TextView tvHelpCollected;

  @NonNull
  public final TextView tvHelpDeposit;

  @NonNull
  public final TextView tvHelpOrderNumber;

  @NonNull
  public final TextView tvHelpReceiving;

  @NonNull
  public final TextView tvHelpReview;

  @NonNull
  public final TextView tvHelpReward;

  @NonNull
  public final TextView tvHelpShipment;

  @NonNull
  public final TextView tvHelpTotal;

  @NonNull
  public final TextView tvHelpTransaction;

  @NonNull
  public final TextView tvOrderDetailFrom;

  @NonNull
  public final TextView tvOrderDetailTo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUploadReceipt;

  @NonNull
  public final TextView tvViewReceipt;

  private ActivityHelpOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView delAndSet, @NonNull OrderTopStatusView helpDetailView,
      @NonNull ImageView ivDaoda, @NonNull RadiuImageView ivOrderGood,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlSeeLogistics,
      @NonNull RelativeLayout rlSeeOrderDetails, @NonNull TextView tvDepositStatus,
      @NonNull TextView tvDepositType, @NonNull TextView tvHelpApplied,
      @NonNull TextView tvHelpChat, @NonNull TextView tvHelpCollected,
      @NonNull TextView tvHelpDeposit, @NonNull TextView tvHelpOrderNumber,
      @NonNull TextView tvHelpReceiving, @NonNull TextView tvHelpReview,
      @NonNull TextView tvHelpReward, @NonNull TextView tvHelpShipment,
      @NonNull TextView tvHelpTotal, @NonNull TextView tvHelpTransaction,
      @NonNull TextView tvOrderDetailFrom, @NonNull TextView tvOrderDetailTo,
      @NonNull TextView tvShare, @NonNull TextView tvUploadReceipt,
      @NonNull TextView tvViewReceipt) {
    this.rootView = rootView;
    this.delAndSet = delAndSet;
    this.helpDetailView = helpDetailView;
    this.ivDaoda = ivDaoda;
    this.ivOrderGood = ivOrderGood;
    this.rlDeposit = rlDeposit;
    this.rlSeeLogistics = rlSeeLogistics;
    this.rlSeeOrderDetails = rlSeeOrderDetails;
    this.tvDepositStatus = tvDepositStatus;
    this.tvDepositType = tvDepositType;
    this.tvHelpApplied = tvHelpApplied;
    this.tvHelpChat = tvHelpChat;
    this.tvHelpCollected = tvHelpCollected;
    this.tvHelpDeposit = tvHelpDeposit;
    this.tvHelpOrderNumber = tvHelpOrderNumber;
    this.tvHelpReceiving = tvHelpReceiving;
    this.tvHelpReview = tvHelpReview;
    this.tvHelpReward = tvHelpReward;
    this.tvHelpShipment = tvHelpShipment;
    this.tvHelpTotal = tvHelpTotal;
    this.tvHelpTransaction = tvHelpTransaction;
    this.tvOrderDetailFrom = tvOrderDetailFrom;
    this.tvOrderDetailTo = tvOrderDetailTo;
    this.tvShare = tvShare;
    this.tvUploadReceipt = tvUploadReceipt;
    this.tvViewReceipt = tvViewReceipt;
  }

  /**
   * Returns the root handed to the constructor, narrowing the View return type of ViewBinding to
   * LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root takes no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHelpOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params and the returned view is the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_help_order_detail, parent, false);
    // Attaching is done here by hand; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; each lookup searches the children of
   * rootView, so the ids must sit below the root, not on the root itself.
   */
  @NonNull
  public static ActivityHelpOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first absent one ends the search: if
      // del_and_set is found but help_detail_view is not, id still holds R.id.help_detail_view at
      // the break, and no later id is looked up.
      id = R.id.del_and_set;
      TextView delAndSet = ViewBindings.findChildViewById(rootView, id);
      if (delAndSet == null) {
        break missingId;
      }

      id = R.id.help_detail_view;
      OrderTopStatusView helpDetailView = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailView == null) {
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

      id = R.id.rl_deposit;
      RelativeLayout rlDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rlDeposit == null) {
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

      id = R.id.tv_deposit_status;
      TextView tvDepositStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositStatus == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_help_applied;
      TextView tvHelpApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpApplied == null) {
        break missingId;
      }

      id = R.id.tv_help_chat;
      TextView tvHelpChat = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpChat == null) {
        break missingId;
      }

      id = R.id.tv_help_collected;
      TextView tvHelpCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCollected == null) {
        break missingId;
      }

      id = R.id.tv_help_deposit;
      TextView tvHelpDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDeposit == null) {
        break missingId;
      }

      id = R.id.tv_help_order_number;
      TextView tvHelpOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_help_receiving;
      TextView tvHelpReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReceiving == null) {
        break missingId;
      }

      id = R.id.tv_help_review;
      TextView tvHelpReview = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReview == null) {
        break missingId;
      }

      id = R.id.tv_help_reward;
      TextView tvHelpReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReward == null) {
        break missingId;
      }

      id = R.id.tv_help_shipment;
      TextView tvHelpShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpShipment == null) {
        break missingId;
      }

      id = R.id.tv_help_total;
      TextView tvHelpTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTotal == null) {
        break missingId;
      }

      id = R.id.tv_help_transaction;
      TextView tvHelpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTransaction == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_upload_receipt;
      TextView tvUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReceipt == null) {
        break missingId;
      }

      id = R.id.tv_view_receipt;
      TextView tvViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReceipt == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the cast assumes the layout root is a
      // LinearLayoutCompat and throws a ClassCastException otherwise.
      return new ActivityHelpOrderDetailBinding((LinearLayoutCompat) rootView, delAndSet,
          helpDetailView, ivDaoda, ivOrderGood, rlDeposit, rlSeeLogistics, rlSeeOrderDetails,
          tvDepositStatus, tvDepositType, tvHelpApplied, tvHelpChat, tvHelpCollected, tvHelpDeposit,
          tvHelpOrderNumber, tvHelpReceiving, tvHelpReview, tvHelpReward, tvHelpShipment,
          tvHelpTotal, tvHelpTransaction, tvOrderDetailFrom, tvOrderDetailTo, tvShare,
          tvUploadReceipt, tvViewReceipt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares a checked
    // exception, and a caller sees the failure at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
