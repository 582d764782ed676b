/*
 * Binds the activity_update_trip layout to fourteen typed child views under a RelativeLayout root.
 * inflate creates the views from the layout and passes the root to bind. bind resolves every child
 * by id in a fixed order and builds the holder only when all fourteen are present. The first
 * missing id ends binding with a NullPointerException carrying its resource name. The root type
 * here differs from a LinearLayout-rooted binding, so getRoot and the cast in bind both use
 * RelativeLayout.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateTripBinding implements ViewBinding {
  /**
   * Root given to bind and returned unchanged by getRoot; declared as RelativeLayout, matching the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTripFlight;

  @NonNull
  public final ImageView ivDelTripPass;

  @NonNull
  public final ImageView ivDelTripPort;

  @NonNull
  public final ImageView ivFeiji;

  /**
   * A TextView despite its prefix, so the view with id iv_trip_add_boarding must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView ivTripAddBoarding;

  @NonNull
  public final ImageView ivTripBoarding;

  @NonNull
  public final ImageView ivTripPassport;

  @NonNull
  public final TextView refuseMsgTv;

  /**
   * A RelativeLayout child found by id; it is separate from the root, which is held in rootView.
   */
  @NonNull
  public final RelativeLayout rlTripData;

  @NonNull
  public final TextView tvAddTrip;

  @NonNull
  public final TextView tvAirportEnd;

  @NonNull
  public final TextView tvAirportStart;

  @NonNull
  public final TextView tvTripAddPassport;

  @NonNull
  public final TextView tvTripData;

  /**
   * Private, so the only caller is bind, which passes views in the same order as this parameter
   * list, each already checked for null.
   */
  private ActivityUpdateTripBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTripFlight, @NonNull ImageView ivDelTripPass,
      @NonNull ImageView ivDelTripPort, @NonNull ImageView ivFeiji,
      @NonNull TextView ivTripAddBoarding, @NonNull ImageView ivTripBoarding,
      @NonNull ImageView ivTripPassport, @NonNull TextView refuseMsgTv,
      @NonNull RelativeLayout rlTripData, @NonNull TextView tvAddTrip,
      @NonNull TextView tvAirportEnd, @NonNull TextView tvAirportStart,
      @NonNull TextView tvTripAddPassport, @NonNull TextView tvTripData) {
    this.rootView = rootView;
    this.etTripFlight = etTripFlight;
    this.ivDelTripPass = ivDelTripPass;
    this.ivDelTripPort = ivDelTripPort;
    this.ivFeiji = ivFeiji;
    this.ivTripAddBoarding = ivTripAddBoarding;
    this.ivTripBoarding = ivTripBoarding;
    this.ivTripPassport = ivTripPassport;
    this.refuseMsgTv = refuseMsgTv;
    this.rlTripData = rlTripData;
    this.tvAddTrip = tvAddTrip;
    this.tvAirportEnd = tvAirportEnd;
    this.tvAirportStart = tvAirportStart;
    this.tvTripAddPassport = tvTripAddPassport;
    this.tvTripData = tvTripData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrowing the View return type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the returned view is the layout root that
    // bind needs. The parent, if any, only supplies layout params; when attachToParent is true the
    // view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fourteen lookups run from et_trip_flight to tv_trip_data in the order written. Only the
    // first miss is reported: with iv_feiji and tv_airport_end both missing, id is left at
    // R.id.iv_feiji.
    missingId: {
      id = R.id.et_trip_flight;
      // The lookup result is cast to the variable's type on assignment; a view with this id that
      // is not an EditText throws ClassCastException here instead of reaching the break.
      EditText etTripFlight = ViewBindings.findChildViewById(rootView, id);
      if (etTripFlight == null) {
        break missingId;
      }

      id = R.id.iv_del_trip_pass;
      ImageView ivDelTripPass = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTripPass == null) {
        break missingId;
      }

      id = R.id.iv_del_trip_port;
      ImageView ivDelTripPort = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTripPort == null) {
        break missingId;
      }

      id = R.id.iv_feiji;
      ImageView ivFeiji = ViewBindings.findChildViewById(rootView, id);
      if (ivFeiji == null) {
        break missingId;
      }

      id = R.id.iv_trip_add_boarding;
      // Assigned to a TextView, so an ImageView with this id would fail the cast here rather than
      // take the break.
      TextView ivTripAddBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAddBoarding == null) {
        break missingId;
      }

      id = R.id.iv_trip_boarding;
      ImageView ivTripBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivTripBoarding == null) {
        break missingId;
      }

      id = R.id.iv_trip_passport;
      ImageView ivTripPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPassport == null) {
        break missingId;
      }

      id = R.id.refuse_msg_tv;
      TextView refuseMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseMsgTv == null) {
        break missingId;
      }

      id = R.id.rl_trip_data;
      RelativeLayout rlTripData = ViewBindings.findChildViewById(rootView, id);
      if (rlTripData == null) {
        break missingId;
      }

      id = R.id.tv_add_trip;
      TextView tvAddTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTrip == null) {
        break missingId;
      }

      id = R.id.tv_airport_end;
      TextView tvAirportEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportEnd == null) {
        break missingId;
      }

      id = R.id.tv_airport_start;
      TextView tvAirportStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_add_passport;
      TextView tvTripAddPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAddPassport == null) {
        break missingId;
      }

      id = R.id.tv_trip_data;
      TextView tvTripData = ViewBindings.findChildViewById(rootView, id);
      if (tvTripData == null) {
        break missingId;
      }

      // Needs the bound root to be a RelativeLayout; any other root type throws ClassCastException
      // once all fourteen views are found.
      return new ActivityUpdateTripBinding((RelativeLayout) rootView, etTripFlight, ivDelTripPass,
          ivDelTripPort, ivFeiji, ivTripAddBoarding, ivTripBoarding, ivTripPassport, refuseMsgTv,
          rlTripData, tvAddTrip, tvAirportEnd, tvAirportStart, tvTripAddPassport, tvTripData);
    }
    // Only a break reaches this line, so id holds the first view not found, converted to a name
    // such as package:id/tv_trip_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
