/*
 * Turns the item_confirm layout into a holder of typed view references: a RelativeLayout root and
 * three TextViews. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order. It returns a new holder only when every child is found; otherwise it throws, naming the
 * first missing ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClickLeft;

  @NonNull
  public final TextView tvClickRight;

  @NonNull
  public final TextView tvConfirm;

  private ItemConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClickLeft,
      @NonNull TextView tvClickRight, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvClickLeft = tvClickLeft;
    this.tvClickRight = tvClickRight;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams and attaching
    // happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id at the view that was not
    // found, which the error message then reports.
    missingId: {
      id = R.id.tv_click_left;
      TextView tvClickLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLeft == null) {
        break missingId;
      }

      id = R.id.tv_click_right;
      TextView tvClickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemConfirmBinding((RelativeLayout) rootView, tvClickLeft, tvClickRight,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
