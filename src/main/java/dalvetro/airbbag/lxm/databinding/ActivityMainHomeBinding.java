/*
 * Binds a layout with a RelativeLayout root and three required children: a BottomNavigationView,
 * an ImageView and a NoScrollViewPager. Callers inflate it, optionally adding it to a parent, or
 * pass an inflated view to bind. bind checks each child by id, in field order. If all three are
 * present it builds the object; otherwise it throws, naming the first absent id. All fields are
 * final and set once in the private constructor.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.NoScrollViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by the id bnve and required to be a BottomNavigationView.
   */
  @NonNull
  public final BottomNavigationView bnve;

  /**
   * Declared as a plain ImageView; the lookup in bind expects that type for the fab id.
   */
  @NonNull
  public final ImageView fab;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Only bind calls this, so every argument has passed a null check first.
   */
  private ActivityMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bnve, @NonNull ImageView fab,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.bnve = bnve;
    this.fab = fab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated RelativeLayout itself is what bind receives and
    // searches.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    // Attaching requires a non-null parent; the single-argument inflate never attaches, so it
    // avoids this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup assigns id and breaks here, skipping the return. The throw therefore always
    // sees id set.
    missingId: {
      // Order matters for error reporting. If both bnve and the id vp were absent, only bnve would
      // be named, since it is checked first.
      BottomNavigationView bnve = ViewBindings.findChildViewById(rootView, R.id.bnve);
      if (bnve == null) {
        id = R.id.bnve;
        break missingId;
      }

      ImageView fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        id = R.id.fab;
        break missingId;
      }

      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityMainHomeBinding((RelativeLayout) rootView, bnve, fab, vp);
    }
    // getResourceName converts the integer id to a readable name such as one ending in id/fab. The
    // message then shows that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
