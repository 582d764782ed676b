/*
 * Wraps a layout whose root is a LinearLayout holding a single JzvdStd player, giving callers a
 * typed, non-null handle to it. Both inflate overloads end in bind, which looks the player up by
 * id and either builds the object or throws, naming the id that could not be found.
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

import cn.jzvd.JzvdStd;

public final class ActivityLoaclVideoView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd videoVideo;

  /**
   * Private so that an instance exists only after bind has found the player; both fields are final
   * and never change afterwards.
   */
  private ActivityLoaclVideoView2Binding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd videoVideo) {
    this.rootView = rootView;
    this.videoVideo = videoVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaclVideoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaclVideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply; attaching is done by hand
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_loacl_video_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaclVideoView2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the layout lacks this id, the label break skips the return and falls through to the
      // throw.
      JzvdStd videoVideo = ViewBindings.findChildViewById(rootView, R.id.videoVideo);
      if (videoVideo == null) {
        id = R.id.videoVideo;
        break missingId;
      }

      return new ActivityLoaclVideoView2Binding((LinearLayout) rootView, videoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
