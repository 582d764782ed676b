/*
 * Binds a layout whose root is a LinearLayout containing one RecyclerView, exposed as mDataView.
 * Callers either inflate it, optionally adding it to a parent, or hand an existing view to bind.
 * In both cases bind checks for the list by id and throws, naming the id, if it is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoaclVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataView;

  /**
   * Reachable only from bind, so mDataView is non-null whenever an instance exists.
   */
  private ActivityLoaclVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDataView) {
    this.rootView = rootView;
    this.mDataView = mDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaclVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaclVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view separately makes the returned
    // root the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_loacl_video_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a parent is required; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaclVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView mDataView = ViewBindings.findChildViewById(rootView, R.id.mDataView);
      if (mDataView == null) {
        id = R.id.mDataView;
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoaclVideoViewBinding((LinearLayout) rootView, mDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
