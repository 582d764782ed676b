/*
 * Binds photoadapter_item3, a RelativeLayout root with a RadiuImageView img and an ImageView play.
 * Both inflate paths run through bind, which requires img and then play before constructing the
 * binding.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class PhotoadapterItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView img;

  @NonNull
  public final ImageView play;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private PhotoadapterItem3Binding(@NonNull RelativeLayout rootView, @NonNull RadiuImageView img,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.img = img;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoadapterItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoadapterItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photoadapter_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is complete before bind runs. If bind throws, the root already added to parent
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static PhotoadapterItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      RadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied last, so a root of another type throws
      // ClassCastException only after img and play were found.
      return new PhotoadapterItem3Binding((RelativeLayout) rootView, img, play);
    }
    // If img is missing, play is never looked up and the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
