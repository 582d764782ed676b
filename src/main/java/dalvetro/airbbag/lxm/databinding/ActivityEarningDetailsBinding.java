/*
 * Gives typed access to five required views of the activity_earning_details layout: a
 * RelativeLayout, an ImageView, a RecyclerView and two TextViews, under a LinearLayout root. Both
 * inflate methods create the tree from that layout and end in bind, which a caller may also use on
 * a tree inflated elsewhere. bind checks every child before it constructs the binding and throws
 * with the name of the first missing id, so no field of a returned object is null.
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

public final class ActivityEarningDetailsBinding implements ViewBinding {
  /**
   * Root view, cast by bind to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvTitle;

  private ActivityEarningDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brRl, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerDetails, @NonNull TextView tvFiltrate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivFinish = ivFinish;
    this.recyclerDetails = recyclerDetails;
    this.tvFiltrate = tvFiltrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching happens by hand below,
    // and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_earning_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. If the layout's root is not a LinearLayout,
      // this cast throws ClassCastException.
      return new ActivityEarningDetailsBinding((LinearLayout) rootView, brRl, ivFinish,
          recyclerDetails, tvFiltrate, tvTitle);
    }
    // Only a break reaches here, with id set to the failing lookup. Checks run br_rl, iv_finish,
    // recycler_details, tv_filtrate, tv_title, so a layout lacking both iv_finish and tv_title
    // reports iv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
