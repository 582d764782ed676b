/*
 * Binds the dialog_like layout under a LinearLayout root to chooseTv, a RecyclerView found under
 * R.id.rv, and submmitTv. Either inflate feeds its root into bind. bind finds the three views in
 * that order and returns them as one holder, or throws with the name of the first id it could not
 * find. Callers fill the list and handle the two text views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView submmitTv;

  /**
   * Only bind calls this, once chooseTv, the RecyclerView and submmitTv have all been found.
   */
  private DialogLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseTv,
      @NonNull RecyclerView rv, @NonNull TextView submmitTv) {
    this.rootView = rootView;
    this.chooseTv = chooseTv;
    this.rv = rv;
    this.submmitTv = submmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.dialog_like, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id before searching, so if choose_tv is absent the error names choose_tv even if
      // later ids are missing too.
      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The declared type forces a cast. A non-RecyclerView under R.id.rv throws
      // ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submmit_tv;
      TextView submmitTv = ViewBindings.findChildViewById(rootView, id);
      if (submmitTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogLikeBinding((LinearLayout) rootView, chooseTv, rv, submmitTv);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
