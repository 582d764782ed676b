/*
 * Gives typed access to the ten named child views of the item_cart layout. The inflate overloads
 * build the view tree from item_cart and pass it to bind; bind can also be called directly on an
 * existing tree. bind finds each child by ID in declaration order and constructs the object only
 * when all ten are present, otherwise throwing with the name of the first missing ID. Each field
 * and getRoot keeps returning the same view for the object's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ItemCart布局类
 */
public final class ItemCartBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with its type; Java tells them apart by position, and in this class
   * a bare CardView used as an expression refers to the field, not the class.
   */
  public final CardView CardView;

  /**
   * Same name clash as CardView: as an expression, RelativeLayout here refers to this field rather
   * than the widget class.
   */
  public final RelativeLayout RelativeLayout;

  public final ImageView checkCart;

  public final ImageView ivOrderImg;

  public final TextView tvAddDemand;

  public final TextView tvDemandComment;

  public final TextView tvDemandNum;

  public final TextView tvDemandPrice;

  public final TextView tvItemCar;

  public final TextView tvReduceDemand;

  /**
   * Reachable only through bind, which supplies every view after checking it is present.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull CardView CardView,
      @NonNull RelativeLayout RelativeLayout, @NonNull ImageView checkCart,
      @NonNull ImageView ivOrderImg, @NonNull TextView tvAddDemand,
      @NonNull TextView tvDemandComment, @NonNull TextView tvDemandNum,
      @NonNull TextView tvDemandPrice, @NonNull TextView tvItemCar,
      @NonNull TextView tvReduceDemand) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.RelativeLayout = RelativeLayout;
    this.checkCart = checkCart;
    this.ivOrderImg = ivOrderImg;
    this.tvAddDemand = tvAddDemand;
    this.tvDemandComment = tvDemandComment;
    this.tvDemandNum = tvDemandNum;
    this.tvDemandPrice = tvDemandPrice;
    this.tvItemCar = tvItemCar;
    this.tvReduceDemand = tvReduceDemand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item_cart root; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // Calling with attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.CardView;
      // The local variable shadows the field of the same name inside this block; the result is
      // null when no child under rootView has this ID.
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      RelativeLayout RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.check_cart;
      ImageView checkCart = ViewBindings.findChildViewById(rootView, id);
      if (checkCart == null) {
        break missingId;
      }

      id = R.id.iv_order_img;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.tv_add_demand;
      TextView tvAddDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDemand == null) {
        break missingId;
      }

      id = R.id.tv_demand_comment;
      TextView tvDemandComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandComment == null) {
        break missingId;
      }

      id = R.id.tv_demand_num;
      TextView tvDemandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandNum == null) {
        break missingId;
      }

      id = R.id.tv_demand_price;
      TextView tvDemandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_car;
      TextView tvItemCar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCar == null) {
        break missingId;
      }

      id = R.id.tv_reduce_demand;
      TextView tvReduceDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceDemand == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a rootView that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new ItemCartBinding((LinearLayout) rootView, CardView, RelativeLayout, checkCart,
          ivOrderImg, tvAddDemand, tvDemandComment, tvDemandNum, tvDemandPrice, tvItemCar,
          tvReduceDemand);
    }
    // getResourceName maps the int ID to a readable package:type/entry name, so a missing
    // tv_item_car is reported as ending in id/tv_item_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
