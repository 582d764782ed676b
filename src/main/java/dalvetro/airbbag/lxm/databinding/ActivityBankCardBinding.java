/*
 * Binds the activity_bank_card layout: a LinearLayout root holding a RecyclerView for bank cards
 * and a TextView for adding one. Either inflate overload inflates the layout and passes its root
 * to bind. bind requires both children and otherwise throws, naming the missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBankCard;

  @NonNull
  public final TextView tvAddBankCard;

  /**
   * Only bind calls this, after both children have been found, so neither argument is null.
   */
  private ActivityBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBankCard, @NonNull TextView tvAddBankCard) {
    this.rootView = rootView;
    this.recyclerBankCard = recyclerBankCard;
    this.tvAddBankCard = tvAddBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no container layout params until added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, while the false flag leaves attachment to the code
    // below.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The list is resolved before the add button, so if both are absent the message names
      // recycler_bank_card.
      id = R.id.recycler_bank_card;
      RecyclerView recyclerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankCard == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBankCardBinding((LinearLayout) rootView, recyclerBankCard, tvAddBankCard);
    }
    // The exception text carries the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
