/*
 * Binds the activity_appeal_history layout: a RelativeLayout root holding an avatar ImageView, a
 * name TextView and a RecyclerView for history entries. Either inflate overload inflates the
 * layout and defers to bind. bind can also wrap a view that already exists. bind checks that each
 * of the three children exists before creating the instance, so no public field is ever null.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppealHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComplainantAvatar;

  @NonNull
  public final RecyclerView recyclerAppealHistory;

  @NonNull
  public final TextView tvComplainantName;

  /**
   * The arguments arrive already checked by bind. This constructor only stores them.
   */
  private ActivityAppealHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComplainantAvatar, @NonNull RecyclerView recyclerAppealHistory,
      @NonNull TextView tvComplainantName) {
    this.rootView = rootView;
    this.ivComplainantAvatar = ivComplainantAvatar;
    this.recyclerAppealHistory = recyclerAppealHistory;
    this.tvComplainantName = tvComplainantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and passing false keeps attachment under the flag below.
    View root = inflater.inflate(R.layout.activity_appeal_history, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The avatar is checked first, then the list, then the name. If the avatar and the name are
      // both missing, only iv_complainant_avatar is reported.
      id = R.id.iv_complainant_avatar;
      ImageView ivComplainantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivComplainantAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_appeal_history;
      RecyclerView recyclerAppealHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppealHistory == null) {
        break missingId;
      }

      id = R.id.tv_complainant_name;
      TextView tvComplainantName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAppealHistoryBinding((RelativeLayout) rootView, ivComplainantAvatar,
          recyclerAppealHistory, tvComplainantName);
    }
    // Looks up the resource name of the id that failed and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
