/*
 * Wraps an inflated home-screen header layout and holds a typed reference to each of its nineteen
 * id'd child views, plus the LinearLayoutCompat root. Callers either inflate the layout with one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up every child in a fixed order and builds the object only after each lookup
 * returns non-null. Every child field of a built binding therefore refers to a found view. All
 * fields are final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class FragmentNewHomeHeaderBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; it is the view bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout airshop;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout demandTitle;

  @NonNull
  public final RecyclerView freeRvList;

  @NonNull
  public final LinearLayout freeRvLl;

  @NonNull
  public final TextView headerDemandMore;

  @NonNull
  public final TextView headerLogMore;

  @NonNull
  public final TextView headerShopMore;

  @NonNull
  public final LinearLayout kuaisugoumai;

  @NonNull
  public final LinearLayout lvxingzhe;

  @NonNull
  public final RecyclerView mAirLogListView;

  @NonNull
  public final RecyclerView mAirShopListView;

  @NonNull
  public final RecyclerView mHeaderCategoryView;

  @NonNull
  public final LinearLayout queren;

  @NonNull
  public final RecyclerView shopListView;

  @NonNull
  public final LinearLayout shundai;

  @NonNull
  public final LinearLayout tongcheng;

  @NonNull
  public final LinearLayout yonghushangdian;

  @NonNull
  public final LinearLayout youji;

  /**
   * Being private, this constructor is reached only through bind; it stores the references as
   * given with no checks of its own and relies on bind having found each one.
   */
  private FragmentNewHomeHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout airshop, @NonNull Banner banner, @NonNull RelativeLayout demandTitle,
      @NonNull RecyclerView freeRvList, @NonNull LinearLayout freeRvLl,
      @NonNull TextView headerDemandMore, @NonNull TextView headerLogMore,
      @NonNull TextView headerShopMore, @NonNull LinearLayout kuaisugoumai,
      @NonNull LinearLayout lvxingzhe, @NonNull RecyclerView mAirLogListView,
      @NonNull RecyclerView mAirShopListView, @NonNull RecyclerView mHeaderCategoryView,
      @NonNull LinearLayout queren, @NonNull RecyclerView shopListView,
      @NonNull LinearLayout shundai, @NonNull LinearLayout tongcheng,
      @NonNull LinearLayout yonghushangdian, @NonNull LinearLayout youji) {
    this.rootView = rootView;
    this.airshop = airshop;
    this.banner = banner;
    this.demandTitle = demandTitle;
    this.freeRvList = freeRvList;
    this.freeRvLl = freeRvLl;
    this.headerDemandMore = headerDemandMore;
    this.headerLogMore = headerLogMore;
    this.headerShopMore = headerShopMore;
    this.kuaisugoumai = kuaisugoumai;
    this.lvxingzhe = lvxingzhe;
    this.mAirLogListView = mAirLogListView;
    this.mAirShopListView = mAirShopListView;
    this.mHeaderCategoryView = mHeaderCategoryView;
    this.queren = queren;
    this.shopListView = shopListView;
    this.shundai = shundai;
    this.tongcheng = tongcheng;
    this.yonghushangdian = yonghushangdian;
    this.youji = youji;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays
    // unattached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; the parent only lets the inflater
    // build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_home_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; the view is attached before bind runs, so a missing child still
      // throws after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; rootView must be a LinearLayoutCompat, but that
   * cast runs only after all nineteen lookups succeed.
   */
  @NonNull
  public static FragmentNewHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both banner and youji were absent, id would hold R.id.banner on leaving, because banner
    // is checked second and breaks out before youji is ever tried.
    missingId: {
      id = R.id.airshop;
      // Each lookup searches under rootView by id and the result takes the local's declared class,
      // so a view found with this id but of another class throws ClassCastException here rather
      // than breaking out.
      LinearLayout airshop = ViewBindings.findChildViewById(rootView, id);
      if (airshop == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.demand_title;
      RelativeLayout demandTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandTitle == null) {
        break missingId;
      }

      id = R.id.freeRvList;
      RecyclerView freeRvList = ViewBindings.findChildViewById(rootView, id);
      if (freeRvList == null) {
        break missingId;
      }

      id = R.id.freeRvLl;
      LinearLayout freeRvLl = ViewBindings.findChildViewById(rootView, id);
      if (freeRvLl == null) {
        break missingId;
      }

      id = R.id.header_demand_more;
      TextView headerDemandMore = ViewBindings.findChildViewById(rootView, id);
      if (headerDemandMore == null) {
        break missingId;
      }

      id = R.id.header_log_more;
      TextView headerLogMore = ViewBindings.findChildViewById(rootView, id);
      if (headerLogMore == null) {
        break missingId;
      }

      id = R.id.header_shop_more;
      TextView headerShopMore = ViewBindings.findChildViewById(rootView, id);
      if (headerShopMore == null) {
        break missingId;
      }

      id = R.id.kuaisugoumai;
      LinearLayout kuaisugoumai = ViewBindings.findChildViewById(rootView, id);
      if (kuaisugoumai == null) {
        break missingId;
      }

      id = R.id.lvxingzhe;
      LinearLayout lvxingzhe = ViewBindings.findChildViewById(rootView, id);
      if (lvxingzhe == null) {
        break missingId;
      }

      id = R.id.mAirLogListView;
      RecyclerView mAirLogListView = ViewBindings.findChildViewById(rootView, id);
      if (mAirLogListView == null) {
        break missingId;
      }

      id = R.id.mAirShopListView;
      RecyclerView mAirShopListView = ViewBindings.findChildViewById(rootView, id);
      if (mAirShopListView == null) {
        break missingId;
      }

      id = R.id.mHeaderCategoryView;
      RecyclerView mHeaderCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderCategoryView == null) {
        break missingId;
      }

      id = R.id.queren;
      LinearLayout queren = ViewBindings.findChildViewById(rootView, id);
      if (queren == null) {
        break missingId;
      }

      id = R.id.shopListView;
      RecyclerView shopListView = ViewBindings.findChildViewById(rootView, id);
      if (shopListView == null) {
        break missingId;
      }

      id = R.id.shundai;
      LinearLayout shundai = ViewBindings.findChildViewById(rootView, id);
      if (shundai == null) {
        break missingId;
      }

      id = R.id.tongcheng;
      LinearLayout tongcheng = ViewBindings.findChildViewById(rootView, id);
      if (tongcheng == null) {
        break missingId;
      }

      id = R.id.yonghushangdian;
      LinearLayout yonghushangdian = ViewBindings.findChildViewById(rootView, id);
      if (yonghushangdian == null) {
        break missingId;
      }

      id = R.id.youji;
      LinearLayout youji = ViewBindings.findChildViewById(rootView, id);
      if (youji == null) {
        break missingId;
      }

      return new FragmentNewHomeHeaderBinding((LinearLayoutCompat) rootView, airshop, banner,
          demandTitle, freeRvList, freeRvLl, headerDemandMore, headerLogMore, headerShopMore,
          kuaisugoumai, lvxingzhe, mAirLogListView, mAirShopListView, mHeaderCategoryView, queren,
          shopListView, shundai, tongcheng, yonghushangdian, youji);
    }
    // id still holds the id of the failed lookup. getResourceName gives package:type/entry, for
    // example dalvetro.airbbag.lxm:id/banner, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a complete binding or an
    // exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
