/*
 * Gives typed access to the activity_safety_test layout: one EditText and three TextViews under a
 * LinearLayout root. Both inflate paths produce the view tree from that layout and pass it to
 * bind. bind resolves the four children by id and constructs the immutable holder only when none
 * is missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySafetyTestBinding implements ViewBinding {
  /**
   * Final and set once in the constructor; getRoot returns this same view on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSafetyNext;

  private ActivitySafetyTestBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvCountDown, @NonNull TextView tvPhone,
      @NonNull TextView tvSafetyNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
    this.tvSafetyNext = tvSafetyNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView that follows is the only attachment, so
    // the root ends up in at most one parent.
    View root = inflater.inflate(R.layout.activity_safety_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // tv_count_down is also looked up by the phone-number replacement binding. The search starts
      // from this root, so only this layout's view matches.
      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_safety_next;
      TextView tvSafetyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyNext == null) {
        break missingId;
      }

      // The four constructor arguments are non-null at this point because each null result has
      // already jumped out of the block.
      return new ActivitySafetyTestBinding((LinearLayout) rootView, etCode, tvCountDown, tvPhone,
          tvSafetyNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
