/*
 * Ties the views of the item_reward layout to typed fields. Both inflate overloads build the view
 * tree from that layout and pass its root to bind, which looks up the three text views by id. bind
 * throws if any of them is absent, and the private constructor is reached only through bind, so
 * every field of a returned binding holds a view that was found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, cast there to RelativeLayout, so getRoot can return the
   * concrete type without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardData;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOrderSn,
      @NonNull TextView tvReward, @NonNull TextView tvRewardData) {
    this.rootView = rootView;
    this.tvOrderSn = tvOrderSn;
    this.tvReward = tvReward;
    this.tvRewardData = tvRewardData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and attaching is done by hand just below. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_data;
      TextView tvRewardData = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ItemRewardBinding((RelativeLayout) rootView, tvOrderSn, tvReward, tvRewardData);
    }
    // Only the first failed lookup is reported. If tv_order_sn is found but tv_reward and
    // tv_reward_data are both absent, the tv_reward check breaks out first, so the message names
    // tv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
