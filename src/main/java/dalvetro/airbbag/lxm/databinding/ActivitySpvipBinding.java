/*
 * Ties the activity_spvip layout to typed references for its LinearLayout root and seven child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind. Both routes end in bind, which finds every child and builds the
 * holder through the private constructor. All fields are final and set once, so a holder stays
 * tied to the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpvipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, which is the view a
   * caller puts on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showCnLl;

  @NonNull
  public final LinearLayout showEnLl;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final CardView userLogoView;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipTime;

  private ActivitySpvipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout showCnLl,
      @NonNull LinearLayout showEnLl, @NonNull ImageView userLogo,
      @NonNull CardView userLogoView, @NonNull TextView vipBtn, @NonNull TextView vipName,
      @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.showCnLl = showCnLl;
    this.showEnLl = showEnLl;
    this.userLogo = userLogo;
    this.userLogoView = userLogoView;
    this.vipBtn = vipBtn;
    this.vipName = vipName;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpvipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters for the root, so the root's
    // layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent still supplies layout parameters, and attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpvipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so id ends up holding the first
    // missing child. If show_cn_ll and vip_name were both absent, only show_cn_ll would be named.
    missingId: {
      id = R.id.show_cn_ll;
      LinearLayout showCnLl = ViewBindings.findChildViewById(rootView, id);
      if (showCnLl == null) {
        break missingId;
      }

      id = R.id.show_en_ll;
      LinearLayout showEnLl = ViewBindings.findChildViewById(rootView, id);
      if (showEnLl == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_logo_view;
      CardView userLogoView = ViewBindings.findChildViewById(rootView, id);
      if (userLogoView == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivitySpvipBinding((LinearLayout) rootView, showCnLl, showEnLl, userLogo,
          userLogoView, vipBtn, vipName, vipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
