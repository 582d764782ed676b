/*
 * Binds the activity_my_collection layout, whose LinearLayout root holds a FrameLayout and a
 * CommonTabLayout from a tab library. inflate builds the tree and hands its root to bind, which
 * looks up both ids and throws if either is missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

@SuppressWarnings({"all"})
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Only found and exposed here; nothing in this class places content inside it.
  @NonNull
  public final FrameLayout fragmentCollect;

  @NonNull
  public final CommonTabLayout tabCollect;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentCollect, @NonNull CommonTabLayout tabCollect) {
    this.rootView = rootView;
    this.fragmentCollect = fragmentCollect;
    this.tabCollect = tabCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // attachToParent true needs a non-null parent. The inflater itself is always told not to attach,
  // so bind gets the layout root rather than parent.
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // fragment_collect is looked up first, so it is the id reported when both views are missing.
      id = R.id.fragment_collect;
      FrameLayout fragmentCollect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCollect == null) {
        break missingId;
      }

      id = R.id.tab_collect;
      CommonTabLayout tabCollect = ViewBindings.findChildViewById(rootView, id);
      if (tabCollect == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((LinearLayout) rootView, fragmentCollect, tabCollect);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
