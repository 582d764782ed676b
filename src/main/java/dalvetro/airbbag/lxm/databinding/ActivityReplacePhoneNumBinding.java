/*
 * Binds the activity_replace_phone_num layout to typed references. Both inflate overloads build
 * the view tree from that layout and pass it to bind. bind looks up two EditText and three
 * TextView children by id. Only when all five are found does it build an immutable holder around
 * the LinearLayout root, so either path ends with the same lookups and the same missing-view
 * error.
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

public final class ActivityReplacePhoneNumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding root to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeMobileCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhoneCityCode;

  @NonNull
  public final TextView tvSubmitPhone;

  /**
   * Private so that instances come only from bind, which passes in only non-null child references.
   */
  private ActivityReplacePhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeMobileCode, @NonNull EditText etPhone,
      @NonNull TextView tvCountDown, @NonNull TextView tvPhoneCityCode,
      @NonNull TextView tvSubmitPhone) {
    this.rootView = rootView;
    this.etChangeMobileCode = etChangeMobileCode;
    this.etPhone = etPhone;
    this.tvCountDown = tvCountDown;
    this.tvPhoneCityCode = tvPhoneCityCode;
    this.tvSubmitPhone = tvSubmitPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it. Attaching is
    // done separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_replace_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_change_mobile_code;
      EditText etChangeMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangeMobileCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone_city_code;
      TextView tvPhoneCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCityCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_phone;
      TextView tvSubmitPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPhone == null) {
        break missingId;
      }

      return new ActivityReplacePhoneNumBinding((LinearLayout) rootView, etChangeMobileCode, etPhone,
          tvCountDown, tvPhoneCityCode, tvSubmitPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
