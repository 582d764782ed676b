/*
 * Binds the push-buy-demand layout to typed fields: a LinearLayout root holding a RecyclerView, a
 * MultiStateContainer and a TextView. inflate builds the view tree and passes it to bind. bind
 * checks the three ids in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

public final class ActivityPushBuyDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataView;

  @NonNull
  public final MultiStateContainer mMultiStateContainer;

  @NonNull
  public final TextView tvSubmitBuy;

  /**
   * Private, so only bind creates instances, and only after each of the three lookups has returned
   * a view.
   */
  private ActivityPushBuyDemandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDataView, @NonNull MultiStateContainer mMultiStateContainer,
      @NonNull TextView tvSubmitBuy) {
    this.rootView = rootView;
    this.mDataView = mDataView;
    this.mMultiStateContainer = mMultiStateContainer;
    this.tvSubmitBuy = tvSubmitBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBuyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBuyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach. That keeps root
    // as the inflated layout itself, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_push_buy_demand, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBuyDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookup order is mDataView, then mMultiStateContainer, then tv_submit_buy. If the first two
      // are both absent, only mDataView is reported.
      id = R.id.mDataView;
      RecyclerView mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mMultiStateContainer;
      MultiStateContainer mMultiStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateContainer == null) {
        break missingId;
      }

      id = R.id.tv_submit_buy;
      TextView tvSubmitBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBuy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ActivityPushBuyDemandBinding((LinearLayout) rootView, mDataView,
          mMultiStateContainer, tvSubmitBuy);
    }
    // For example, a missing submit view gives a message ending in ":id/tv_submit_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
