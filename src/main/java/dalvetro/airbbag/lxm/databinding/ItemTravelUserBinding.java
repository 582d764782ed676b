/*
 * Gives callers fixed references to the child views of the item_travel_user layout, so they need
 * no ID lookups of their own. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each required child by ID and calls the private constructor only once
 * all of them are present. A binding therefore never exists with a missing view, and an absent ID
 * ends construction with an exception that names it. The object keeps nothing but these
 * references, set once at construction.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means instances come only from bind, which casts the root to
 * RelativeLayout before building one.
 */
public final class ItemTravelUserBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the accessor the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTravelerHead;

  @NonNull
  public final RelativeLayout list;

  @NonNull
  public final RelativeLayout rk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReceiptRemake;

  @NonNull
  public final LinearLayout tvReceiptRemakeLl;

  @NonNull
  public final TextView tvTravelerConfirm;

  @NonNull
  public final TextView tvTravelerContact;

  @NonNull
  public final TextView tvTravelerName;

  @NonNull
  public final TextView tvTravelerRemake;

  @NonNull
  public final TextView tvTravelerTime;

  @NonNull
  public final View view;

  private ItemTravelUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTravelerHead,
      @NonNull RelativeLayout list, @NonNull RelativeLayout rk, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv2, @NonNull TextView star, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvProductPrice, @NonNull TextView tvReceiptRemake,
      @NonNull LinearLayout tvReceiptRemakeLl, @NonNull TextView tvTravelerConfirm,
      @NonNull TextView tvTravelerContact, @NonNull TextView tvTravelerName,
      @NonNull TextView tvTravelerRemake, @NonNull TextView tvTravelerTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivTravelerHead = ivTravelerHead;
    this.list = list;
    this.rk = rk;
    this.rv = rv;
    this.rv2 = rv2;
    this.star = star;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvProductPrice = tvProductPrice;
    this.tvReceiptRemake = tvReceiptRemake;
    this.tvReceiptRemakeLl = tvReceiptRemakeLl;
    this.tvTravelerConfirm = tvTravelerConfirm;
    this.tvTravelerContact = tvTravelerContact;
    this.tvTravelerName = tvTravelerName;
    this.tvTravelerRemake = tvTravelerRemake;
    this.tvTravelerTime = tvTravelerTime;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from the XML are not turned into layout
   * params, so a container that later adds this view applies its own defaults.
   */
  @NonNull
  public static ItemTravelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   */
  @NonNull
  public static ItemTravelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing the parent lets the parent build the root's layout params,
    // and makes inflate return the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_travel_user, parent, false);
    // Adding the view here instead of through inflate keeps the returned root as the layout's own
    // view; addView appends it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs, such as an item view inflated elsewhere; the
   * root must be a RelativeLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ItemTravelUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // the lookups run in a fixed order, so when several views are absent the first one in that
    // order is the one reported.
    missingId: {
      id = R.id.iv_traveler_head;
      ImageView ivTravelerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelerHead == null) {
        break missingId;
      }

      id = R.id.list;
      RelativeLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rk;
      RelativeLayout rk = ViewBindings.findChildViewById(rootView, id);
      if (rk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_receipt_remake;
      TextView tvReceiptRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRemake == null) {
        break missingId;
      }

      id = R.id.tv_receipt_remake_ll;
      LinearLayout tvReceiptRemakeLl = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRemakeLl == null) {
        break missingId;
      }

      id = R.id.tv_traveler_confirm;
      TextView tvTravelerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_traveler_contact;
      TextView tvTravelerContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerContact == null) {
        break missingId;
      }

      id = R.id.tv_traveler_name;
      TextView tvTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerName == null) {
        break missingId;
      }

      id = R.id.tv_traveler_remake;
      TextView tvTravelerRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerRemake == null) {
        break missingId;
      }

      id = R.id.tv_traveler_time;
      TextView tvTravelerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTravelUserBinding((RelativeLayout) rootView, ivTravelerHead, list, rk, rv,
          rv2, star, tvEffectiveTime, tvProductPrice, tvReceiptRemake, tvReceiptRemakeLl,
          tvTravelerConfirm, tvTravelerContact, tvTravelerName, tvTravelerRemake, tvTravelerTime,
          view);
    }
    // Turns the failed ID into its full resource name. For example, if only the rv2 lookup returns
    // null, id holds R.id.rv2 at the break and the message ends in the package:id/rv2 form of that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
