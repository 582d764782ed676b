/*
 * Binds the dialog_choose_city layout, a LinearLayout root holding eighteen child views, to typed
 * public fields. They are three RecyclerViews, six TextViews, two RelativeLayouts, a LinearLayout,
 * three plain Views, an EditText, a SideBar and an AutoFlowLayout. inflate builds the tree from
 * the layout and hands it to bind, which resolves the eighteen ids one after another in the order
 * the fields are declared. The binding is built only when all are found. The first id that
 * resolves to null stops the search and is named in the thrown exception, so the later ids are
 * never looked up.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.view.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;

public final class DialogChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get no widget-specific methods; the lookup
   * accepts a view of any type with this id.
   */
  @NonNull
  public final View bottomLineArea;

  @NonNull
  public final View bottomLineCity;

  @NonNull
  public final View bottomLineProvince;

  @NonNull
  public final RecyclerView cityHotRv;

  @NonNull
  public final LinearLayout cityLayouyt;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final TextView clean;

  @NonNull
  public final RelativeLayout dd;

  @NonNull
  public final TextView indexBar;

  @NonNull
  public final RelativeLayout isShowHistoryRl;

  /**
   * This is the SideBar imported from the app's view package. A view with id list_side_bar of any
   * other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SideBar listSideBar;

  /**
   * AutoFlowLayout comes from the imported com.example.library package. As with the other fields,
   * the view with id rl_history must be of this type, or bind's assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final AutoFlowLayout rlHistory;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchCity;

  @NonNull
  public final EditText searchTvSearch;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null.
   */
  private DialogChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineArea, @NonNull View bottomLineCity,
      @NonNull View bottomLineProvince, @NonNull RecyclerView cityHotRv,
      @NonNull LinearLayout cityLayouyt, @NonNull RecyclerView cityRv, @NonNull TextView clean,
      @NonNull RelativeLayout dd, @NonNull TextView indexBar,
      @NonNull RelativeLayout isShowHistoryRl, @NonNull SideBar listSideBar,
      @NonNull AutoFlowLayout rlHistory, @NonNull TextView searchCancel,
      @NonNull RecyclerView searchCity, @NonNull EditText searchTvSearch, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.bottomLineArea = bottomLineArea;
    this.bottomLineCity = bottomLineCity;
    this.bottomLineProvince = bottomLineProvince;
    this.cityHotRv = cityHotRv;
    this.cityLayouyt = cityLayouyt;
    this.cityRv = cityRv;
    this.clean = clean;
    this.dd = dd;
    this.indexBar = indexBar;
    this.isShowHistoryRl = isShowHistoryRl;
    this.listSideBar = listSideBar;
    this.rlHistory = rlHistory;
    this.searchCancel = searchCancel;
    this.searchCity = searchCity;
    this.searchTvSearch = searchTvSearch;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  /**
   * Returns the LinearLayout that bind received; every other field is a view found below it.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it. Attach
    // stays false so the inflated root, not the parent, is returned, and addView attaches it
    // afterwards when asked. If attachToParent is true and parent is null, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen checks below assigns id first and breaks out on null, so when control
    // reaches the throw, id names the failed lookup. Example: with every view present except
    // tvCity, the block exits after seventeen successful lookups and the message names tvCity;
    // tvProvince is never searched.
    missingId: {
      id = R.id.bottomLineArea;
      View bottomLineArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineArea == null) {
        break missingId;
      }

      id = R.id.bottomLineCity;
      View bottomLineCity = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineCity == null) {
        break missingId;
      }

      id = R.id.bottomLineProvince;
      View bottomLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineProvince == null) {
        break missingId;
      }

      id = R.id.city_hot_rv;
      RecyclerView cityHotRv = ViewBindings.findChildViewById(rootView, id);
      if (cityHotRv == null) {
        break missingId;
      }

      id = R.id.city_layouyt;
      LinearLayout cityLayouyt = ViewBindings.findChildViewById(rootView, id);
      if (cityLayouyt == null) {
        break missingId;
      }

      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.dd;
      RelativeLayout dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.index_bar;
      TextView indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.isShowHistoryRl;
      RelativeLayout isShowHistoryRl = ViewBindings.findChildViewById(rootView, id);
      if (isShowHistoryRl == null) {
        break missingId;
      }

      id = R.id.list_side_bar;
      SideBar listSideBar = ViewBindings.findChildViewById(rootView, id);
      if (listSideBar == null) {
        break missingId;
      }

      id = R.id.rl_history;
      AutoFlowLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_city;
      RecyclerView searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.search_tv_search;
      EditText searchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTvSearch == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups returned non-null. The root cast requires
      // the layout's top element to be a LinearLayout.
      return new DialogChooseCityBinding((LinearLayout) rootView, bottomLineArea, bottomLineCity,
          bottomLineProvince, cityHotRv, cityLayouyt, cityRv, clean, dd, indexBar, isShowHistoryRl,
          listSideBar, rlHistory, searchCancel, searchCity, searchTvSearch, tvArea, tvCity,
          tvProvince);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. An id
    // not present in the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
