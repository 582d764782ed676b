/*
 * Binds the my-store layout: a RelativeLayout root holding one required FrameLayout. inflate
 * builds the tree and delegates to bind, which throws NullPointerException naming the ID if
 * frame_store is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout `activity_my_store.xml`.
 */
public final class ActivityMyStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View binding field for view with ID `R.id.frame_store`
   */
  @NonNull
  public final FrameLayout frameStore;

  private ActivityMyStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameStore) {
    this.rootView = rootView;
    this.frameStore = frameStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, is done by addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path after the block can name the view that was
      // not found.
      id = R.id.frame_store;
      FrameLayout frameStore = ViewBindings.findChildViewById(rootView, id);
      if (frameStore == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of any other type throws ClassCastException
      // instead.
      return new ActivityMyStoreBinding((RelativeLayout) rootView, frameStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
