/*
 * Inflates the dialog_high_price layout and binds three text views, tv_click_left, tv_click_right
 * and tv_info, into final fields. Both inflate overloads feed bind, which searches for them in
 * that order. It either returns a binding holding all three or throws a NullPointerException
 * naming the first one it could not find.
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

public final class DialogHighPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLeft;

  @NonNull
  public final TextView tvClickRight;

  @NonNull
  public final TextView tvInfo;

  private DialogHighPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClickLeft,
      @NonNull TextView tvClickRight, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvClickLeft = tvClickLeft;
    this.tvClickRight = tvClickRight;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_high_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DialogHighPriceBinding((LinearLayout) rootView, tvClickLeft, tvClickRight, tvInfo);
    }
    // For example, with tv_click_left present and tv_click_right missing, the break leaves id at
    // R.id.tv_click_right and tv_info is never searched. The message then ends in
    // id/tv_click_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
