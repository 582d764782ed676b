/*
 * Binds the fragment_category layout, whose root is a MultiStateContainer, to public fields for
 * its frame containers, RadiuImageView logos, text views and the recycler_category list. The root
 * is also exposed as the MultiStateContainer field. inflate builds the tree and hands its root to
 * bind, which casts the root and looks up every child id in a fixed order. The holder is built
 * only after all lookups succeed; otherwise bind throws a NullPointerException naming the first id
 * that was not found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;
import com.zy.multistatepage.MultiStateContainer;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final MultiStateContainer rootView;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final MultiStateContainer MultiStateContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout hk;

  @NonNull
  public final RadiuImageView hkLogo1;

  @NonNull
  public final TextView hkTv1;

  @NonNull
  public final FrameLayout macau;

  @NonNull
  public final RadiuImageView macauLogo1;

  @NonNull
  public final TextView macauTv1;

  @NonNull
  public final RadiuImageView msLogo;

  @NonNull
  public final RadiuImageView msLogo1;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final FrameLayout rl1;

  @NonNull
  public final FrameLayout rl2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCategorySearch;

  @NonNull
  public final TextView tvShopcarNum;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCategoryBinding(@NonNull MultiStateContainer rootView,
      @NonNull MultiStateContainer MultiStateContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout hk, @NonNull RadiuImageView hkLogo1, @NonNull TextView hkTv1,
      @NonNull FrameLayout macau, @NonNull RadiuImageView macauLogo1, @NonNull TextView macauTv1,
      @NonNull RadiuImageView msLogo, @NonNull RadiuImageView msLogo1,
      @NonNull RecyclerView recyclerCategory, @NonNull FrameLayout rl1, @NonNull FrameLayout rl2,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvCategorySearch,
      @NonNull TextView tvShopcarNum) {
    this.rootView = rootView;
    this.MultiStateContainer = MultiStateContainer;
    this.fragmentContainer = fragmentContainer;
    this.hk = hk;
    this.hkLogo1 = hkLogo1;
    this.hkTv1 = hkTv1;
    this.macau = macau;
    this.macauLogo1 = macauLogo1;
    this.macauTv1 = macauTv1;
    this.msLogo = msLogo;
    this.msLogo1 = msLogo1;
    this.recyclerCategory = recyclerCategory;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCategorySearch = tvCategorySearch;
    this.tvShopcarNum = tvShopcarNum;
  }

  @Override
  @NonNull
  public MultiStateContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated from the root's layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because attaching is done by hand below, so the returned root is the
    // layout root and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as the MultiStateContainer field. If the layout root is another type,
      // this cast throws ClassCastException before any child lookup runs.
      MultiStateContainer MultiStateContainer = (MultiStateContainer) rootView;

      // Lookups run in declaration order, and the first null leaves id set to that resource. For
      // example, with hk and tv both absent the message names hk, because hk is checked earlier.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hk;
      FrameLayout hk = ViewBindings.findChildViewById(rootView, id);
      if (hk == null) {
        break missingId;
      }

      id = R.id.hk_logo1;
      // The target type comes from the assignment, so a view with this id that is not a
      // RadiuImageView fails with ClassCastException instead of taking the missing-view path.
      RadiuImageView hkLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (hkLogo1 == null) {
        break missingId;
      }

      id = R.id.hk_tv1;
      TextView hkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hkTv1 == null) {
        break missingId;
      }

      id = R.id.macau;
      FrameLayout macau = ViewBindings.findChildViewById(rootView, id);
      if (macau == null) {
        break missingId;
      }

      id = R.id.macau_logo1;
      RadiuImageView macauLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (macauLogo1 == null) {
        break missingId;
      }

      id = R.id.macau_tv1;
      TextView macauTv1 = ViewBindings.findChildViewById(rootView, id);
      if (macauTv1 == null) {
        break missingId;
      }

      id = R.id.ms_logo;
      RadiuImageView msLogo = ViewBindings.findChildViewById(rootView, id);
      if (msLogo == null) {
        break missingId;
      }

      id = R.id.ms_logo1;
      RadiuImageView msLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (msLogo1 == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.rl1;
      FrameLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      FrameLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_category_search;
      TextView tvCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySearch == null) {
        break missingId;
      }

      id = R.id.tv_shopcar_num;
      TextView tvShopcarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcarNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the first two constructor arguments
      // refer to the same container.
      return new FragmentCategoryBinding((MultiStateContainer) rootView, MultiStateContainer,
          fragmentContainer, hk, hkLogo1, hkTv1, macau, macauLogo1, macauTv1, msLogo, msLogo1,
          recyclerCategory, rl1, rl2, tv, tv1, tvCategorySearch, tvShopcarNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
