/*
 * Binds the item_discount layout, a LinearLayout root holding the tvDiscountPrice and tvInviteSum
 * TextViews. inflate creates the tree and hands it to bind, which looks both up by ID. bind
 * returns the holder, or throws NullPointerException with the name of the first missing ID.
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

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInviteSum;

  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvInviteSum) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInviteSum = tvInviteSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already set to the ID just searched, which is what the
    // code after the block reports.
    missingId: {
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_invite_sum;
      TextView tvInviteSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSum == null) {
        break missingId;
      }

      // The root cast assumes item_discount has a LinearLayout root; anything else throws
      // ClassCastException here.
      return new ItemDiscountBinding((LinearLayout) rootView, tvDiscountPrice, tvInviteSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
