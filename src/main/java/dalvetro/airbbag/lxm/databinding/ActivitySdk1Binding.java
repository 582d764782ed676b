/*
 * Wraps the activity_sdk1 layout, a LinearLayout root with one Switch child reached through the
 * isJinYan field. inflate builds the views and passes them to bind, which finds the Switch by id
 * and returns the holder or throws if it is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySdk1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch isJinYan;

  private ActivitySdk1Binding(@NonNull LinearLayout rootView, @NonNull Switch isJinYan) {
    this.rootView = rootView;
    this.isJinYan = isJinYan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sdk1, parent, false);
    // Throws if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdk1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.isJinYan;
      // The lookup casts to Switch on assignment, so a view with this id but of another class
      // causes a ClassCastException rather than the missing-view error.
      Switch isJinYan = ViewBindings.findChildViewById(rootView, id);
      if (isJinYan == null) {
        break missingId;
      }

      // Reached only with a non-null Switch, and only if the root is a LinearLayout.
      return new ActivitySdk1Binding((LinearLayout) rootView, isJinYan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
