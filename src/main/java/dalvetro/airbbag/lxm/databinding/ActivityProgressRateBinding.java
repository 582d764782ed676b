/*
 * Binds the activity_progress_rate layout, whose root is a RelativeLayout, to two typed fields: a
 * RecyclerView and a SwipeRefreshLayout. inflate produces the view tree and passes its root to
 * bind. bind looks up both children by id and throws a NullPointerException naming whichever one
 * is missing first. Only when both are found does it build the immutable binding.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProgressRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerRate;

  @NonNull
  public final SwipeRefreshLayout refreshRecord;

  private ActivityProgressRateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerRate, @NonNull SwipeRefreshLayout refreshRecord) {
    this.rootView = rootView;
    this.recyclerRate = recyclerRate;
    this.refreshRecord = refreshRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. With attachToRoot true it would return the parent,
    // and bind would then look up ids in, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_progress_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressRateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.recycler_rate;
      RecyclerView recyclerRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRate == null) {
        break missingId;
      }

      id = R.id.refresh_record;
      SwipeRefreshLayout refreshRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecord == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ActivityProgressRateBinding((RelativeLayout) rootView, recyclerRate, refreshRecord);
    }
    // Converts the stored integer id into a name such as package:id/refresh_record, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
