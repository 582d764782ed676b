/*
 * Maps the item_sale_store layout onto five typed child views: an image, a RecyclerView, two text
 * views and a YStarView, all under a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind fetches each child by id in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. A binding is only returned when all five were found,
 * so its fields are never null.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSaleStoreBinding implements ViewBinding {
  /**
   * The root is stored separately from the children so getRoot hands back the same LinearLayout
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RecyclerView recyclerStoreProduct;

  @NonNull
  public final TextView tvGoStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final YStarView ystarStore;

  private ItemSaleStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull RecyclerView recyclerStoreProduct, @NonNull TextView tvGoStore,
      @NonNull TextView tvStoreName, @NonNull YStarView ystarStore) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.recyclerStoreProduct = recyclerStoreProduct;
    this.tvGoStore = tvGoStore;
    this.tvStoreName = tvStoreName;
    this.ystarStore = ystarStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent, when given, only shapes the root's layout
    // params, and the explicit addView attaches it, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_sale_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run iv_store, recycler_store_product, tv_go_store, tv_store_name, ystar_store. If
    // the last three were all absent, the message would name tv_go_store only.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.recycler_store_product;
      RecyclerView recyclerStoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStoreProduct == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      TextView tvGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.ystar_store;
      // The generic lookup takes its type from this assignment, so a view under ystar_store that
      // is not a YStarView fails here with ClassCastException rather than later at use.
      YStarView ystarStore = ViewBindings.findChildViewById(rootView, id);
      if (ystarStore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The arguments must keep the constructor's
      // order, because the two TextView parameters would still compile if swapped.
      return new ItemSaleStoreBinding((LinearLayout) rootView, ivStore, recyclerStoreProduct,
          tvGoStore, tvStoreName, ystarStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
