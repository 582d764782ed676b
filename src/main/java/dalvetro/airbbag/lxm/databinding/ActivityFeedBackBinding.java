/*
 * Binds the activity_feed_back layout to an object holding its LinearLayout root, two EditTexts
 * and a TextView. inflate turns the layout into views and hands the root to bind. bind finds the
 * three children by id in order, then either returns a fully filled instance or throws, naming the
 * first missing id.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final EditText etFeedBackContacts;

  @NonNull
  public final TextView tvPostBack;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedBack,
      @NonNull EditText etFeedBackContacts, @NonNull TextView tvPostBack) {
    this.rootView = rootView;
    this.etFeedBack = etFeedBack;
    this.etFeedBackContacts = etFeedBackContacts;
    this.tvPostBack = tvPostBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the inflated root that bind needs.
    // If attaching is requested, it follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // If et_feed_back is found but et_feed_back_contacts is not, id still holds
    // et_feed_back_contacts at the break. That is the name reported, and tv_post_back is never
    // searched.
    missingId: {
      id = R.id.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.et_feed_back_contacts;
      EditText etFeedBackContacts = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackContacts == null) {
        break missingId;
      }

      id = R.id.tv_post_back;
      TextView tvPostBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBack == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, etFeedBack, etFeedBackContacts,
          tvPostBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
