/*
 * Wraps the item_business_banner layout, exposing its single Banner child under a LinearLayout
 * root. The inflate overloads build the tree and call bind, which requires the business_banner
 * view to exist and to be a Banner, throwing otherwise.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk.banner.Banner;

public final class ItemBusinessBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner businessBanner;

  private ItemBusinessBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner businessBanner) {
    this.rootView = rootView;
    this.businessBanner = businessBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_business_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.business_banner;
      // The assignment casts the found view to Banner, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      Banner businessBanner = ViewBindings.findChildViewById(rootView, id);
      if (businessBanner == null) {
        break missingId;
      }

      return new ItemBusinessBannerBinding((LinearLayout) rootView, businessBanner);
    }
    // Only reached through the break, when id still holds R.id.business_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
