/*
 * Gives typed access to the views of the activity_search_product layout, so callers can skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind finds each required child by id in a
 * fixed order and builds the instance only if all three are found. Every field is final and set
 * once in the private constructor, so a binding always matches the tree it was made from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final FrameLayout frameSearchProduct;

  @NonNull
  public final ImageView ivFinish;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchProduct, @NonNull FrameLayout frameSearchProduct,
      @NonNull ImageView ivFinish) {
    this.rootView = rootView;
    this.etSearchProduct = etSearchProduct;
    this.frameSearchProduct = frameSearchProduct;
    this.ivFinish = ivFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params for the
    // root without adding it. The add then happens below only on request. attachToParent true
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when the edit text, frame and image are all found under rootView.
   * Otherwise it throws NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.frame_search_product;
      FrameLayout frameSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchProduct == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // children were found.
      return new ActivitySearchProductBinding((LinearLayout) rootView, etSearchProduct,
          frameSearchProduct, ivFinish);
    }
    // id still holds the lookup that failed, so the message names exactly that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
