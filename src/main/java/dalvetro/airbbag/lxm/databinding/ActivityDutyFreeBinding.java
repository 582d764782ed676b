/*
 * Binds the activity_duty_free layout's single required TextView under a LinearLayout root. With
 * only one child to check, bind tests it directly instead of using a labelled block.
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

public final class ActivityDutyFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostRequest;

  private ActivityDutyFreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPostRequest) {
    this.rootView = rootView;
    this.tvPostRequest = tvPostRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDutyFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDutyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_duty_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDutyFreeBinding bind(@NonNull View rootView) {
    // The only required child; if this lookup fails, nothing is constructed.
    int id = R.id.tv_post_request;
    TextView tvPostRequest = ViewBindings.findChildViewById(rootView, id);
    if (tvPostRequest == null) {
      // getResourceName turns the numeric id into its resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
    return new ActivityDutyFreeBinding((LinearLayout) rootView, tvPostRequest);
  }
}
