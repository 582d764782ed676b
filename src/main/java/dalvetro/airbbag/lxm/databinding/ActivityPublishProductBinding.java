/*
 * Binds the activity_publish_product layout, whose root is a LinearLayout, to ten child views:
 * four EditTexts, a RecyclerView, a RelativeLayout and four TextViews. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the ids in order and
 * leaves its labelled block at the first one that yields null, then throws a NullPointerException
 * naming it. When all ids resolve, it builds the binding, whose final fields never change
 * afterwards.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

public final class ActivityPublishProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTradeName;

  @NonNull
  public final RecyclerView recyclerReportPhoto;

  @NonNull
  public final RelativeLayout rlCreateCat;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBigCat;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvSellCountry;

  /**
   * Private, so bind is the only producer, which ensures every argument is non-null.
   */
  private ActivityPublishProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etNum, @NonNull EditText etPrice, @NonNull EditText etTradeName,
      @NonNull RecyclerView recyclerReportPhoto, @NonNull RelativeLayout rlCreateCat,
      @NonNull TextView tv3, @NonNull TextView tvBigCat, @NonNull TextView tvPublic,
      @NonNull TextView tvSellCountry) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etTradeName = etTradeName;
    this.recyclerReportPhoto = recyclerReportPhoto;
    this.rlCreateCat = rlCreateCat;
    this.tv3 = tv3;
    this.tvBigCat = tvBigCat;
    this.tvPublic = tvPublic;
    this.tvSellCountry = tvSellCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; with a null parent, the root's layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, the inflater returns the
    // parent instead of the inflated root, and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.activity_publish_product, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishProductBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_trade_name;
      EditText etTradeName = ViewBindings.findChildViewById(rootView, id);
      if (etTradeName == null) {
        break missingId;
      }

      id = R.id.recycler_report_photo;
      RecyclerView recyclerReportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReportPhoto == null) {
        break missingId;
      }

      id = R.id.rl_create_cat;
      RelativeLayout rlCreateCat = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateCat == null) {
        break missingId;
      }

      // If et_desc through rl_create_cat resolve but tv3 does not, the block is left here and the
      // thrown message names tv3.
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_big_cat;
      TextView tvBigCat = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCat == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_sell_country;
      TextView tvSellCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCountry == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityPublishProductBinding((LinearLayout) rootView, etDesc, etNum, etPrice,
          etTradeName, recyclerReportPhoto, rlCreateCat, tv3, tvBigCat, tvPublic, tvSellCountry);
    }
    // Resolves the int id to its resource name, such as package:id/tv_sell_country, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
