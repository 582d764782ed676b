/*
 * Holds typed references into the dialog_screen layout: a RelativeLayout root containing a
 * LinearLayout, a RecyclerView and two TextViews. Callers obtain an instance from inflate or bind,
 * and both paths end in bind. bind looks each child up by id in declaration order and constructs
 * the binding only if none is missing. The fields are final, so a binding always refers to the
 * tree it was created from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lrSubmit;

  /**
   * Only the RecyclerView reference is bound here; any adapter or layout manager it needs has to
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerScreen;

  @NonNull
  public final TextView tvScreenComplete;

  @NonNull
  public final TextView tvScreenEmpty;

  private DialogScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lrSubmit,
      @NonNull RecyclerView recyclerScreen, @NonNull TextView tvScreenComplete,
      @NonNull TextView tvScreenEmpty) {
    this.rootView = rootView;
    this.lrSubmit = lrSubmit;
    this.recyclerScreen = recyclerScreen;
    this.tvScreenComplete = tvScreenComplete;
    this.tvScreenEmpty = tvScreenEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the separate addView below does that. This way bind always
    // receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.lr_submit;
      LinearLayout lrSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lrSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_screen;
      RecyclerView recyclerScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_complete;
      TextView tvScreenComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenComplete == null) {
        break missingId;
      }

      id = R.id.tv_screen_empty;
      TextView tvScreenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenEmpty == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new DialogScreenBinding((RelativeLayout) rootView, lrSubmit, recyclerScreen,
          tvScreenComplete, tvScreenEmpty);
    }
    // getResourceName yields the full package:type/name form. For example, the name ends in
    // id/tv_screen_empty when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
