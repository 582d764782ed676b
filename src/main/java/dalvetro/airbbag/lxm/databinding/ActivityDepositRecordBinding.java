/*
 * Wraps the activity_deposit_record layout, whose required children are a FrameLayout and two
 * TextViews under a LinearLayout root. inflate creates the tree, optionally adds it to a parent,
 * and calls bind. bind throws on the first child it cannot find, so a returned binding always
 * holds all three views.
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

public final class ActivityDepositRecordBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameReward;

  @NonNull
  public final TextView tvCum;

  @NonNull
  public final TextView tvWait;

  private ActivityDepositRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the optional addView below controls attachment; with attachToParent
    // true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityDepositRecordBinding((LinearLayout) rootView, frameReward, tvCum, tvWait);
    }
    // id holds the first failed lookup in the order frame_reward, tv_cum, tv_wait; with tv_cum and
    // tv_wait both absent, the message names tv_cum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
