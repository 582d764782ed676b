/*
 * Wraps the activity_help_bring_choose_ctiy layout in one object that holds its LinearLayout root,
 * the ImageView cenid and the two address TextViews. Both inflate overloads end in bind. bind
 * finds each child by id and calls the private constructor only after all three are found, so any
 * instance it returns has every field set.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBringChooseCtiyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as LinearLayout because bind casts
   * the view it was given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cenid;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvToAddress;

  private ActivityHelpBringChooseCtiyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cenid, @NonNull TextView tvFromAddress, @NonNull TextView tvToAddress) {
    this.rootView = rootView;
    this.cenid = cenid;
    this.tvFromAddress = tvFromAddress;
    this.tvToAddress = tvToAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringChooseCtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the other overload with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringChooseCtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below by hand. A true attachToParent therefore needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_help_bring_choose_ctiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringChooseCtiyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.cenid;
      ImageView cenid = ViewBindings.findChildViewById(rootView, id);
      if (cenid == null) {
        break missingId;
      }

      id = R.id.tv_from_address;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      return new ActivityHelpBringChooseCtiyBinding((LinearLayout) rootView, cenid, tvFromAddress,
          tvToAddress);
    }
    // Converts the numeric id into a name like "dalvetro.airbbag.lxm:id/tv_to_address" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
