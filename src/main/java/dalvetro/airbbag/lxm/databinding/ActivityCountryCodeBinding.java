/*
 * Binds the activity_country_code layout, whose children are a search field, two RecyclerViews, a
 * SideBar and a TextView, to typed fields. The inflate methods create the tree and hand it to
 * bind. bind resolves each child by id in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null field. Callers then use getRoot as the content view and
 * reach children through the public fields.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCountryCodeBinding implements ViewBinding {
  /**
   * Root view, cast by bind to RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final RecyclerView recyclerCountryCode;

  @NonNull
  public final RecyclerView recyclerSearchCode;

  @NonNull
  public final SideBar sidebarCountryCode;

  @NonNull
  public final TextView tvCenter;

  private ActivityCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCountry, @NonNull RecyclerView recyclerCountryCode,
      @NonNull RecyclerView recyclerSearchCode, @NonNull SideBar sidebarCountryCode,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.recyclerCountryCode = recyclerCountryCode;
    this.recyclerSearchCode = recyclerSearchCode;
    this.sidebarCountryCode = sidebarCountryCode;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater only uses the parent for layout parameters;
    // attachment happens in the next step, if requested.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the one-argument inflate
      // passes null with false only.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_search_country;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.recycler_country_code;
      RecyclerView recyclerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountryCode == null) {
        break missingId;
      }

      id = R.id.recycler_search_code;
      RecyclerView recyclerSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchCode == null) {
        break missingId;
      }

      id = R.id.sidebar_country_code;
      SideBar sidebarCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has returned a view. The root must really be a
      // RelativeLayout, or the cast throws.
      return new ActivityCountryCodeBinding((RelativeLayout) rootView, etSearchCountry,
          recyclerCountryCode, recyclerSearchCode, sidebarCountryCode, tvCenter);
    }
    // id is the value last set before the break, so a layout missing both et_search_country and
    // tv_center reports et_search_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
