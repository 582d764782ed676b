/*
 * Inflates the dialog_help_good layout and binds five MyLineView children into final fields. Both
 * inflate overloads end in bind, which looks up line_goods_deposit, line_goods_reward,
 * line_goods_size, line_goods_valued and line_goods_weight in that order. The first one missing is
 * named in a NullPointerException and no binding is made. getRoot hands back the LinearLayout
 * root.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHelpGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five line fields use the MyLineView type, so the layout must declare these ids with that
   * view type or the assignment in bind fails.
   */
  @NonNull
  public final MyLineView lineGoodsDeposit;

  @NonNull
  public final MyLineView lineGoodsReward;

  @NonNull
  public final MyLineView lineGoodsSize;

  @NonNull
  public final MyLineView lineGoodsValued;

  @NonNull
  public final MyLineView lineGoodsWeight;

  private DialogHelpGoodBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineView lineGoodsDeposit, @NonNull MyLineView lineGoodsReward,
      @NonNull MyLineView lineGoodsSize, @NonNull MyLineView lineGoodsValued,
      @NonNull MyLineView lineGoodsWeight) {
    this.rootView = rootView;
    this.lineGoodsDeposit = lineGoodsDeposit;
    this.lineGoodsReward = lineGoodsReward;
    this.lineGoodsSize = lineGoodsSize;
    this.lineGoodsValued = lineGoodsValued;
    this.lineGoodsWeight = lineGoodsWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate is asked not to attach, so it returns the layout root. Attaching, if
    // wanted, is done once by the addView call below.
    View root = inflater.inflate(R.layout.dialog_help_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_goods_deposit;
      // The generic return of findChildViewById is taken as MyLineView; a null result means no
      // view with this id lies under rootView.
      MyLineView lineGoodsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsDeposit == null) {
        break missingId;
      }

      id = R.id.line_goods_reward;
      MyLineView lineGoodsReward = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsReward == null) {
        break missingId;
      }

      id = R.id.line_goods_size;
      MyLineView lineGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsSize == null) {
        break missingId;
      }

      id = R.id.line_goods_valued;
      MyLineView lineGoodsValued = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsValued == null) {
        break missingId;
      }

      id = R.id.line_goods_weight;
      MyLineView lineGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsWeight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast of rootView to LinearLayout assumes
      // the layout's root has that type.
      return new DialogHelpGoodBinding((LinearLayout) rootView, lineGoodsDeposit, lineGoodsReward,
          lineGoodsSize, lineGoodsValued, lineGoodsWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
