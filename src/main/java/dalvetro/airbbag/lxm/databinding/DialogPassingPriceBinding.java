/*
 * Binds the dialog_passing_price layout: bind looks up five TextViews by ID below a LinearLayout
 * root and stores them in final fields alongside the root. The inflate overloads create that tree
 * from the layout resource and then defer to bind, so every route to an instance goes through the
 * same checks. A missing view stops construction with an exception naming its ID.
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

public final class DialogPassingPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLeft;

  @NonNull
  public final TextView tvClickRight;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTotal;

  private DialogPassingPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLeft, @NonNull TextView tvClickRight, @NonNull TextView tvFee,
      @NonNull TextView tvInfo, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvClickLeft = tvClickLeft;
    this.tvClickRight = tvClickRight;
    this.tvFee = tvFee;
    this.tvInfo = tvInfo;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout parameters come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view at most once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_passing_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassingPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The five lookups run in a fixed order. If tv_fee and tv_total are both missing, bind breaks
    // at tv_fee and never looks up tv_total.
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

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a LinearLayout.
      return new DialogPassingPriceBinding((LinearLayout) rootView, tvClickLeft, tvClickRight,
          tvFee, tvInfo, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
