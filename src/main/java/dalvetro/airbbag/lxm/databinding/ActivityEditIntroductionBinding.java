/*
 * Binds the activity_edit_introduction layout to an object holding its LinearLayout root, an
 * EditText and a TextView. inflate creates the tree and passes it to bind. bind looks up both
 * children by id and throws if either is absent, so a returned instance always holds non-null
 * views.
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

public final class ActivityEditIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserDesc;

  @NonNull
  public final TextView tvSaveUserDesc;

  private ActivityEditIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserDesc, @NonNull TextView tvSaveUserDesc) {
    this.rootView = rootView;
    this.etUserDesc = etUserDesc;
    this.tvSaveUserDesc = tvSaveUserDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done separately, so bind receives the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups run et_user_desc, then tv_save_user_desc. If the first is missing, the second is
    // never searched and the message names et_user_desc.
    missingId: {
      id = R.id.et_user_desc;
      EditText etUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (etUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_user_desc;
      TextView tvSaveUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUserDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is some other view
      // type.
      return new ActivityEditIntroductionBinding((LinearLayout) rootView, etUserDesc,
          tvSaveUserDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
