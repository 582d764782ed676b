/*
 * Connects the activity_reward_return layout to code through three typed fields, a FrameLayout and
 * two TextViews, around its LinearLayout root. inflate turns the layout into views and calls bind.
 * bind finds each child by id and either returns a fully populated holder or throws, naming the
 * first id that was not found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameReward;

  @NonNull
  public final TextView tvCum;

  @NonNull
  public final TextView tvWait;

  private ActivityRewardReturnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameReward, @NonNull TextView tvCum, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.frameReward = frameReward;
    this.tvCum = tvCum;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with both tv_cum and tv_wait absent the message names only
      // tv_cum.
      id = R.id.frame_reward;
      FrameLayout frameReward = ViewBindings.findChildViewById(rootView, id);
      if (frameReward == null) {
        break missingId;
      }

      id = R.id.tv_cum;
      TextView tvCum = ViewBindings.findChildViewById(rootView, id);
      if (tvCum == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityRewardReturnBinding((LinearLayout) rootView, frameReward, tvCum, tvWait);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources, replacing the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
