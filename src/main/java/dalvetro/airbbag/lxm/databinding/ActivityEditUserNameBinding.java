/*
 * Wraps the activity_edit_user_name layout in an object that exposes its LinearLayout root, one
 * EditText and one TextView. inflate builds the tree and hands it to bind. bind finds both
 * children by id and throws if either is absent.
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

public final class ActivityEditUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView tvSaveUserName;

  private ActivityEditUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserName, @NonNull TextView tvSaveUserName) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.tvSaveUserName = tvSaveUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params taken from a parent and no attachment; the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // edit_user_name is searched first. If it is missing, tv_save_user_name is never searched and
    // the exception names edit_user_name.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.tv_save_user_name;
      TextView tvSaveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUserName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is another view type, even
      // if both children were found.
      return new ActivityEditUserNameBinding((LinearLayout) rootView, editUserName, tvSaveUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
