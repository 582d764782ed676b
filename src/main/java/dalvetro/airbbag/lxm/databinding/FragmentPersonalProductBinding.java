/*
 * Binds a layout that is a single RecyclerView with no children to look up, so bind only casts the
 * given view and stores it twice, as the root and as mDataView.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPersonalProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mDataView;

  private FragmentPersonalProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mDataView) {
    this.rootView = rootView;
    this.mDataView = mDataView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalProductBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so this explicit check throws first; this bind
    // has no missing-id path because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView throws ClassCastException here; mDataView and the root end
    // up as one object.
    RecyclerView mDataView = (RecyclerView) rootView;

    return new FragmentPersonalProductBinding((RecyclerView) rootView, mDataView);
  }
}
