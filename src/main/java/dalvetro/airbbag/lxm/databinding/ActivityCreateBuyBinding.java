/*
 * Exposes the four required children of the activity_create_buy layout under a LinearLayout root.
 * inflate builds the view tree and, if asked, adds it to the given parent, then calls bind. bind
 * fails fast with a NullPointerException naming the first id it cannot find, so an instance exists
 * only when all four children were found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBuyBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final RecyclerView recyclerCreateBuy;

  @NonNull
  public final RelativeLayout showview;

  @NonNull
  public final TextView tvSubmitBuy;

  private ActivityCreateBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull RecyclerView recyclerCreateBuy, @NonNull RelativeLayout showview,
      @NonNull TextView tvSubmitBuy) {
    this.rootView = rootView;
    this.ic = ic;
    this.recyclerCreateBuy = recyclerCreateBuy;
    this.showview = showview;
    this.tvSubmitBuy = tvSubmitBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards still lets the parent
    // supply layout parameters; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_create_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.recycler_create_buy;
      RecyclerView recyclerCreateBuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreateBuy == null) {
        break missingId;
      }

      id = R.id.showview;
      RelativeLayout showview = ViewBindings.findChildViewById(rootView, id);
      if (showview == null) {
        break missingId;
      }

      id = R.id.tv_submit_buy;
      TextView tvSubmitBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBuy == null) {
        break missingId;
      }

      // The cast needs the layout's outermost element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCreateBuyBinding((LinearLayout) rootView, ic, recyclerCreateBuy, showview,
          tvSubmitBuy);
    }
    // Only the break paths reach here. Lookups run ic, recycler_create_buy, showview,
    // tv_submit_buy, so if showview and tv_submit_buy are both absent only showview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
