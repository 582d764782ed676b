/*
 * Binds four child views of the activity_help_bring_add_shop layout (a CheckBox, an EditText, a
 * RecyclerView and a TextView) to typed final fields under a LinearLayout root. Both inflate
 * methods end in bind, which resolves the views in a fixed order and either returns the binding or
 * throws naming the first id not found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBringAddShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkConfirm;

  @NonNull
  public final EditText etPassingDesc;

  @NonNull
  public final RecyclerView recyclerIncidentallyPhoto;

  @NonNull
  public final TextView tvTripAgr;

  private ActivityHelpBringAddShopBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkConfirm, @NonNull EditText etPassingDesc,
      @NonNull RecyclerView recyclerIncidentallyPhoto, @NonNull TextView tvTripAgr) {
    this.rootView = rootView;
    this.checkConfirm = checkConfirm;
    this.etPassingDesc = etPassingDesc;
    this.recyclerIncidentallyPhoto = recyclerIncidentallyPhoto;
    this.tvTripAgr = tvTripAgr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own LinearLayout root;
    // addView below attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help_bring_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringAddShopBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so after a break it names the missing view: with
    // check_confirm and et_passing_desc found but recycler_incidentally_photo absent, the message
    // names recycler_incidentally_photo and tv_trip_agr is never looked up.
    missingId: {
      id = R.id.check_confirm;
      CheckBox checkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirm == null) {
        break missingId;
      }

      id = R.id.et_passing_desc;
      EditText etPassingDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPassingDesc == null) {
        break missingId;
      }

      id = R.id.recycler_incidentally_photo;
      RecyclerView recyclerIncidentallyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIncidentallyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_trip_agr;
      TextView tvTripAgr = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAgr == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top element is another
      // class.
      return new ActivityHelpBringAddShopBinding((LinearLayout) rootView, checkConfirm, etPassingDesc,
          recyclerIncidentallyPhoto, tvTripAgr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
