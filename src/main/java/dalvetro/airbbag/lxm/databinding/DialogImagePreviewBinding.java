/*
 * Binds the dialog_image_preview layout to a single zoomable PhotoView from com.bm.library, held
 * under a LinearLayout root. Inflation feeds bind, which finds the image view or throws with the
 * missing id's name. The caller loads images into ivImagePreview and shows getRoot.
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

import com.bm.library.PhotoView;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivImagePreview;

  private DialogImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivImagePreview) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false so the returned view is
    // always the layout's root.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_preview;
      // Cast happens on assignment. If iv_image_preview is some other view type, this throws
      // ClassCastException.
      PhotoView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or the cast throws.
      return new DialogImagePreviewBinding((LinearLayout) rootView, ivImagePreview);
    }
    // Names the missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
