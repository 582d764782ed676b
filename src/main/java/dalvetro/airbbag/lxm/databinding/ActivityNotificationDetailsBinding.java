/*
 * Binds the notification-details layout: a LinearLayout root with three required TextViews.
 * inflate creates the tree and calls bind. bind looks up tv_system_date, tv_system_off and
 * tv_system_title in that order and stops at the first one not found. Only when all three exist
 * does the private constructor store them.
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
 * A view binding class for the layout `activity_notification_details.xml`.
 */
public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding field for view with ID `R.id.tv_system_date`
   */
  @NonNull
  public final TextView tvSystemDate;

  /**
   * View binding field for view with ID `R.id.tv_system_off`
   */
  @NonNull
  public final TextView tvSystemOff;

  /**
   * View binding field for view with ID `R.id.tv_system_title`
   */
  @NonNull
  public final TextView tvSystemTitle;

  /**
   * Only called from bind, after every view has been found, so the NonNull fields hold.
   */
  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemDate, @NonNull TextView tvSystemOff,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.tvSystemDate = tvSystemDate;
    this.tvSystemOff = tvSystemOff;
    this.tvSystemTitle = tvSystemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tv_system_off is absent, id is R.id.tv_system_off and tv_system_title is
    // never searched.
    missingId: {
      id = R.id.tv_system_date;
      TextView tvSystemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDate == null) {
        break missingId;
      }

      id = R.id.tv_system_off;
      TextView tvSystemOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOff == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding((LinearLayout) rootView, tvSystemDate,
          tvSystemOff, tvSystemTitle);
    }
    // Converts the leftover id into its resource name so the message states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
