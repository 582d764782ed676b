/*
 * Binds the dialog_posts_filter layout, a LinearLayout root with two TextViews, to final fields so
 * callers skip their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves tv_posts_call and then tv_posts_publish, and the constructor runs only
 * when both are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPostsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostsCall;

  @NonNull
  public final TextView tvPostsPublish;

  private DialogPostsFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPostsCall,
      @NonNull TextView tvPostsPublish) {
    this.rootView = rootView;
    this.tvPostsCall = tvPostsCall;
    this.tvPostsPublish = tvPostsPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same result as attaching during
    // inflation, while bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_posts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_posts_call;
      TextView tvPostsCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsCall == null) {
        break missingId;
      }

      id = R.id.tv_posts_publish;
      TextView tvPostsPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsPublish == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a view whose root is not a
      // LinearLayout, for example a view from another layout that happens to contain both ids.
      return new DialogPostsFilterBinding((LinearLayout) rootView, tvPostsCall, tvPostsPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
