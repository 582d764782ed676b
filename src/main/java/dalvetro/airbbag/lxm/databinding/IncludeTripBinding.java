/*
 * Wraps the include_trip layout, whose root is a LinearLayout. It exposes twelve typed children:
 * one EditText, five ImageViews, four TextViews and one RelativeLayout. The inflate overloads
 * create the layout and hand its root to bind. bind finds each child by id and fails fast on the
 * first one that is absent. An instance therefore always holds every view, and its fields keep the
 * references set at construction.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read or change the entered text directly. The view with this
   * id must be an EditText, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etTripFlight;

  @NonNull
  public final ImageView ivDelTripPass;

  @NonNull
  public final ImageView ivDelTripPort;

  @NonNull
  public final ImageView ivFeiji;

  /**
   * Bound as a TextView, as is the next field, regardless of the prefix; the layout view must
   * match that type.
   */
  @NonNull
  public final TextView ivTripAddBoarding;

  @NonNull
  public final TextView ivTripAddPassport;

  @NonNull
  public final ImageView ivTripBoarding;

  @NonNull
  public final ImageView ivTripPassport;

  /**
   * A container exposed as a RelativeLayout. bind checks its presence and type but none of its
   * children.
   */
  @NonNull
  public final RelativeLayout rlTripData;

  @NonNull
  public final TextView tvAirportEnd;

  @NonNull
  public final TextView tvAirportStart;

  @NonNull
  public final TextView tvTripData;

  /**
   * Private; bind is the only caller, and it passes views in the same order as the fields are
   * declared.
   */
  private IncludeTripBinding(@NonNull LinearLayout rootView, @NonNull EditText etTripFlight,
      @NonNull ImageView ivDelTripPass, @NonNull ImageView ivDelTripPort, @NonNull ImageView ivFeiji,
      @NonNull TextView ivTripAddBoarding, @NonNull TextView ivTripAddPassport,
      @NonNull ImageView ivTripBoarding, @NonNull ImageView ivTripPassport,
      @NonNull RelativeLayout rlTripData, @NonNull TextView tvAirportEnd,
      @NonNull TextView tvAirportStart, @NonNull TextView tvTripData) {
    this.rootView = rootView;
    this.etTripFlight = etTripFlight;
    this.ivDelTripPass = ivDelTripPass;
    this.ivDelTripPort = ivDelTripPort;
    this.ivFeiji = ivFeiji;
    this.ivTripAddBoarding = ivTripAddBoarding;
    this.ivTripAddPassport = ivTripAddPassport;
    this.ivTripBoarding = ivTripBoarding;
    this.ivTripPassport = ivTripPassport;
    this.rlTripData = rlTripData;
    this.tvAirportEnd = tvAirportEnd;
    this.tvAirportStart = tvAirportStart;
    this.tvTripData = tvTripData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is attached only if inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static IncludeTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the layout root for bind. A
    // requested attach is done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each one stores its id first. A break therefore leaves id
    // naming the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.et_trip_flight;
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
      TextView ivTripAddBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAddBoarding == null) {
        break missingId;
      }

      id = R.id.iv_trip_add_passport;
      TextView ivTripAddPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAddPassport == null) {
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

      id = R.id.rl_trip_data;
      RelativeLayout rlTripData = ViewBindings.findChildViewById(rootView, id);
      if (rlTripData == null) {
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

      id = R.id.tv_trip_data;
      TextView tvTripData = ViewBindings.findChildViewById(rootView, id);
      if (tvTripData == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new IncludeTripBinding((LinearLayout) rootView, etTripFlight, ivDelTripPass,
          ivDelTripPort, ivFeiji, ivTripAddBoarding, ivTripAddPassport, ivTripBoarding,
          ivTripPassport, rlTripData, tvAirportEnd, tvAirportStart, tvTripData);
    }
    // Message example: "Missing required view with ID: dalvetro.airbbag.lxm:id/tv_airport_end".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
