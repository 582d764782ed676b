/*
 * Inflates the dialog_current_country layout and keeps four of its text views in final fields.
 * Both inflate overloads end in bind, which checks the views in the order tv_cancel_change,
 * tv_change_country, tv_current_country, tv_only_user. The first one missing stops the lookups and
 * is reported by resource name in a NullPointerException. A binding object therefore always holds
 * four non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCurrentCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelChange;

  @NonNull
  public final TextView tvChangeCountry;

  @NonNull
  public final TextView tvCurrentCountry;

  @NonNull
  public final TextView tvOnlyUser;

  private DialogCurrentCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelChange, @NonNull TextView tvChangeCountry,
      @NonNull TextView tvCurrentCountry, @NonNull TextView tvOnlyUser) {
    this.rootView = rootView;
    this.tvCancelChange = tvCancelChange;
    this.tvChangeCountry = tvChangeCountry;
    this.tvCurrentCountry = tvCurrentCountry;
    this.tvOnlyUser = tvOnlyUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor; no new view is created per call.
    return rootView;
  }

  @NonNull
  public static DialogCurrentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_current_country, parent, false);
    // Done only on request, and after inflation with attachToRoot false. The view is therefore
    // added to parent once, and bind still gets the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_cancel_change;
      TextView tvCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChange == null) {
        break missingId;
      }

      id = R.id.tv_change_country;
      TextView tvChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_current_country;
      TextView tvCurrentCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCountry == null) {
        break missingId;
      }

      id = R.id.tv_only_user;
      TextView tvOnlyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyUser == null) {
        break missingId;
      }

      return new DialogCurrentCountryBinding((LinearLayout) rootView, tvCancelChange, tvChangeCountry,
          tvCurrentCountry, tvOnlyUser);
    }
    // getResourceName turns the numeric id back into a readable name, for example one ending in
    // id/tv_only_user when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
