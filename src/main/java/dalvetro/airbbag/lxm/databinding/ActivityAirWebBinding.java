/*
 * Binds the activity_air_web layout: a LinearLayout root holding a WebView and an empty-state
 * group made of a RelativeLayout, an ImageView and a TextView. inflate builds the layout and
 * delegates to bind. bind looks up all four children in turn and builds the instance only if every
 * one is present. Otherwise it throws, naming the first id it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAirWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type, so in expression context WebView refers to this field
   * or, inside bind, to the local variable of the same name.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ActivityAirWebBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull RelativeLayout empty, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.empty = empty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, so it carries no container layout params until someone
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params and leaves
    // attachment to the next step.
    View root = inflater.inflate(R.layout.activity_air_web, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirWebBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The WebView is checked first, so if it and the empty group are both absent, the error
      // names WebView.
      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // bind requires the layout root itself to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityAirWebBinding((LinearLayout) rootView, WebView, empty, ivEmpty, tvEmpty);
    }
    // Turns the int id of the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
