/*
 * Binds the dialog_show_tips layout to typed fields. Both inflate overloads build the view tree
 * and hand its top view to bind. bind finds the cancel, tvContent, tvTitle and yes text views and
 * wraps them with the root. bind can also be called on a tree inflated elsewhere, as long as its
 * top view is a RelativeLayout. The fields are final and set once in the private constructor, so a
 * binding always refers to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShowTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yes;

  private DialogShowTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to that
    // container. Attaching happens in the next step, so attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. Lookups stop at the first miss, so only one missing view is ever named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogShowTipsBinding((RelativeLayout) rootView, cancel, tvContent, tvTitle, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
