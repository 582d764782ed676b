/*
 * Holds typed references to the views of the activity_edit_address layout, so callers skip
 * repeated id lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind finds nine child views by id in a fixed order and stores them, with the root, in final
 * fields. Both routes end in bind, so a layout missing any listed id fails when the object is
 * built, not later when a field is read.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to RelativeLayout after all
   * lookups succeed, so a tree with another root type throws ClassCastException and no instance is
   * created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final EditText edAddressDetails;

  @NonNull
  public final EditText etAddressEmail;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final MyLineView lineSelectArea;

  @NonNull
  public final TextView tvDelShipAddress;

  @NonNull
  public final TextView tvPhoneCityCode;

  @NonNull
  public final TextView tvSaveShipAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbDefaultAddress, @NonNull EditText edAddressDetails,
      @NonNull EditText etAddressEmail, @NonNull EditText etReceiverName,
      @NonNull EditText etReceiverPhone, @NonNull MyLineView lineSelectArea,
      @NonNull TextView tvDelShipAddress, @NonNull TextView tvPhoneCityCode,
      @NonNull TextView tvSaveShipAddress) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.edAddressDetails = edAddressDetails;
    this.etAddressEmail = etAddressEmail;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.lineSelectArea = lineSelectArea;
    this.tvDelShipAddress = tvDelShipAddress;
    this.tvPhoneCityCode = tvPhoneCityCode;
    this.tvSaveShipAddress = tvSaveShipAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the returned root
   * is the inflated layout itself, not parent. A non-null parent still supplies layout params.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so after a failed search id still names the missing
   * view. For example, if cb_default_address is found but ed_address_details is not, the exception
   * reports ed_address_details and the later ids are never searched.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.cb_default_address;
      CheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ed_address_details;
      EditText edAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (edAddressDetails == null) {
        break missingId;
      }

      id = R.id.et_address_email;
      EditText etAddressEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressEmail == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditText etReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_receiver_phone;
      EditText etReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.line_select_area;
      MyLineView lineSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_del_ship_address;
      TextView tvDelShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDelShipAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone_city_code;
      TextView tvPhoneCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCityCode == null) {
        break missingId;
      }

      id = R.id.tv_save_ship_address;
      TextView tvSaveShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveShipAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, cbDefaultAddress,
          edAddressDetails, etAddressEmail, etReceiverName, etReceiverPhone, lineSelectArea,
          tvDelShipAddress, tvPhoneCityCode, tvSaveShipAddress);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
