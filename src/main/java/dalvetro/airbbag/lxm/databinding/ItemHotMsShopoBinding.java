/*
 * Binds the item_hot_ms_shopo layout, whose root is a FrameLayout, to two fields: msLogo, a
 * RadiuImageView, and tv, a TextView. inflate inflates the layout and passes the root to bind,
 * which looks up ms_logo and then tv, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ItemHotMsShopoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiuImageView msLogo;

  @NonNull
  public final TextView tv;

  private ItemHotMsShopoBinding(@NonNull FrameLayout rootView, @NonNull RadiuImageView msLogo,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.msLogo = msLogo;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMsShopoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent yields layout params for it while keeping the root detached until addView;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemHotMsShopoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_ms_shopo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMsShopoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ms_logo;
      RadiuImageView msLogo = ViewBindings.findChildViewById(rootView, id);
      if (msLogo == null) {
        break missingId;
      }

      // If ms_logo was found but this lookup fails, id holds R.id.tv at the break, so the
      // exception names tv rather than ms_logo.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHotMsShopoBinding((FrameLayout) rootView, msLogo, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
