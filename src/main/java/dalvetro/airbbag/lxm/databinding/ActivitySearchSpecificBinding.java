/*
 * Gives typed access to the views of the activity_search_specific layout: an edit text, an image
 * and a frame layout under a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind can also wrap a root that is already inflated. bind checks the children in the
 * order edit text, image, frame and stops at the first that is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchSpecificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchSpecific;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final FrameLayout searchSpecificFrameLayout;

  private ActivitySearchSpecificBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchSpecific, @NonNull ImageView ivFinish,
      @NonNull FrameLayout searchSpecificFrameLayout) {
    this.rootView = rootView;
    this.etSearchSpecific = etSearchSpecific;
    this.ivFinish = ivFinish;
    this.searchSpecificFrameLayout = searchSpecificFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params while keeping attachment
    // under the flag below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpecificBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_search_specific;
      EditText etSearchSpecific = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSpecific == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.search_specific_frame_layout;
      FrameLayout searchSpecificFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSpecificFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivitySearchSpecificBinding((LinearLayout) rootView, etSearchSpecific, ivFinish,
          searchSpecificFrameLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
