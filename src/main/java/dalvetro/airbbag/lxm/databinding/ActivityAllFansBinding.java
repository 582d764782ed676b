/*
 * Binds the activity_all_fans layout: a LinearLayout root with nine required children. These are
 * two labelled tab groups (fans and guanzhu, each a LinearLayout holding a TextView and an
 * ImageView line), an ImageView named center, and a RecyclerView next to a SwipeRefreshLayout.
 * inflate produces the view tree and bind walks the children one by one, stopping at the first
 * that is missing. An instance is built only when all nine are found, so every public field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAllFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final TextView fans;

  @NonNull
  public final ImageView fansLine;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final ImageView guanzhuLine;

  @NonNull
  public final LinearLayout guanzhuLl;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * The parameters line up one-to-one with bind's lookups, so a new child view must be added in
   * the field list, here, and in bind together.
   */
  private ActivityAllFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView center,
      @NonNull TextView fans, @NonNull ImageView fansLine, @NonNull LinearLayout fansLl,
      @NonNull TextView guanzhu, @NonNull ImageView guanzhuLine, @NonNull LinearLayout guanzhuLl,
      @NonNull RecyclerView rvLayout, @NonNull SwipeRefreshLayout swLayout) {
    this.rootView = rootView;
    this.center = center;
    this.fans = fans;
    this.fansLine = fansLine;
    this.fansLl = fansLl;
    this.guanzhu = guanzhu;
    this.guanzhuLine = guanzhuLine;
    this.guanzhuLl = guanzhuLl;
    this.rvLayout = rvLayout;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for parent while deferring
    // attachment.
    View root = inflater.inflate(R.layout.activity_all_fans, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFansBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. With several views missing, the earliest in this
      // order is reported: if both fans and sw_layout are absent, the message names fans.
      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_line;
      ImageView fansLine = ViewBindings.findChildViewById(rootView, id);
      if (fansLine == null) {
        break missingId;
      }

      id = R.id.fans_ll;
      LinearLayout fansLl = ViewBindings.findChildViewById(rootView, id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.guanzhu_line;
      ImageView guanzhuLine = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuLine == null) {
        break missingId;
      }

      id = R.id.guanzhu_ll;
      LinearLayout guanzhuLl = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuLl == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // sw_layout is searched among the root's descendants like the others, so it passes wherever
      // it sits in the tree below the root.
      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllFansBinding((LinearLayout) rootView, center, fans, fansLine, fansLl,
          guanzhu, guanzhuLine, guanzhuLl, rvLayout, swLayout);
    }
    // id holds the failing lookup's value, which getResourceName expands to a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
