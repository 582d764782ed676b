/*
 * Binds the fragment_invite_friend layout, a LinearLayout root with one required RecyclerView
 * child, to a typed holder. Both inflate overloads funnel into bind, which fails with a
 * NullPointerException naming the missing ID instead of returning a partly filled binding.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerInvite;

  private FragmentInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerInvite) {
    this.rootView = rootView;
    this.recyclerInvite = recyclerInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_invite;
      RecyclerView recyclerInvite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvite == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentInviteFriendBinding((LinearLayout) rootView, recyclerInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
