/*
 * Binds eleven child views of the activity_help_bring_add_shopsize_price layout (six EditTexts, a
 * LinearLayout and four TextViews) to typed final fields under a LinearLayout root. inflate
 * inflates the layout unattached, attaches it to a parent on request and passes the root to bind;
 * bind can also wrap a view inflated elsewhere. bind resolves the children in a fixed order and
 * either constructs the binding or throws a NullPointerException whose message names the first id
 * it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBringAddShopsizePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIncidentallyHeight;

  @NonNull
  public final EditText etIncidentallyLength;

  @NonNull
  public final EditText etIncidentallyWeight;

  @NonNull
  public final EditText etIncidentallyWide;

  @NonNull
  public final EditText etPassingValue;

  @NonNull
  public final EditText etTravelerFee;

  @NonNull
  public final LinearLayout lrDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvIncidentallyTraveler;

  @NonNull
  public final TextView tvIncidentallyValue;

  @NonNull
  public final TextView tvIncidentallyWeight;

  /**
   * Six parameters are EditTexts and four are TextViews, so only their position ties each to its
   * field. The argument list in bind must keep this exact order, because swapping two of the same
   * type still compiles.
   */
  private ActivityHelpBringAddShopsizePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIncidentallyHeight, @NonNull EditText etIncidentallyLength,
      @NonNull EditText etIncidentallyWeight, @NonNull EditText etIncidentallyWide,
      @NonNull EditText etPassingValue, @NonNull EditText etTravelerFee,
      @NonNull LinearLayout lrDeposit, @NonNull TextView tvDeposit,
      @NonNull TextView tvIncidentallyTraveler, @NonNull TextView tvIncidentallyValue,
      @NonNull TextView tvIncidentallyWeight) {
    this.rootView = rootView;
    this.etIncidentallyHeight = etIncidentallyHeight;
    this.etIncidentallyLength = etIncidentallyLength;
    this.etIncidentallyWeight = etIncidentallyWeight;
    this.etIncidentallyWide = etIncidentallyWide;
    this.etPassingValue = etPassingValue;
    this.etTravelerFee = etTravelerFee;
    this.lrDeposit = lrDeposit;
    this.tvDeposit = tvDeposit;
    this.tvIncidentallyTraveler = tvIncidentallyTraveler;
    this.tvIncidentallyValue = tvIncidentallyValue;
    this.tvIncidentallyWeight = tvIncidentallyWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringAddShopsizePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringAddShopsizePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_help_bring_add_shopsize_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringAddShopsizePriceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and the block's only exits are the return and the breaks, so
    // after the block id is exactly the failing lookup's id. If et_incidentally_weight is absent,
    // the two EditText lookups before it succeed and the message names et_incidentally_weight.
    missingId: {
      id = R.id.et_incidentally_height;
      EditText etIncidentallyHeight = ViewBindings.findChildViewById(rootView, id);
      if (etIncidentallyHeight == null) {
        break missingId;
      }

      id = R.id.et_incidentally_length;
      EditText etIncidentallyLength = ViewBindings.findChildViewById(rootView, id);
      if (etIncidentallyLength == null) {
        break missingId;
      }

      id = R.id.et_incidentally_weight;
      EditText etIncidentallyWeight = ViewBindings.findChildViewById(rootView, id);
      if (etIncidentallyWeight == null) {
        break missingId;
      }

      id = R.id.et_incidentally_wide;
      EditText etIncidentallyWide = ViewBindings.findChildViewById(rootView, id);
      if (etIncidentallyWide == null) {
        break missingId;
      }

      id = R.id.et_passing_value;
      EditText etPassingValue = ViewBindings.findChildViewById(rootView, id);
      if (etPassingValue == null) {
        break missingId;
      }

      id = R.id.et_traveler_fee;
      EditText etTravelerFee = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerFee == null) {
        break missingId;
      }

      id = R.id.lr_deposit;
      // The generic result is cast to LinearLayout on assignment, so a view with this id of
      // another class throws ClassCastException here rather than being reported as missing.
      LinearLayout lrDeposit = ViewBindings.findChildViewById(rootView, id);
      if (lrDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_incidentally_traveler;
      TextView tvIncidentallyTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentallyTraveler == null) {
        break missingId;
      }

      id = R.id.tv_incidentally_value;
      TextView tvIncidentallyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentallyValue == null) {
        break missingId;
      }

      id = R.id.tv_incidentally_weight;
      TextView tvIncidentallyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentallyWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new ActivityHelpBringAddShopsizePriceBinding((LinearLayout) rootView,
          etIncidentallyHeight, etIncidentallyLength, etIncidentallyWeight, etIncidentallyWide,
          etPassingValue, etTravelerFee, lrDeposit, tvDeposit, tvIncidentallyTraveler,
          tvIncidentallyValue, tvIncidentallyWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
