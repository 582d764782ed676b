/*
 * Wraps the inflated activity_main_home_new layout in an object whose public final fields hold its
 * twenty-one named child views, so callers reach them without their own findViewById calls. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a view inflated elsewhere. bind looks up every id in a fixed order and throws on the first one
 * not found. Only when all are found does it pass the root and every view to the private
 * constructor, so a built instance never holds a null view.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.NestedViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings({"all"})
public final class ActivityMainHomeNewBinding implements ViewBinding {
  // Root of the inflated layout, kept private and exposed only through getRoot; its LinearLayout
  // type matches the cast made in bind.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airshop;

  // Typed as plain View, so any view class under the fake_color id is accepted, while the other
  // fields cause a ClassCastException when their id names a view of another class.
  @NonNull
  public final View fakeColor;

  @NonNull
  public final TextView gigs;

  @NonNull
  public final LinearLayout itemEmpty;

  @NonNull
  public final ImageView ivBarCity;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView life;

  @NonNull
  public final LinearLayout lrLocationCity;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final RecyclerView mDataView;

  @NonNull
  public final NestedViewGroup mHomePagerMapView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView mapAirPort;

  @NonNull
  public final RelativeLayout rlHomeBar;

  @NonNull
  public final RelativeLayout searchLlSearch;

  @NonNull
  public final TextView searchTvSearch;

  @NonNull
  public final SmartRefreshLayout small;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSwitchLanguage;

  // Private so that instances come only from bind, which has already null-checked each argument;
  // the constructor just stores the references.
  private ActivityMainHomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView airshop,
      @NonNull View fakeColor, @NonNull TextView gigs, @NonNull LinearLayout itemEmpty,
      @NonNull ImageView ivBarCity, @NonNull ImageView ivEmpty, @NonNull TextView life,
      @NonNull LinearLayout lrLocationCity, @NonNull RelativeLayout mContentView,
      @NonNull RecyclerView mDataView, @NonNull NestedViewGroup mHomePagerMapView,
      @NonNull MapView mMapView, @NonNull TextView mapAirPort, @NonNull RelativeLayout rlHomeBar,
      @NonNull RelativeLayout searchLlSearch, @NonNull TextView searchTvSearch,
      @NonNull SmartRefreshLayout small, @NonNull TextView store, @NonNull TextView tag,
      @NonNull TextView tvLocationCity, @NonNull TextView tvSwitchLanguage) {
    this.rootView = rootView;
    this.airshop = airshop;
    this.fakeColor = fakeColor;
    this.gigs = gigs;
    this.itemEmpty = itemEmpty;
    this.ivBarCity = ivBarCity;
    this.ivEmpty = ivEmpty;
    this.life = life;
    this.lrLocationCity = lrLocationCity;
    this.mContentView = mContentView;
    this.mDataView = mDataView;
    this.mHomePagerMapView = mHomePagerMapView;
    this.mMapView = mMapView;
    this.mapAirPort = mapAirPort;
    this.rlHomeBar = rlHomeBar;
    this.searchLlSearch = searchLlSearch;
    this.searchTvSearch = searchTvSearch;
    this.small = small;
    this.store = store;
    this.tag = tag;
    this.tvLocationCity = tvLocationCity;
    this.tvSwitchLanguage = tvSwitchLanguage;
  }

  // Returns the same view that was passed to bind, typed as LinearLayout instead of the View that
  // the ViewBinding interface declares.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attachment, so the root gets no layout parameters from a
  // container until someone adds it to one.
  @NonNull
  public static ActivityMainHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // attachToParent true requires a non-null parent, because parent.addView is then called directly
  // on it.
  @NonNull
  public static ActivityMainHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters suited to
    // parent without attaching. Any attachment is done next by addView, so root, not parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.activity_main_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already added to parent.
    return bind(root);
  }

  // Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
  // not a LinearLayout or a found view is not of its field's type.
  @NonNull
  public static ActivityMainHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return inside it means all lookups succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; because
      // airshop is checked first, a layout lacking both airshop and tag reports airshop.
      id = R.id.airshop;
      TextView airshop = ViewBindings.findChildViewById(rootView, id);
      if (airshop == null) {
        break missingId;
      }

      id = R.id.fake_color;
      View fakeColor = ViewBindings.findChildViewById(rootView, id);
      if (fakeColor == null) {
        break missingId;
      }

      id = R.id.gigs;
      TextView gigs = ViewBindings.findChildViewById(rootView, id);
      if (gigs == null) {
        break missingId;
      }

      id = R.id.item_empty;
      LinearLayout itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bar_city;
      ImageView ivBarCity = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCity == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.life;
      TextView life = ViewBindings.findChildViewById(rootView, id);
      if (life == null) {
        break missingId;
      }

      id = R.id.lr_location_city;
      LinearLayout lrLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (lrLocationCity == null) {
        break missingId;
      }

      id = R.id.mContentView;
      RelativeLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mDataView;
      RecyclerView mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mHomePagerMapView;
      NestedViewGroup mHomePagerMapView = ViewBindings.findChildViewById(rootView, id);
      if (mHomePagerMapView == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mapAirPort;
      TextView mapAirPort = ViewBindings.findChildViewById(rootView, id);
      if (mapAirPort == null) {
        break missingId;
      }

      id = R.id.rl_home_bar;
      RelativeLayout rlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBar == null) {
        break missingId;
      }

      id = R.id.search_ll_search;
      RelativeLayout searchLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchLlSearch == null) {
        break missingId;
      }

      id = R.id.search_tv_search;
      TextView searchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTvSearch == null) {
        break missingId;
      }

      id = R.id.small;
      SmartRefreshLayout small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_switch_language;
      TextView tvSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLanguage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching the declared
      // rootView type.
      return new ActivityMainHomeNewBinding((LinearLayout) rootView, airshop, fakeColor, gigs,
          itemEmpty, ivBarCity, ivEmpty, life, lrLocationCity, mContentView, mDataView,
          mHomePagerMapView, mMapView, mapAirPort, rlHomeBar, searchLlSearch, searchTvSearch, small,
          store, tag, tvLocationCity, tvSwitchLanguage);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
