/*
 * Exposes the activity_enter_logitics_details layout through one object: a LinearLayout root and
 * seven children, namely two EditTexts, three TextViews, a nested LinearLayout and a
 * RelativeLayout. inflate always inflates without attaching, then attaches by hand when asked, so
 * bind always receives the layout's own root. bind searches the seven ids in a fixed order and
 * builds the instance only when all are found. Otherwise it throws, naming the first missing id.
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

public final class ActivityEnterLogiticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, and bind assigns the view found for bt_dropdown to this type. If the
   * layout gives that id a different view type, binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btDropdown;

  @NonNull
  public final EditText etLogisticsNumber;

  @NonNull
  public final EditText etLogisticsPhone;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvPhoneCityCode;

  @NonNull
  public final TextView tvSubmitLogistics;

  /**
   * Private. Only bind calls it, passing views it has already checked for null.
   */
  private ActivityEnterLogiticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btDropdown, @NonNull EditText etLogisticsNumber,
      @NonNull EditText etLogisticsPhone, @NonNull RelativeLayout rlLogistics,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvPhoneCityCode,
      @NonNull TextView tvSubmitLogistics) {
    this.rootView = rootView;
    this.btDropdown = btDropdown;
    this.etLogisticsNumber = etLogisticsNumber;
    this.etLogisticsPhone = etLogisticsPhone;
    this.rlLogistics = rlLogistics;
    this.tvLogisticsName = tvLogisticsName;
    this.tvPhoneCityCode = tvPhoneCityCode;
    this.tvSubmitLogistics = tvSubmitLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterLogiticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params of the parent's type for the root.
   * attachToRoot false keeps the returned view the inflated root. addView then attaches it only if
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEnterLogiticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_logitics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterLogiticsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // The lookup order decides which id is reported. For example, with bt_dropdown,
    // et_logistics_number and et_logistics_phone present but rl_logistics absent, the message
    // names rl_logistics and the last three ids are skipped.
    missingId: {
      id = R.id.bt_dropdown;
      LinearLayout btDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btDropdown == null) {
        break missingId;
      }

      id = R.id.et_logistics_number;
      EditText etLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.et_logistics_phone;
      EditText etLogisticsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsPhone == null) {
        break missingId;
      }

      id = R.id.rl_logistics;
      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_phone_city_code;
      TextView tvPhoneCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCityCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_logistics;
      TextView tvSubmitLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitLogistics == null) {
        break missingId;
      }

      return new ActivityEnterLogiticsDetailsBinding((LinearLayout) rootView, btDropdown,
          etLogisticsNumber, etLogisticsPhone, rlLogistics, tvLogisticsName, tvPhoneCityCode,
          tvSubmitLogistics);
    }
    // Runs only after a break, when id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
