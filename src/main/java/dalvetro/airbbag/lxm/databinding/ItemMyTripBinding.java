/*
 * Binds the item_my_trip layout into a LinearLayout root and eleven typed children: three
 * ImageViews, one RelativeLayout, one YStarView and six TextViews. Both inflate overloads create
 * the tree and pass it to bind, which looks up every child by ID in a fixed order. Only when all
 * eleven are found does bind call the private constructor, so any instance holds every view. The
 * first missing ID ends the search with a NullPointerException naming that resource.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyTripBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every child field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAircraft;

  @NonNull
  public final ImageView ivTripHead;

  @NonNull
  public final ImageView ivUpdateTravel;

  @NonNull
  public final RelativeLayout llTripTo;

  /**
   * Typed as the project's YStarView, so the view with ID star_trip must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final YStarView starTrip;

  @NonNull
  public final TextView tvTripBegin;

  @NonNull
  public final TextView tvTripCity;

  @NonNull
  public final TextView tvTripEnd;

  @NonNull
  public final TextView tvTripMin;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvTripStatus;

  /**
   * Private and called only from bind after every lookup returned a view, so all eleven fields are
   * non-null.
   */
  private ItemMyTripBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAircraft,
      @NonNull ImageView ivTripHead, @NonNull ImageView ivUpdateTravel,
      @NonNull RelativeLayout llTripTo, @NonNull YStarView starTrip, @NonNull TextView tvTripBegin,
      @NonNull TextView tvTripCity, @NonNull TextView tvTripEnd, @NonNull TextView tvTripMin,
      @NonNull TextView tvTripName, @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.icAircraft = icAircraft;
    this.ivTripHead = ivTripHead;
    this.ivUpdateTravel = ivUpdateTravel;
    this.llTripTo = llTripTo;
    this.starTrip = starTrip;
    this.tvTripBegin = tvTripBegin;
    this.tvTripCity = tvTripCity;
    this.tvTripEnd = tvTripEnd;
    this.tvTripMin = tvTripMin;
    this.tvTripName = tvTripName;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.item_my_trip, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so breaking out leaves id naming the first
    // missing view; the order runs from ic_aircraft to tv_trip_status, as written below.
    missingId: {
      id = R.id.ic_aircraft;
      ImageView icAircraft = ViewBindings.findChildViewById(rootView, id);
      if (icAircraft == null) {
        break missingId;
      }

      id = R.id.iv_trip_head;
      ImageView ivTripHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTripHead == null) {
        break missingId;
      }

      id = R.id.iv_update_travel;
      ImageView ivUpdateTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTravel == null) {
        break missingId;
      }

      id = R.id.ll_trip_to;
      RelativeLayout llTripTo = ViewBindings.findChildViewById(rootView, id);
      if (llTripTo == null) {
        break missingId;
      }

      id = R.id.star_trip;
      // Assigning to a YStarView inserts a cast, so a view of another type under star_trip throws
      // a ClassCastException rather than breaking out.
      YStarView starTrip = ViewBindings.findChildViewById(rootView, id);
      if (starTrip == null) {
        break missingId;
      }

      id = R.id.tv_trip_begin;
      TextView tvTripBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTripBegin == null) {
        break missingId;
      }

      id = R.id.tv_trip_city;
      TextView tvTripCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCity == null) {
        break missingId;
      }

      id = R.id.tv_trip_end;
      TextView tvTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_min;
      TextView tvTripMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMin == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMyTripBinding((LinearLayout) rootView, icAircraft, ivTripHead, ivUpdateTravel,
          llTripTo, starTrip, tvTripBegin, tvTripCity, tvTripEnd, tvTripMin, tvTripName,
          tvTripStatus);
    }
    // Example: with tv_trip_city and tv_trip_status both absent, the search stops at tv_trip_city,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
