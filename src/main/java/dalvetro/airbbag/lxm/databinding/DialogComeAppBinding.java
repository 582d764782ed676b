/*
 * Inflates the dialog_come_app layout and holds six of its children as final fields: five text
 * views and one plain View. Calls flow from either inflate overload into bind, which looks the
 * children up in declaration order. bind constructs the binding only if all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * LinearLayout root that bind cast and stored.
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

public final class DialogComeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Ok;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView user;

  /**
   * Typed as View rather than a subclass, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yinsi;

  private DialogComeAppBinding(@NonNull LinearLayout rootView, @NonNull TextView Ok,
      @NonNull TextView tvCel, @NonNull TextView tvShowContent, @NonNull TextView user,
      @NonNull View view, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.Ok = Ok;
    this.tvCel = tvCel;
    this.tvShowContent = tvShowContent;
    this.user = user;
    this.view = view;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout parameters from it.
    // Attachment is left to the addView call below, so bind always receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_come_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComeAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Ok;
      TextView Ok = ViewBindings.findChildViewById(rootView, id);
      if (Ok == null) {
        break missingId;
      }

      id = R.id.tvCel;
      TextView tvCel = ViewBindings.findChildViewById(rootView, id);
      if (tvCel == null) {
        break missingId;
      }

      id = R.id.tvShowContent;
      TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_come_app is a LinearLayout; binding a view of another
      // type fails here with a ClassCastException.
      return new DialogComeAppBinding((LinearLayout) rootView, Ok, tvCel, tvShowContent, user, view,
          yinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
