/*
 * Binds the three named child views of the item_choose_video layout, whose root is a
 * RelativeLayout rather than a LinearLayout. The inflate overloads create the tree and pass it to
 * bind; bind looks up choose, imageView and time in that order. The object is constructed only
 * when all three exist; otherwise the first missing ID is named in the thrown exception. The
 * fields and getRoot keep returning the same views for the object's lifetime.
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
 * ItemChooseVideo布局类
 */
public final class ItemChooseVideoBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView choose;

  public final ImageView imageView;

  public final TextView time;

  private ItemChooseVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choose,
      @NonNull ImageView imageView, @NonNull TextView time) {
    this.rootView = rootView;
    this.choose = choose;
    this.imageView = imageView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item_choose_video root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_choose_video, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a LinearLayout root with the same child IDs still
      // throws a ClassCastException here.
      return new ItemChooseVideoBinding((RelativeLayout) rootView, choose, imageView, time);
    }
    // Because lookups stop at the first null, a layout missing both imageView and time reports
    // imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
