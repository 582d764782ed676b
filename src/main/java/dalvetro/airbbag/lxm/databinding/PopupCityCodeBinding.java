/*
 * Binds popup_city_code, a LinearLayout root wrapping a single ListView lvCityCode, which bind
 * must find before a binding is made.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once bind returns, so callers need no null check.
   */
  @NonNull
  public final ListView lvCityCode;

  private PopupCityCodeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCityCode) {
    this.rootView = rootView;
    this.lvCityCode = lvCityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the returned root is the popup layout
    // itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_city_code;
      ListView lvCityCode = ViewBindings.findChildViewById(rootView, id);
      if (lvCityCode == null) {
        break missingId;
      }

      // Reached only when lv_city_code was found. The root must also be a LinearLayout or this
      // cast throws ClassCastException.
      return new PopupCityCodeBinding((LinearLayout) rootView, lvCityCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
