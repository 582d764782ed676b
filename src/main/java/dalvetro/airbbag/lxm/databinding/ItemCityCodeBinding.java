/*
 * Gives typed access to the two TextViews of the item_city_code layout, tv_city and tv_city_code.
 * The inflate overloads build the tree and delegate to bind, which finds tv_city and then
 * tv_city_code among the root's children. The object is created only when both exist, and the
 * first missing ID is named in a NullPointerException.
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

/**
 * ItemCityCode布局类
 */
public final class ItemCityCodeBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  public final TextView tvCity;

  public final TextView tvCityCode;

  private ItemCityCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvCityCode) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCityCode = tvCityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached with no parent, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the item_city_code root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_city_code, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_code;
      TextView tvCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCode == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException at
      // this cast.
      return new ItemCityCodeBinding((LinearLayout) rootView, tvCity, tvCityCode);
    }
    // The name comes from getResourceName in package:type/entry form; when both are missing,
    // tv_city is reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
