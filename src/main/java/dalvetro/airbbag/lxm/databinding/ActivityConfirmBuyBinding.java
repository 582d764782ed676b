/*
 * Binds the views of the confirm-buy layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_confirm_buy and hands it to bind. bind finds every required child, checks that
 * each is present, and passes them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The resulting object only holds references, and getRoot
 * returns the top LinearLayout.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmBuyBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores this same view object here and in lrOpenVip.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAirport;

  @NonNull
  public final TextView checkPickUp;

  @NonNull
  public final TextView checkShipping;

  @NonNull
  public final EditText etBuyRemark;

  @NonNull
  public final TextView idtv11;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout lrOpenVip;

  @NonNull
  public final RelativeLayout rlPricing;

  @NonNull
  public final RelativeLayout rlScarcity;

  @NonNull
  public final TextView spinnerPricing;

  @NonNull
  public final TextView spinnerScarcity;

  @NonNull
  public final TextView spinnerTransaction;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private ActivityConfirmBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAirport,
      @NonNull TextView checkPickUp, @NonNull TextView checkShipping, @NonNull EditText etBuyRemark,
      @NonNull TextView idtv11, @NonNull LinearLayout lrOpenVip, @NonNull RelativeLayout rlPricing,
      @NonNull RelativeLayout rlScarcity, @NonNull TextView spinnerPricing,
      @NonNull TextView spinnerScarcity, @NonNull TextView spinnerTransaction,
      @NonNull TextView tv22, @NonNull TextView tv33, @NonNull TextView tv44, @NonNull TextView tv55,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.checkAirport = checkAirport;
    this.checkPickUp = checkPickUp;
    this.checkShipping = checkShipping;
    this.etBuyRemark = etBuyRemark;
    this.idtv11 = idtv11;
    this.lrOpenVip = lrOpenVip;
    this.rlPricing = rlPricing;
    this.rlScarcity = rlScarcity;
    this.spinnerPricing = spinnerPricing;
    this.spinnerScarcity = spinnerScarcity;
    this.spinnerTransaction = spinnerTransaction;
    this.tv22 = tv22;
    this.tv33 = tv33;
    this.tv44 = tv44;
    this.tv55 = tv55;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is created with parent's layout
    // params; when attachToParent is true it is added below instead. That branch calls
    // parent.addView, so attachToParent true needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required child fails here just as a direct
    // bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup so that, on a break, it holds the id of the view that was not
    // found. Example: if check_airport is found but check_pick_up is not, the break at the second
    // check leaves id as R.id.check_pick_up and the message names that view. Later views are never
    // checked, so only the first missing one is reported.
    missingId: {
      id = R.id.check_airport;
      TextView checkAirport = ViewBindings.findChildViewById(rootView, id);
      if (checkAirport == null) {
        break missingId;
      }

      id = R.id.check_pick_up;
      TextView checkPickUp = ViewBindings.findChildViewById(rootView, id);
      if (checkPickUp == null) {
        break missingId;
      }

      id = R.id.check_shipping;
      TextView checkShipping = ViewBindings.findChildViewById(rootView, id);
      if (checkShipping == null) {
        break missingId;
      }

      id = R.id.et_buy_remark;
      EditText etBuyRemark = ViewBindings.findChildViewById(rootView, id);
      if (etBuyRemark == null) {
        break missingId;
      }

      id = R.id.idtv11;
      TextView idtv11 = ViewBindings.findChildViewById(rootView, id);
      if (idtv11 == null) {
        break missingId;
      }

      // The root is used as this field without a lookup, so this step cannot break; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lrOpenVip = (LinearLayout) rootView;

      id = R.id.rl_pricing;
      RelativeLayout rlPricing = ViewBindings.findChildViewById(rootView, id);
      if (rlPricing == null) {
        break missingId;
      }

      id = R.id.rl_scarcity;
      RelativeLayout rlScarcity = ViewBindings.findChildViewById(rootView, id);
      if (rlScarcity == null) {
        break missingId;
      }

      id = R.id.spinner_pricing;
      TextView spinnerPricing = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPricing == null) {
        break missingId;
      }

      id = R.id.spinner_scarcity;
      TextView spinnerScarcity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScarcity == null) {
        break missingId;
      }

      id = R.id.spinner_transaction;
      TextView spinnerTransaction = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransaction == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv55;
      TextView tv55 = ViewBindings.findChildViewById(rootView, id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityConfirmBuyBinding((LinearLayout) rootView, checkAirport, checkPickUp,
          checkShipping, etBuyRemark, idtv11, lrOpenVip, rlPricing, rlScarcity, spinnerPricing,
          spinnerScarcity, spinnerTransaction, tv22, tv33, tv44, tv55, tvSuggest);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
