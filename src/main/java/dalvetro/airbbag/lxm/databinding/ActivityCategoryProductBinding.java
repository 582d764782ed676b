/*
 * Wraps the activity_category_product layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by ID. It stops at the first one it cannot find and throws with
 * that view's resource name; otherwise it builds the binding in one constructor call, so every
 * public field is set once and is non-null afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCategoryProductBinding implements ViewBinding {
  /**
   * The layout's root, kept apart from the child fields and exposed only through getRoot; bind
   * casts the view it receives to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivBarLeftIf;

  @NonNull
  public final LinearLayout lrPrice;

  @NonNull
  public final LinearLayout lrProductScreen;

  @NonNull
  public final RecyclerView recyclerPlatformProduct;

  @NonNull
  public final SwipeRefreshLayout swipePlatformProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvSynthesize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityCategoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brRl, @NonNull ImageView ivBarLeftIf, @NonNull LinearLayout lrPrice,
      @NonNull LinearLayout lrProductScreen, @NonNull RecyclerView recyclerPlatformProduct,
      @NonNull SwipeRefreshLayout swipePlatformProduct, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvScNum, @NonNull TextView tvSynthesize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivBarLeftIf = ivBarLeftIf;
    this.lrPrice = lrPrice;
    this.lrProductScreen = lrProductScreen;
    this.recyclerPlatformProduct = recyclerPlatformProduct;
    this.swipePlatformProduct = swipePlatformProduct;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvScNum = tvScNum;
    this.tvSynthesize = tvSynthesize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build the root's layout parameters from, so they are settled when the caller adds the root
   * somewhere.
   */
  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent
    // serves only to build layout parameters for the root; attaching happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryProductBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup breaks out of the labeled block it
    // still holds the ID that failed, and the code after the block turns that ID into the message.
    int id;
    // The checks run in a fixed order and the first missing view ends the search; if both tv_price
    // and tv_title were absent, only tv_price would be reported.
    missingId: {
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_bar_left_if;
      ImageView ivBarLeftIf = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeftIf == null) {
        break missingId;
      }

      id = R.id.lr_price;
      LinearLayout lrPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrPrice == null) {
        break missingId;
      }

      id = R.id.lr_product_screen;
      LinearLayout lrProductScreen = ViewBindings.findChildViewById(rootView, id);
      if (lrProductScreen == null) {
        break missingId;
      }

      id = R.id.recycler_platform_product;
      RecyclerView recyclerPlatformProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlatformProduct == null) {
        break missingId;
      }

      id = R.id.swipe_platform_product;
      SwipeRefreshLayout swipePlatformProduct = ViewBindings.findChildViewById(rootView, id);
      if (swipePlatformProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      TextView tvSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException instead
      // if the root is not a LinearLayout.
      return new ActivityCategoryProductBinding((LinearLayout) rootView, brRl, ivBarLeftIf,
          lrPrice, lrProductScreen, recyclerPlatformProduct, swipePlatformProduct, tvPrice, tvSales,
          tvScNum, tvSynthesize, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
