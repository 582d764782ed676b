/*
 * Gives callers fixed references to the child views of the item_travelers2 layout, with a
 * LinearLayout as root. The two inflate overloads build that layout and route its root to bind.
 * bind resolves all seventeen required children by ID, one at a time, before the private
 * constructor stores them. Any missing child stops the process with an exception that names its
 * ID, so no binding is handed out partly filled.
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
 * Created only through bind; every field is final and set once, so a binding stays tied to the
 * views it was built from.
 */
public final class ItemTravelers2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding contract asks.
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

  private ItemTravelers2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTripHead,
      @NonNull LinearLayout llTripTo, @NonNull LinearLayout lrTravelerTime,
      @NonNull ImageView shareTripe, @NonNull YStarView starTrip, @NonNull TextView tvCityName,
      @NonNull TextView tvFromAirport, @NonNull TextView tvFromCity, @NonNull TextView tvToAirport,
      @NonNull TextView tvToCity, @NonNull TextView tvTripDay, @NonNull TextView tvTripHour,
      @NonNull TextView tvTripMin, @NonNull TextView tvTripMou, @NonNull TextView tvTripName,
      @NonNull TextView tvTripTime, @NonNull TextView yaoqing) {
    this.rootView = rootView;
    this.ivTripHead = ivTripHead;
    this.llTripTo = llTripTo;
    this.lrTravelerTime = lrTravelerTime;
    this.shareTripe = shareTripe;
    this.starTrip = starTrip;
    this.tvCityName = tvCityName;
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
   * Returns LinearLayout instead of View, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored until some container
   * adds the view with params of its own.
   */
  @NonNull
  public static ItemTravelers2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so the two arguments must
   * agree.
   */
  @NonNull
  public static ItemTravelers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root instead of the parent, while a
    // non-null parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.item_travelers2, parent, false);
    // Attaching by hand keeps root pointing at the layout's own view for the bind call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by either overload or by other code, as long as every ID is present
   * and the root really is a LinearLayout.
   */
  @NonNull
  public static ItemTravelers2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the single exit for all failures, and id is updated before each lookup so
    // that it always names the view that was not found.
    missingId: {
      id = R.id.iv_trip_head;
      ImageView ivTripHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTripHead == null) {
        // Views found before a failure are held only in locals and are dropped when the block is
        // left.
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

      return new ItemTravelers2Binding((LinearLayout) rootView, ivTripHead, llTripTo,
          lrTravelerTime, shareTripe, starTrip, tvCityName, tvFromAirport, tvFromCity, tvToAirport,
          tvToCity, tvTripDay, tvTripHour, tvTripMin, tvTripMou, tvTripName, tvTripTime, yaoqing);
    }
    // For example, if every view but tv_trip_hour is present, the twelfth lookup breaks out, and
    // the message gives the full name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
