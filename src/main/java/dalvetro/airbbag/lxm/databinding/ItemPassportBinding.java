/*
 * Gives typed access to the views of the item_passport layout: a LinearLayout root, three
 * ImageViews and one TextView. The inflate methods create the layout and hand its root to bind.
 * bind fetches each child by id in a fixed order and constructs the instance only if all four are
 * present. A missing view stops the lookup at that point and raises a NullPointerException naming
 * its resource. All fields are final and non-null once an instance exists.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApproved;

  @NonNull
  public final ImageView ivDelTripPass;

  @NonNull
  public final ImageView ivTripPassport;

  @NonNull
  public final TextView tvTripAddPassport;

  /**
   * The constructor is private, so the only way to get an instance is through bind's checks.
   */
  private ItemPassportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApproved,
      @NonNull ImageView ivDelTripPass, @NonNull ImageView ivTripPassport,
      @NonNull TextView tvTripAddPassport) {
    this.rootView = rootView;
    this.ivApproved = ivApproved;
    this.ivDelTripPass = ivDelTripPass;
    this.ivTripPassport = ivTripPassport;
    this.tvTripAddPassport = tvTripAddPassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is shorthand for having no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root that bind expects
    // rather than the parent. Attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.item_passport, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first lookup that returns null. For example, if iv_approved and
    // iv_del_trip_pass exist but iv_trip_passport does not, id is R.id.iv_trip_passport when the
    // block is left.
    missingId: {
      id = R.id.iv_approved;
      ImageView ivApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivApproved == null) {
        break missingId;
      }

      id = R.id.iv_del_trip_pass;
      ImageView ivDelTripPass = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTripPass == null) {
        break missingId;
      }

      id = R.id.iv_trip_passport;
      ImageView ivTripPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPassport == null) {
        break missingId;
      }

      id = R.id.tv_trip_add_passport;
      TextView tvTripAddPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAddPassport == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the supplied root is not a LinearLayout.
      return new ItemPassportBinding((LinearLayout) rootView, ivApproved, ivDelTripPass,
          ivTripPassport, tvTripAddPassport);
    }
    // Only reachable after a break. getResourceName gives the readable name for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
