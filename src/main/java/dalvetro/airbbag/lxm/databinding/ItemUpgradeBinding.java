/*
 * Gives typed, checked access to the three text views of the item_upgrade layout. A caller either
 * inflates the layout through one of the inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id and only builds an instance when
 * all of them are present. The resulting fields are final and set at construction, so a binding
 * points at the same views for its whole lifetime.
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

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class ItemUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskFraction;

  @NonNull
  public final TextView tvTaskImplement;

  @NonNull
  public final TextView tvTaskName;

  private ItemUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskFraction,
      @NonNull TextView tvTaskImplement, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.tvTaskFraction = tvTaskFraction;
    this.tvTaskImplement = tvTaskImplement;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for layout parameters.
    // Attaching is done by hand below, which means attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_task_fraction;
      TextView tvTaskFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFraction == null) {
        break missingId;
      }

      id = R.id.tv_task_implement;
      TextView tvTaskImplement = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskImplement == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemUpgradeBinding((LinearLayout) rootView, tvTaskFraction, tvTaskImplement,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
