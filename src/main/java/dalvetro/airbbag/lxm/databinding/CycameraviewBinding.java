/*
 * Wraps the cycameraview layout, whose root element is itself a JCameraView, so callers can reach
 * that camera view through a typed field. inflate builds the view tree and hands it to bind, which
 * casts the root. getRoot returns that same object.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;

public final class CycameraviewBinding implements ViewBinding {
  @NonNull
  private final JCameraView rootView;

  @NonNull
  public final JCameraView mYCameraView;

  private CycameraviewBinding(@NonNull JCameraView rootView,
      @NonNull JCameraView mYCameraView) {
    this.rootView = rootView;
    this.mYCameraView = mYCameraView;
  }

  @NonNull
  @Override
  public JCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static CycameraviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycameraviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cycameraview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycameraviewBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when a caller ignores the annotation and passes null. A
    // root of any other type fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    JCameraView mYCameraView = (JCameraView) rootView;

    return new CycameraviewBinding((JCameraView) rootView, mYCameraView);
  }
}
