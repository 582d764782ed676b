/*
 * Gives typed access to the six required views of the activity_credit_authentication layout: three
 * EditText fields, a RelativeLayout, and two TextViews. Either inflate method creates the tree
 * from that layout and passes it to bind; bind can also be used on a tree inflated elsewhere. bind
 * resolves every child before building the binding and throws a NullPointerException naming the
 * first missing id, so a returned object never has a null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditAuthenticationBinding implements ViewBinding {
  /**
   * Root kept as RelativeLayout; bind casts the supplied view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCreditFirstName;

  @NonNull
  public final EditText etCreditLastName;

  @NonNull
  public final EditText etCreditNumber;

  @NonNull
  public final RelativeLayout rlCreditTime;

  @NonNull
  public final TextView tvCreditSubmit;

  @NonNull
  public final TextView tvCreditTime;

  private ActivityCreditAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCreditFirstName, @NonNull EditText etCreditLastName,
      @NonNull EditText etCreditNumber, @NonNull RelativeLayout rlCreditTime,
      @NonNull TextView tvCreditSubmit, @NonNull TextView tvCreditTime) {
    this.rootView = rootView;
    this.etCreditFirstName = etCreditFirstName;
    this.etCreditLastName = etCreditLastName;
    this.etCreditNumber = etCreditNumber;
    this.rlCreditTime = rlCreditTime;
    this.tvCreditSubmit = tvCreditSubmit;
    this.tvCreditTime = tvCreditTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the tree; the parent still provides layout
    // parameters for the root. When attachToParent is true, the next step adds the root, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_credit_first_name;
      EditText etCreditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCreditFirstName == null) {
        break missingId;
      }

      id = R.id.et_credit_last_name;
      EditText etCreditLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCreditLastName == null) {
        break missingId;
      }

      id = R.id.et_credit_number;
      EditText etCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCreditNumber == null) {
        break missingId;
      }

      id = R.id.rl_credit_time;
      RelativeLayout rlCreditTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_submit;
      TextView tvCreditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSubmit == null) {
        break missingId;
      }

      id = R.id.tv_credit_time;
      TextView tvCreditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTime == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityCreditAuthenticationBinding((RelativeLayout) rootView, etCreditFirstName,
          etCreditLastName, etCreditNumber, rlCreditTime, tvCreditSubmit, tvCreditTime);
    }
    // id still holds the last id assigned before the break. For example, if et_credit_number and
    // tv_credit_time are both absent, the message names et_credit_number, because lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
