/*
 * Gives typed access to the views of the activity_select_airport layout: a text view, a search
 * field, a recycler list, a relative layout and a spinner, all under a LinearLayout root. Callers
 * either inflate through this class or pass an existing root to bind. bind checks all five
 * children in declaration order, and only a full set yields an instance. The fields are public,
 * final and never reassigned, so callers configure the views through them directly.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectAirportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allAirports;

  @NonNull
  public final EditText etSearchAirport;

  @NonNull
  public final RecyclerView recyclerAirportCode;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Spinner typeSpinnner;

  private ActivitySelectAirportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allAirports, @NonNull EditText etSearchAirport,
      @NonNull RecyclerView recyclerAirportCode, @NonNull RelativeLayout rl,
      @NonNull Spinner typeSpinnner) {
    this.rootView = rootView;
    this.allAirports = allAirports;
    this.etSearchAirport = etSearchAirport;
    this.recyclerAirportCode = recyclerAirportCode;
    this.rl = rl;
    this.typeSpinnner = typeSpinnner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root; attaching is deferred to the
    // flag check so the same path serves both cases. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all_airports, et_search_airport, recycler_airport_code, rl and type_spinnner in that
   * order. The first lookup that returns null stops the rest, and its id is reported in the thrown
   * NullPointerException.
   */
  @NonNull
  public static ActivitySelectAirportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.all_airports;
      TextView allAirports = ViewBindings.findChildViewById(rootView, id);
      if (allAirports == null) {
        break missingId;
      }

      id = R.id.et_search_airport;
      EditText etSearchAirport = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAirport == null) {
        break missingId;
      }

      id = R.id.recycler_airport_code;
      // The lookup is generic, so a view under this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than returning null.
      RecyclerView recyclerAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAirportCode == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.type_spinnner;
      Spinner typeSpinnner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinnner == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root must also be a LinearLayout
      // for the cast to succeed.
      return new ActivitySelectAirportBinding((LinearLayout) rootView, allAirports, etSearchAirport,
          recyclerAirportCode, rl, typeSpinnner);
    }
    // If, for example, the spinner alone is missing, id still holds R.id.type_spinnner here, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
