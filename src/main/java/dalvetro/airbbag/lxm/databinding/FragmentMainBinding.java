/*
 * Binds the fragment_main layout, rooted in a LinearLayout, to eleven typed references covering
 * image views, text views, nested layouts, a RecyclerView and a PullToRefreshView. Callers get a
 * binding from either inflate overload or from bind on an existing tree. bind resolves the
 * children in a fixed order and hands them all to the private constructor at once. Fields are
 * final and set only there, so every view is present in any binding that exists.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

import com.yalantis.taurus.PullToRefreshView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarCity;

  @NonNull
  public final ImageView ivBarMessage;

  @NonNull
  public final LinearLayout lrLocationCity;

  @NonNull
  public final TextView mapAirPort;

  @NonNull
  public final PullToRefreshView pullToRefreshMain;

  @NonNull
  public final RecyclerView recyMain;

  @NonNull
  public final RelativeLayout rlHomeBar;

  @NonNull
  public final RelativeLayout searchLlSearch;

  @NonNull
  public final TextView searchTvSearch;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSwitchLanguage;

  /**
   * Arguments match the fields one to one; bind passes them by position, so changing this
   * signature means matching the call at the end of bind.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarCity,
      @NonNull ImageView ivBarMessage, @NonNull LinearLayout lrLocationCity,
      @NonNull TextView mapAirPort, @NonNull PullToRefreshView pullToRefreshMain,
      @NonNull RecyclerView recyMain, @NonNull RelativeLayout rlHomeBar,
      @NonNull RelativeLayout searchLlSearch, @NonNull TextView searchTvSearch,
      @NonNull TextView tvLocationCity, @NonNull TextView tvSwitchLanguage) {
    this.rootView = rootView;
    this.ivBarCity = ivBarCity;
    this.ivBarMessage = ivBarMessage;
    this.lrLocationCity = lrLocationCity;
    this.mapAirPort = mapAirPort;
    this.pullToRefreshMain = pullToRefreshMain;
    this.recyMain = recyMain;
    this.rlHomeBar = rlHomeBar;
    this.searchLlSearch = searchLlSearch;
    this.searchTvSearch = searchTvSearch;
    this.tvLocationCity = tvLocationCity;
    this.tvSwitchLanguage = tvSwitchLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflate with true would return
    // parent, not the layout root that bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any of the eleven lookups jump to the shared error code below,
    // skipping the constructor.
    missingId: {
      // id is reassigned before every lookup; if the first six children resolve and rl_home_bar is
      // absent, the break leaves id at R.id.rl_home_bar, and that name is what the exception
      // reports.
      id = R.id.iv_bar_city;
      ImageView ivBarCity = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCity == null) {
        break missingId;
      }

      id = R.id.iv_bar_message;
      ImageView ivBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMessage == null) {
        break missingId;
      }

      id = R.id.lr_location_city;
      LinearLayout lrLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (lrLocationCity == null) {
        break missingId;
      }

      id = R.id.mapAirPort;
      TextView mapAirPort = ViewBindings.findChildViewById(rootView, id);
      if (mapAirPort == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_main;
      PullToRefreshView pullToRefreshMain = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshMain == null) {
        break missingId;
      }

      id = R.id.recy_main;
      RecyclerView recyMain = ViewBindings.findChildViewById(rootView, id);
      if (recyMain == null) {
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, ivBarCity, ivBarMessage,
          lrLocationCity, mapAirPort, pullToRefreshMain, recyMain, rlHomeBar, searchLlSearch,
          searchTvSearch, tvLocationCity, tvSwitchLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
