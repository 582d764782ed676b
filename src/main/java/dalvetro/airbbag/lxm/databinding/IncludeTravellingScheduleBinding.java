/*
 * Gives typed access to the sixteen child views of the include_travelling_schedule layout, whose
 * root is a LinearLayout. Thirteen of them are TextViews, two are ImageViews and one is a nested
 * LinearLayout. The inflate overloads create the layout and delegate to bind. bind looks up each
 * id in a fixed order and builds an instance only when every lookup succeeds. Callers then read
 * the public final fields, which never change after construction, and use getRoot to place the
 * hierarchy.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTravellingScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView in spite of its prefix, so the layout view with this id must be a TextView
   * or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivTravelLogo;

  @NonNull
  public final ImageView logo;

  /**
   * A nested container, exposed so callers can work on the group as a whole. bind checks only that
   * it exists and has this type, not what it contains.
   */
  @NonNull
  public final LinearLayout lrTravelerTime;

  @NonNull
  public final ImageView shareTripe;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvTravelFromAirport;

  @NonNull
  public final TextView tvTravelFromCity;

  @NonNull
  public final TextView tvTravelNum;

  @NonNull
  public final TextView tvTravelTillArrival;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvTravelToAirport;

  @NonNull
  public final TextView tvTravelToCity;

  @NonNull
  public final TextView tvTripDay;

  @NonNull
  public final TextView tvTripHour;

  @NonNull
  public final TextView tvTripMin;

  @NonNull
  public final TextView tvTripMou;

  /**
   * Only bind calls this, passing views that have already been checked. Arguments follow field
   * order, so a new view has to be added here, in the fields and in bind's return together.
   */
  private IncludeTravellingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivTravelLogo, @NonNull ImageView logo,
      @NonNull LinearLayout lrTravelerTime, @NonNull ImageView shareTripe,
      @NonNull TextView tvDocuments, @NonNull TextView tvTravelFromAirport,
      @NonNull TextView tvTravelFromCity, @NonNull TextView tvTravelNum,
      @NonNull TextView tvTravelTillArrival, @NonNull TextView tvTravelTime,
      @NonNull TextView tvTravelToAirport, @NonNull TextView tvTravelToCity,
      @NonNull TextView tvTripDay, @NonNull TextView tvTripHour, @NonNull TextView tvTripMin,
      @NonNull TextView tvTripMou) {
    this.rootView = rootView;
    this.ivTravelLogo = ivTravelLogo;
    this.logo = logo;
    this.lrTravelerTime = lrTravelerTime;
    this.shareTripe = shareTripe;
    this.tvDocuments = tvDocuments;
    this.tvTravelFromAirport = tvTravelFromAirport;
    this.tvTravelFromCity = tvTravelFromCity;
    this.tvTravelNum = tvTravelNum;
    this.tvTravelTillArrival = tvTravelTillArrival;
    this.tvTravelTime = tvTravelTime;
    this.tvTravelToAirport = tvTravelToAirport;
    this.tvTravelToCity = tvTravelToCity;
    this.tvTripDay = tvTripDay;
    this.tvTripHour = tvTripHour;
    this.tvTripMin = tvTripMin;
    this.tvTripMou = tvTripMou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given; it is attached to a parent only if inflate was asked
    // to do so.
    return rootView;
  }

  @NonNull
  public static IncludeTravellingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTravellingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root, not the parent,
    // which bind relies on. Attaching is done separately below, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_travelling_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTravellingScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so after a break the variable identifies exactly
    // the view that was not found. For example, if tv_trip_hour is missing, the views after it are
    // never looked up.
    missingId: {
      id = R.id.iv_travel_logo;
      // The lookup searches below rootView for the id, and the generic result is cast to the
      // declared local type at this assignment.
      TextView ivTravelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lr_traveler_time;
      LinearLayout lrTravelerTime = ViewBindings.findChildViewById(rootView, id);
      if (lrTravelerTime == null) {
        break missingId;
      }

      id = R.id.share_tripe;
      ImageView shareTripe = ViewBindings.findChildViewById(rootView, id);
      if (shareTripe == null) {
        break missingId;
      }

      id = R.id.tv_documents;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_travel_from_airport;
      TextView tvTravelFromAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFromAirport == null) {
        break missingId;
      }

      id = R.id.tv_travel_from_city;
      TextView tvTravelFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFromCity == null) {
        break missingId;
      }

      id = R.id.tv_travel_num;
      TextView tvTravelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNum == null) {
        break missingId;
      }

      id = R.id.tv_travel_till_arrival;
      TextView tvTravelTillArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTillArrival == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_to_airport;
      TextView tvTravelToAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelToAirport == null) {
        break missingId;
      }

      id = R.id.tv_travel_to_city;
      TextView tvTravelToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelToCity == null) {
        break missingId;
      }

      id = R.id.tv_trip_day;
      TextView tvTripDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDay == null) {
        break missingId;
      }

      id = R.id.tv_trip_hour;
      TextView tvTripHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTripHour == null) {
        break missingId;
      }

      id = R.id.tv_trip_min;
      TextView tvTripMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMin == null) {
        break missingId;
      }

      id = R.id.tv_trip_mou;
      TextView tvTripMou = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMou == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new IncludeTravellingScheduleBinding((LinearLayout) rootView, ivTravelLogo, logo,
          lrTravelerTime, shareTripe, tvDocuments, tvTravelFromAirport, tvTravelFromCity,
          tvTravelNum, tvTravelTillArrival, tvTravelTime, tvTravelToAirport, tvTravelToCity,
          tvTripDay, tvTripHour, tvTripMin, tvTripMou);
    }
    // getResourceName gives the full name, e.g. "dalvetro.airbbag.lxm:id/tv_trip_mou", which makes
    // the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null field, so a binding never
    // holds null references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
