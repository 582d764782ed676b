/*
 * Provides typed access to the two EditText fields of the item_price_range layout, grouped under a
 * LinearLayout root. inflate builds the layout and always finishes by calling bind. bind finds
 * edit_bottom_price and then edit_peak_price below the root. It returns an instance only if both
 * exist; otherwise it throws a NullPointerException naming the first one that is missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBottomPrice;

  @NonNull
  public final EditText editPeakPrice;

  /**
   * The constructor is private. Only bind creates instances, after both EditTexts are found.
   */
  private ItemPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBottomPrice, @NonNull EditText editPeakPrice) {
    this.rootView = rootView;
    this.editBottomPrice = editBottomPrice;
    this.editPeakPrice = editPeakPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout root itself. With attach set to
    // true, bind would receive the parent.
    View root = inflater.inflate(R.layout.item_price_range, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // edit_bottom_price is checked first. If both fields are missing, the exception names
    // edit_bottom_price.
    missingId: {
      id = R.id.edit_bottom_price;
      // Searches the descendants of rootView only. A null result means no view below the root has
      // this id.
      EditText editBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (editBottomPrice == null) {
        break missingId;
      }

      id = R.id.edit_peak_price;
      EditText editPeakPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPeakPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemPriceRangeBinding((LinearLayout) rootView, editBottomPrice, editPeakPrice);
    }
    // Only reached after a break. It produces the readable resource name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
