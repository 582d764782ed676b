/*
 * Gives typed access to the views of the activity_sell_out layout: a frame layout and two text
 * views under a LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind; bind may also be given a root inflated elsewhere. bind requires all three children and
 * reports the first one that is missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySellOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSellerOut;

  @NonNull
  public final TextView tvSellerPosted;

  @NonNull
  public final TextView tvSellerSold;

  private ActivitySellOutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSellerOut, @NonNull TextView tvSellerPosted,
      @NonNull TextView tvSellerSold) {
    this.rootView = rootView;
    this.frameSellerOut = frameSellerOut;
    this.tvSellerPosted = tvSellerPosted;
    this.tvSellerSold = tvSellerSold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent just when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sell_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up frame_seller_out, tv_seller_posted and tv_seller_sold in that order. If
   * tv_seller_posted were missing, the frame lookup would succeed, the second check would break
   * out, and the exception would name tv_seller_posted.
   */
  @NonNull
  public static ActivitySellOutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.frame_seller_out;
      FrameLayout frameSellerOut = ViewBindings.findChildViewById(rootView, id);
      if (frameSellerOut == null) {
        break missingId;
      }

      id = R.id.tv_seller_posted;
      TextView tvSellerPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerPosted == null) {
        break missingId;
      }

      id = R.id.tv_seller_sold;
      TextView tvSellerSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerSold == null) {
        break missingId;
      }

      // Each argument is non-null here, which keeps the @NonNull fields true; the cast requires a
      // LinearLayout root.
      return new ActivitySellOutBinding((LinearLayout) rootView, frameSellerOut, tvSellerPosted,
          tvSellerSold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
