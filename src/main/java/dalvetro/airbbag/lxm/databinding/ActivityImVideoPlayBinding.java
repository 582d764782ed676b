/*
 * Binds the activity_im_video_play layout, a FrameLayout root holding one VideoView, so code can
 * reach the player as vvImVideo. inflate hands the detached root to bind. bind builds the binding
 * only when vv_im_video exists under that root; otherwise it throws, naming that id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView vvImVideo;

  /**
   * Private; both references are stored as given and never reassigned.
   */
  private ActivityImVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull VideoView vvImVideo) {
    this.rootView = rootView;
    this.vvImVideo = vvImVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; attaching happens next,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, this id is always the one named in the error when the search fails.
      id = R.id.vv_im_video;
      VideoView vvImVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvImVideo == null) {
        break missingId;
      }

      return new ActivityImVideoPlayBinding((FrameLayout) rootView, vvImVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
