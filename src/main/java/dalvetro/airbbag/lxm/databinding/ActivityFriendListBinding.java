/*
 * Holds the views of the activity_friend_list layout: a RecyclerView and a SideBar under a
 * RelativeLayout root. Both inflate paths end in bind, which finds the two children by id and
 * throws if either is missing. Callers therefore receive only fully bound instances.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.view.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SideBar listSideBar;

  /**
   * Reached only from bind, once both lookups succeed.
   */
  private ActivityFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRv, @NonNull SideBar listSideBar) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.listSideBar = listSideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. Attaching happens afterwards only if requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // list_rv is searched first. If list_rv is missing, it is reported without looking for
    // list_side_bar.
    missingId: {
      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_side_bar;
      SideBar listSideBar = ViewBindings.findChildViewById(rootView, id);
      if (listSideBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ActivityFriendListBinding((RelativeLayout) rootView, listRv, listSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
