/*
 * Links the activity_suggest_region layout to a RelativeLayout root and four children: a Button,
 * an ImageView, a RecyclerView and a TextView. Both inflate methods funnel into bind, which looks
 * up each child by id and builds the holder only if all of them exist. The fields are final, so a
 * holder keeps pointing at the tree it was built from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitSuggest;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final RecyclerView recyclerSuggestRegion;

  @NonNull
  public final TextView tvSuggest;

  private ActivitySuggestRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitSuggest, @NonNull ImageView ivAll,
      @NonNull RecyclerView recyclerSuggestRegion, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.btnSubmitSuggest = btnSubmitSuggest;
    this.ivAll = ivAll;
    this.recyclerSuggestRegion = recyclerSuggestRegion;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root that bind needs, while
    // the parent still supplies layout parameters. When attachToParent is true, parent must not be
    // null, because the root is added to it next.
    View root = inflater.inflate(R.layout.activity_suggest_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestRegionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each child is looked up in turn, and a null exits the block with id left on that child. If
    // iv_all and tv_suggest were both absent, the exception would name iv_all.
    missingId: {
      id = R.id.btn_submit_suggest;
      Button btnSubmitSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSuggest == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.recycler_suggest_region;
      RecyclerView recyclerSuggestRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestRegion == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySuggestRegionBinding((RelativeLayout) rootView, btnSubmitSuggest, ivAll,
          recyclerSuggestRegion, tvSuggest);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
