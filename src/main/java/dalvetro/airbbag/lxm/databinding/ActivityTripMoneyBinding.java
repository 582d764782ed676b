/*
 * Binds the activity_trip_money layout, holding its LinearLayout root and a single TextView.
 * inflate creates the views and hands the root to bind, which either finds tv_sell_item and
 * returns the holder or throws a NullPointerException naming the id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTripMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSellItem;

  /**
   * Private; only bind creates instances, after tv_sell_item has been found.
   */
  private ActivityTripMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSellItem) {
    this.rootView = rootView;
    this.tvSellItem = tvSellItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true, the view is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_trip_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_sell_item;
      TextView tvSellItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSellItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTripMoneyBinding((LinearLayout) rootView, tvSellItem);
    }
    // With one lookup, id here is always R.id.tv_sell_item, and the message ends with its resource
    // name in the form package:id/tv_sell_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
