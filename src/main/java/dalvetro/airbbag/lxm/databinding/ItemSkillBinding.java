/*
 * Gives typed access to the two TextViews of the item_skill row under its LinearLayout root. Views
 * come either from inflate, which inflates the layout and then binds it, or from bind on an
 * existing tree. bind checks tv_skill before tv_skill_pos and fails on the first one that is
 * absent.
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

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillPos;

  private ItemSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkill,
      @NonNull TextView tvSkillPos) {
    this.rootView = rootView;
    this.tvSkill = tvSkill;
    this.tvSkillPos = tvSkillPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater itself; it is added to parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    int id;
    // On the success path the return inside this block exits the method, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill_pos;
      TextView tvSkillPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPos == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the declared type of rootView.
      return new ItemSkillBinding((LinearLayout) rootView, tvSkill, tvSkillPos);
    }
    // For example, a missing tv_skill_pos leaves id at R.id.tv_skill_pos, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
