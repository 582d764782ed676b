/*
 * Binds the item_appeal_history layout to typed fields. These are an avatar ImageView, two
 * LinearLayout containers and a name TextView under a LinearLayout root. The inflate overloads
 * create the tree and call bind, which looks up the four views in declaration order and stores
 * them in one holder. Any absent view stops binding with a NullPointerException naming the first
 * missing id. The two picture containers are exposed as plain layouts; bind does not fill them.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppealHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplainantAvatar;

  @NonNull
  public final LinearLayout lrPictureOne;

  @NonNull
  public final LinearLayout lrPictureTwo;

  @NonNull
  public final TextView tvComplainantName;

  private ItemAppealHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComplainantAvatar, @NonNull LinearLayout lrPictureOne,
      @NonNull LinearLayout lrPictureTwo, @NonNull TextView tvComplainantName) {
    this.rootView = rootView;
    this.ivComplainantAvatar = ivComplainantAvatar;
    this.lrPictureOne = lrPictureOne;
    this.lrPictureTwo = lrPictureTwo;
    this.tvComplainantName = tvComplainantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params; use the three-argument form
    // for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built from the parent, but attaching is done by hand below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appeal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_complainant_avatar;
      // If this view exists but is not an ImageView, the generic lookup's result fails the
      // assignment with ClassCastException.
      ImageView ivComplainantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivComplainantAvatar == null) {
        break missingId;
      }

      id = R.id.lr_picture_one;
      // Both picture containers are required. If lr_picture_one is absent, lr_picture_two and
      // tv_complainant_name are never looked up, and the error reports lr_picture_one.
      LinearLayout lrPictureOne = ViewBindings.findChildViewById(rootView, id);
      if (lrPictureOne == null) {
        break missingId;
      }

      id = R.id.lr_picture_two;
      LinearLayout lrPictureTwo = ViewBindings.findChildViewById(rootView, id);
      if (lrPictureTwo == null) {
        break missingId;
      }

      id = R.id.tv_complainant_name;
      TextView tvComplainantName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ItemAppealHistoryBinding((LinearLayout) rootView, ivComplainantAvatar,
          lrPictureOne, lrPictureTwo, tvComplainantName);
    }
    // Expands the failing id to its resource name. For example, if only tv_complainant_name were
    // missing, the message would end in id/tv_complainant_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
