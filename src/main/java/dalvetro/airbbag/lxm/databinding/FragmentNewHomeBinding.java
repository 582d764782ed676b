/*
 * Binds the fragment_new_home layout, whose root is a LinearLayoutCompat, to nine required
 * children, including a SmartRefreshLayout, a RecyclerView, two nested RelativeLayouts and a plain
 * View. Callers obtain a binding through either inflate overload or by passing an existing tree to
 * bind. All routes end in bind, which resolves every child before the private constructor stores
 * them. A missing child aborts with a NullPointerException naming its ID, and a root of another
 * type aborts with ClassCastException.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field's name matches its class name; in bind, once the local of that name is declared, the
   * simple name SmartRefreshLayout in expression position refers to the variable, not the class.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  /**
   * Typed as plain View, so any view class under fake_color satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View fakeColor;

  @NonNull
  public final RelativeLayout firstTopLy;

  @NonNull
  public final ImageView ivTopLan;

  @NonNull
  public final ImageView ivTopLocation;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final RelativeLayout topSearchLy;

  @NonNull
  public final TextView tvTopAirport;

  @NonNull
  public final TextView tvTopLocation;

  /**
   * Parameter order mirrors the argument list at the end of bind; both must change together.
   */
  private FragmentNewHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull View fakeColor,
      @NonNull RelativeLayout firstTopLy, @NonNull ImageView ivTopLan,
      @NonNull ImageView ivTopLocation, @NonNull RecyclerView listData,
      @NonNull RelativeLayout topSearchLy, @NonNull TextView tvTopAirport,
      @NonNull TextView tvTopLocation) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.fakeColor = fakeColor;
    this.firstTopLy = firstTopLy;
    this.ivTopLan = ivTopLan;
    this.ivTopLocation = ivTopLocation;
    this.listData = listData;
    this.topSearchLy = topSearchLy;
    this.tvTopAirport = tvTopAirport;
    this.tvTopLocation = tvTopLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching: passing true would make the inflater return parent, and
    // bind would then try to cast parent to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the failed child; with the
      // first four present and iv_top_location absent, the message carries the resource name of
      // iv_top_location.
      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fake_color;
      View fakeColor = ViewBindings.findChildViewById(rootView, id);
      if (fakeColor == null) {
        break missingId;
      }

      id = R.id.first_top_ly;
      RelativeLayout firstTopLy = ViewBindings.findChildViewById(rootView, id);
      if (firstTopLy == null) {
        break missingId;
      }

      id = R.id.iv_top_lan;
      ImageView ivTopLan = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLan == null) {
        break missingId;
      }

      id = R.id.iv_top_location;
      ImageView ivTopLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLocation == null) {
        break missingId;
      }

      id = R.id.listData;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.topSearchLy;
      RelativeLayout topSearchLy = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLy == null) {
        break missingId;
      }

      id = R.id.tv_top_airport;
      TextView tvTopAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAirport == null) {
        break missingId;
      }

      id = R.id.tv_top_location;
      TextView tvTopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLocation == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null views; the cast requires the root to be
      // a LinearLayoutCompat.
      return new FragmentNewHomeBinding((LinearLayoutCompat) rootView, SmartRefreshLayout, fakeColor,
          firstTopLy, ivTopLan, ivTopLocation, listData, topSearchLy, tvTopAirport, tvTopLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
