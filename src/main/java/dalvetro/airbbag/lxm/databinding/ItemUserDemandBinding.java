/*
 * Wraps the item_user_demand layout, a RelativeLayout root holding two image views and two text
 * views, and exposes them as public final fields. Both inflate overloads lead into bind, which is
 * also the entry point when the root already exists. bind resolves each child by id in a fixed
 * order and either returns a fully populated binding or throws.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UserDemand item
 */
public final class ItemUserDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView demandCheck;

  @NonNull
  public final ImageView demandLogo;

  @NonNull
  public final TextView demandName;

  @NonNull
  public final TextView demandPrice;

  private ItemUserDemandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView demandCheck,
      @NonNull ImageView demandLogo, @NonNull TextView demandName,
      @NonNull TextView demandPrice) {
    this.rootView = rootView;
    this.demandCheck = demandCheck;
    this.demandLogo = demandLogo;
    this.demandName = demandName;
    this.demandPrice = demandPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDemandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed. If
    // demand_logo and demand_price are both absent, only demand_logo is named, because the block
    // stops at the first null.
    missingId: {
      id = R.id.demand_check;
      ImageView demandCheck = ViewBindings.findChildViewById(rootView, id);
      if (demandCheck == null) {
        break missingId;
      }

      id = R.id.demand_logo;
      ImageView demandLogo = ViewBindings.findChildViewById(rootView, id);
      if (demandLogo == null) {
        break missingId;
      }

      id = R.id.demand_name;
      TextView demandName = ViewBindings.findChildViewById(rootView, id);
      if (demandName == null) {
        break missingId;
      }

      id = R.id.demand_price;
      TextView demandPrice = ViewBindings.findChildViewById(rootView, id);
      if (demandPrice == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new ItemUserDemandBinding((RelativeLayout) rootView, demandCheck, demandLogo,
          demandName, demandPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
