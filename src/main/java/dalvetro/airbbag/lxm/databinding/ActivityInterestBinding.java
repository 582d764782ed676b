/*
 * Binds the activity_interest layout, whose root is a RelativeLayout, to five required child
 * views: a nested RelativeLayout, a RecyclerView and three TextViews. inflate produces a detached
 * root and passes it to bind. bind checks each id in turn and either returns the full binding or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  /**
   * Typed as TextView, so the view under iv_bar_right must be a TextView or a subclass; any other
   * class fails the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final TextView ivBarRight;

  @NonNull
  public final RecyclerView recyclerInterest;

  @NonNull
  public final TextView tvSubmitInterest;

  @NonNull
  public final TextView tvTitle;

  private ActivityInterestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout brRl,
      @NonNull TextView ivBarRight, @NonNull RecyclerView recyclerInterest,
      @NonNull TextView tvSubmitInterest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivBarRight = ivBarRight;
    this.recyclerInterest = recyclerInterest;
    this.tvSubmitInterest = tvSubmitInterest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // br_rl is searched among the root's children, so it must be a descendant RelativeLayout
      // separate from the root RelativeLayout itself.
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_bar_right;
      TextView ivBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRight == null) {
        break missingId;
      }

      id = R.id.recycler_interest;
      RecyclerView recyclerInterest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInterest == null) {
        break missingId;
      }

      id = R.id.tv_submit_interest;
      TextView tvSubmitInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInterest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the root cast to RelativeLayout throws a
      // ClassCastException for any other root class.
      return new ActivityInterestBinding((RelativeLayout) rootView, brRl, ivBarRight,
          recyclerInterest, tvSubmitInterest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
