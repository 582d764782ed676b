/*
 * Wraps the dialog_push_bill2 layout, a LinearLayout root holding six TextViews, a nested
 * LinearLayout and a RecyclerView, in final typed fields. inflate builds the tree, optionally adds
 * it to a parent, and passes the root to bind. bind checks all eight children in a fixed order,
 * and the private constructor runs only when every child is found, so each field of a returned
 * binding is non-null. The first missing child makes bind throw a NullPointerException naming its
 * id, and none of the later lookups run.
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

/**
 * Fields are public and final: callers read the views directly, but cannot replace them after
 * binding.
 */
public final class DialogPushBill2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismissDialog;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView okDialog;

  @NonNull
  public final TextView price2;

  /**
   * The RecyclerView is handed over as found; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView travelUserPrice;

  @NonNull
  public final TextView tvOen;

  private DialogPushBill2Binding(@NonNull LinearLayout rootView, @NonNull TextView dismissDialog,
      @NonNull LinearLayout llPic, @NonNull TextView okDialog, @NonNull TextView price2,
      @NonNull RecyclerView rv, @NonNull TextView totalPrice, @NonNull TextView travelUserPrice,
      @NonNull TextView tvOen) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.llPic = llPic;
    this.okDialog = okDialog;
    this.price2 = price2;
    this.rv = rv;
    this.totalPrice = totalPrice;
    this.travelUserPrice = travelUserPrice;
    this.tvOen = tvOen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushBill2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns an unattached root; callers then place it themselves, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_bill2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBill2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run dismiss_dialog, ll_pic, ok_dialog, price2, rv, total_price, travel_user_price,
    // tv_oen; e.g. if only rv is missing, four lookups succeed, the fifth breaks, and rv is
    // reported.
    missingId: {
      id = R.id.dismiss_dialog;
      TextView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ok_dialog;
      TextView okDialog = ViewBindings.findChildViewById(rootView, id);
      if (okDialog == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the view with id rv is not a RecyclerView, the generic lookup's cast throws
      // ClassCastException at this assignment.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.travel_user_price;
      TextView travelUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (travelUserPrice == null) {
        break missingId;
      }

      id = R.id.tv_oen;
      TextView tvOen = ViewBindings.findChildViewById(rootView, id);
      if (tvOen == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; the children were searched beneath it, so
      // a wrong root type fails here after all the lookups.
      return new DialogPushBill2Binding((LinearLayout) rootView, dismissDialog, llPic, okDialog,
          price2, rv, totalPrice, travelUserPrice, tvOen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
