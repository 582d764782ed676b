/*
 * Binds the layout_group_item layout: a RelativeLayout root with a left text view, a right image
 * view and a right text view. Callers get an instance from inflate, which creates the view tree,
 * or from bind on an existing root, and inflate always ends in bind. Each call creates a new
 * binding over the root it is given, so binding the same root twice yields two objects sharing the
 * same views.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The field names match the layout ids mLeftText, mRightImage and mRightText one to one.
 */
public final class LayoutGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mLeftText;

  @NonNull
  public final ImageView mRightImage;

  @NonNull
  public final TextView mRightText;

  private LayoutGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mLeftText,
      @NonNull ImageView mRightImage, @NonNull TextView mRightText) {
    this.rootView = rootView;
    this.mLeftText = mLeftText;
    this.mRightImage = mRightImage;
    this.mRightText = mRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.mLeftText;
      TextView mLeftText = ViewBindings.findChildViewById(rootView, id);
      if (mLeftText == null) {
        break missingId;
      }

      id = R.id.mRightImage;
      ImageView mRightImage = ViewBindings.findChildViewById(rootView, id);
      if (mRightImage == null) {
        break missingId;
      }

      id = R.id.mRightText;
      TextView mRightText = ViewBindings.findChildViewById(rootView, id);
      if (mRightText == null) {
        break missingId;
      }

      return new LayoutGroupItemBinding((RelativeLayout) rootView, mLeftText, mRightImage,
          mRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
