/*
 * Gives callers fixed references to the child views of the item_travelers layout, rooted in a
 * LinearLayout. Its members match ItemTravelers2Binding's, plus tvFlightLabel and tvFlightNo, but
 * it inflates and binds item_travelers instead. Each inflate overload builds that layout and
 * passes its root to bind. bind checks all nineteen required IDs in a fixed order and builds the
 * object only when none is missing. Otherwise it throws with the missing ID's full resource name.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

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

/**
 * The constructor is private, so bind is the only route to an instance and the lookup checks
 * cannot be skipped.
 */
public final class ItemTravelersBinding implements ViewBinding {
  /**
   * Reached through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTripHead;

  @NonNull
  public final LinearLayout llTripTo;

  @NonNull
  public final LinearLayout lrTravelerTime;

  @NonNull
  public final ImageView shareTripe;

  @NonNull
  public final YStarView starTrip;

  @NonNull
  public final TextView tvCityName;

  /**
   * Required like every other field, so a tree without this ID cannot be bound at all.
   */
  @NonNull
  public final TextView tvFlightLabel;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFromAirport;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvToAirport;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvTripDay;

  @NonNull
  public final TextView tvTripHour;

  @NonNull
  public final TextView tvTripMin;

  @NonNull
  public final TextView tvTripMou;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final TextView yaoqing;

  /**
   * Stores the nineteen child references unchanged; their order here must match the argument order
   * in bind, since several arguments share the TextView type and a swap would still compile.
   */
  private ItemTravelersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTripHead,
      @NonNull LinearLayout llTripTo, @NonNull LinearLayout lrTravelerTime,
      @NonNull ImageView shareTripe, @NonNull YStarView starTrip, @NonNull TextView tvCityName,
      @NonNull TextView tvFlightLabel, @NonNull TextView tvFlightNo, @NonNull TextView tvFromAirport,
      @NonNull TextView tvFromCity, @NonNull TextView tvToAirport, @NonNull TextView tvToCity,
      @NonNull TextView tvTripDay, @NonNull TextView tvTripHour, @NonNull TextView tvTripMin,
      @NonNull TextView tvTripMou, @NonNull TextView tvTripName, @NonNull TextView tvTripTime,
      @NonNull TextView yaoqing) {
    this.rootView = rootView;
    this.ivTripHead = ivTripHead;
    this.llTripTo = llTripTo;
    this.lrTravelerTime = lrTravelerTime;
    this.shareTripe = shareTripe;
    this.starTrip = starTrip;
    this.tvCityName = tvCityName;
    this.tvFlightLabel = tvFlightLabel;
    this.tvFlightNo = tvFlightNo;
    this.tvFromAirport = tvFromAirport;
    this.tvFromCity = tvFromCity;
    this.tvToAirport = tvToAirport;
    this.tvToCity = tvToCity;
    this.tvTripDay = tvTripDay;
    this.tvTripHour = tvTripHour;
    this.tvTripMin = tvTripMin;
    this.tvTripMou = tvTripMou;
    this.tvTripName = tvTripName;
    this.tvTripTime = tvTripTime;
    this.yaoqing = yaoqing;
  }

  /**
   * Narrowed to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from its XML attributes at inflate time.
   */
  @NonNull
  public static ItemTravelersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent.
   */
  @NonNull
  public static ItemTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root even when a parent is given; that root is
    // what bind must receive, not the parent.
    View root = inflater.inflate(R.layout.item_travelers, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after layout params were already generated by
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the constructor throws ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static ItemTravelersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Jumping out of this block is the only way to reach the error path, and id holds the ID of
    // the lookup that failed at that point.
    missingId: {
      id = R.id.iv_trip_head;
      ImageView ivTripHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTripHead == null) {
        break missingId;
      }

      id = R.id.ll_trip_to;
      LinearLayout llTripTo = ViewBindings.findChildViewById(rootView, id);
      if (llTripTo == null) {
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

      id = R.id.star_trip;
      YStarView starTrip = ViewBindings.findChildViewById(rootView, id);
      if (starTrip == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Seventh in the order: a tree lacking tv_flight_label fails here even if every view after
      // it exists, and that ID is what the message names.
      id = R.id.tv_flight_label;
      TextView tvFlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightLabel == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_from_airport;
      TextView tvFromAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAirport == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_to_airport;
      TextView tvToAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvToAirport == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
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

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      id = R.id.yaoqing;
      TextView yaoqing = ViewBindings.findChildViewById(rootView, id);
      if (yaoqing == null) {
        break missingId;
      }

      return new ItemTravelersBinding((LinearLayout) rootView, ivTripHead, llTripTo, lrTravelerTime,
          shareTripe, starTrip, tvCityName, tvFlightLabel, tvFlightNo, tvFromAirport, tvFromCity,
          tvToAirport, tvToCity, tvTripDay, tvTripHour, tvTripMin, tvTripMou, tvTripName,
          tvTripTime, yaoqing);
    }
    // Resolves the numeric ID to its package:id/name form for the message; this resolution happens
    // only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
