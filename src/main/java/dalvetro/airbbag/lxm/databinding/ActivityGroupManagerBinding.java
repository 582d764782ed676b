/*
 * Binds the eleven child views of the activity_group_manager layout to typed final fields under a
 * NestedScrollView root: five custom GroupItemLayout views, a RecyclerView and five TextViews.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind; bind can also wrap a view inflated elsewhere. bind resolves the children one by
 * one and either constructs the binding or throws a NullPointerException naming the first id it
 * did not find. The fields are final, so the binding always refers to the same views.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.chat.GroupItemLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GroupItemLayout IDGroupItemLayout;

  @NonNull
  public final GroupItemLayout JYGroupItemLayout;

  @NonNull
  public final TextView JuBao;

  @NonNull
  public final GroupItemLayout MSGroupItemLayout;

  @NonNull
  public final GroupItemLayout NameGroupItemLayout;

  @NonNull
  public final GroupItemLayout ZyGroupItemLayout;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final RecyclerView listMember;

  @NonNull
  public final TextView listMembertitle;

  @NonNull
  public final TextView psText;

  @NonNull
  public final TextView unJoinGroup;

  /**
   * Parameters are positional and several share a type, so the argument order in bind must match
   * this list; swapping two TextViews there would still compile but fill the wrong fields.
   */
  private ActivityGroupManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull GroupItemLayout IDGroupItemLayout, @NonNull GroupItemLayout JYGroupItemLayout,
      @NonNull TextView JuBao, @NonNull GroupItemLayout MSGroupItemLayout,
      @NonNull GroupItemLayout NameGroupItemLayout, @NonNull GroupItemLayout ZyGroupItemLayout,
      @NonNull TextView addGroup, @NonNull RecyclerView listMember,
      @NonNull TextView listMembertitle, @NonNull TextView psText, @NonNull TextView unJoinGroup) {
    this.rootView = rootView;
    this.IDGroupItemLayout = IDGroupItemLayout;
    this.JYGroupItemLayout = JYGroupItemLayout;
    this.JuBao = JuBao;
    this.MSGroupItemLayout = MSGroupItemLayout;
    this.NameGroupItemLayout = NameGroupItemLayout;
    this.ZyGroupItemLayout = ZyGroupItemLayout;
    this.addGroup = addGroup;
    this.listMember = listMember;
    this.listMembertitle = listMembertitle;
    this.psText = psText;
    this.unJoinGroup = unJoinGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the NestedScrollView itself
    // rather than the parent; attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and read after the block, and the labeled break skips the
    // remaining lookups and the constructor. For example, if listMember is missing, the seven
    // earlier lookups succeed, id equals R.id.listMember and the message names it.
    missingId: {
      id = R.id.IDGroupItemLayout;
      // The generic return is cast to GroupItemLayout on assignment, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing.
      GroupItemLayout IDGroupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (IDGroupItemLayout == null) {
        break missingId;
      }

      id = R.id.JYGroupItemLayout;
      GroupItemLayout JYGroupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (JYGroupItemLayout == null) {
        break missingId;
      }

      id = R.id.JuBao;
      TextView JuBao = ViewBindings.findChildViewById(rootView, id);
      if (JuBao == null) {
        break missingId;
      }

      id = R.id.MSGroupItemLayout;
      GroupItemLayout MSGroupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (MSGroupItemLayout == null) {
        break missingId;
      }

      id = R.id.NameGroupItemLayout;
      GroupItemLayout NameGroupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (NameGroupItemLayout == null) {
        break missingId;
      }

      id = R.id.ZyGroupItemLayout;
      GroupItemLayout ZyGroupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ZyGroupItemLayout == null) {
        break missingId;
      }

      id = R.id.addGroup;
      TextView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.listMember;
      RecyclerView listMember = ViewBindings.findChildViewById(rootView, id);
      if (listMember == null) {
        break missingId;
      }

      id = R.id.listMembertitle;
      TextView listMembertitle = ViewBindings.findChildViewById(rootView, id);
      if (listMembertitle == null) {
        break missingId;
      }

      id = R.id.psText;
      TextView psText = ViewBindings.findChildViewById(rootView, id);
      if (psText == null) {
        break missingId;
      }

      id = R.id.unJoinGroup;
      TextView unJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (unJoinGroup == null) {
        break missingId;
      }

      // Casting to NestedScrollView means a layout whose top element is any other class fails
      // here, after all eleven lookups have succeeded.
      return new ActivityGroupManagerBinding((NestedScrollView) rootView, IDGroupItemLayout,
          JYGroupItemLayout, JuBao, MSGroupItemLayout, NameGroupItemLayout, ZyGroupItemLayout,
          addGroup, listMember, listMembertitle, psText, unJoinGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
