/*
 * Binds the activity_search_goods layout: an EditText, an ImageView and a RecyclerView beneath a
 * LinearLayout root. inflate creates the views and hands them to bind. bind resolves the three
 * children by id and only then builds the holder; otherwise it throws, naming the first missing
 * id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerGoods;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchProduct, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerGoods) {
    this.rootView = rootView;
    this.etSearchProduct = etSearchProduct;
    this.ivFinish = ivFinish;
    this.recyclerGoods = recyclerGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      // iv_finish is the same id the search binding uses. Because the lookup is confined to this
      // root, each binding gets its own layout's view.
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      // All three references are non-null here; the cast requires the root element to be a
      // LinearLayout.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, etSearchProduct, ivFinish,
          recyclerGoods);
    }
    // getResourceName converts the stored id into a readable resource name. If the id were unknown
    // to these resources, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
