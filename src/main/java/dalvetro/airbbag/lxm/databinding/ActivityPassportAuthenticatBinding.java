/*
 * Binds the passport authentication form layout: a RelativeLayout root with twelve required views,
 * namely three EditText fields, a RecyclerView, three RelativeLayout rows and five TextViews. Both
 * inflate overloads produce the view tree and hand it to bind. bind looks each view up by ID in a
 * fixed order, stops at the first one not found, and throws NullPointerException with that view's
 * resource name. Only when all twelve lookups succeed does bind call the private constructor, so
 * every public field of a returned instance refers to a view in the same tree as getRoot.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

/**
 * A view binding class for the layout `activity_passport_authenticat.xml`.
 */
public final class ActivityPassportAuthenticatBinding implements ViewBinding {
  /**
   * Returned by getRoot; every child field points into this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View binding field for view with ID `R.id.edit_passport_first_name`
   */
  @NonNull
  public final EditText editPassportFirstName;

  /**
   * View binding field for view with ID `R.id.edit_passport_last_name`
   */
  @NonNull
  public final EditText editPassportLastName;

  /**
   * View binding field for view with ID `R.id.edit_passport_number`
   */
  @NonNull
  public final EditText editPassportNumber;

  /**
   * View binding field for view with ID `R.id.recycler_passport_photo`
   */
  @NonNull
  public final RecyclerView recyclerPassportPhoto;

  /**
   * View binding field for view with ID `R.id.rl_expiration_time`
   */
  @NonNull
  public final RelativeLayout rlExpirationTime;

  /**
   * View binding field for view with ID `R.id.rl_passport_country`
   */
  @NonNull
  public final RelativeLayout rlPassportCountry;

  /**
   * View binding field for view with ID `R.id.rl_passport_gender`
   */
  @NonNull
  public final RelativeLayout rlPassportGender;

  /**
   * View binding field for view with ID `R.id.tv_expiration_time`
   */
  @NonNull
  public final TextView tvExpirationTime;

  /**
   * View binding field for view with ID `R.id.tv_no_adopt`
   */
  @NonNull
  public final TextView tvNoAdopt;

  /**
   * View binding field for view with ID `R.id.tv_passport_country`
   */
  @NonNull
  public final TextView tvPassportCountry;

  /**
   * View binding field for view with ID `R.id.tv_passport_gender`
   */
  @NonNull
  public final TextView tvPassportGender;

  /**
   * View binding field for view with ID `R.id.tv_submit_passport_auth`
   */
  @NonNull
  public final TextView tvSubmitPassportAuth;

  /**
   * Private. bind is the only caller and passes views it has already checked for null, so the
   * NonNull fields hold for every instance.
   */
  private ActivityPassportAuthenticatBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPassportFirstName, @NonNull EditText editPassportLastName,
      @NonNull EditText editPassportNumber, @NonNull RecyclerView recyclerPassportPhoto,
      @NonNull RelativeLayout rlExpirationTime, @NonNull RelativeLayout rlPassportCountry,
      @NonNull RelativeLayout rlPassportGender, @NonNull TextView tvExpirationTime,
      @NonNull TextView tvNoAdopt, @NonNull TextView tvPassportCountry,
      @NonNull TextView tvPassportGender, @NonNull TextView tvSubmitPassportAuth) {
    this.rootView = rootView;
    this.editPassportFirstName = editPassportFirstName;
    this.editPassportLastName = editPassportLastName;
    this.editPassportNumber = editPassportNumber;
    this.recyclerPassportPhoto = recyclerPassportPhoto;
    this.rlExpirationTime = rlExpirationTime;
    this.rlPassportCountry = rlPassportCountry;
    this.rlPassportGender = rlPassportGender;
    this.tvExpirationTime = tvExpirationTime;
    this.tvNoAdopt = tvNoAdopt;
    this.tvPassportCountry = tvPassportCountry;
    this.tvPassportGender = tvPassportGender;
    this.tvSubmitPassportAuth = tvSubmitPassportAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportAuthenticatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params. The
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportAuthenticatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent, if any, only to generate layout params. When attachToParent is true, the next
    // step calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_passport_authenticat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportAuthenticatBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is declared outside the labeled block so it is still
    // readable on the failure path after a break.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so the reported ID is the first missing one in
      // this order. For example, if the number field and tv_no_adopt are both absent,
      // edit_passport_number is reported.
      id = R.id.edit_passport_first_name;
      EditText editPassportFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editPassportFirstName == null) {
        break missingId;
      }

      id = R.id.edit_passport_last_name;
      EditText editPassportLastName = ViewBindings.findChildViewById(rootView, id);
      if (editPassportLastName == null) {
        break missingId;
      }

      id = R.id.edit_passport_number;
      EditText editPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPassportNumber == null) {
        break missingId;
      }

      id = R.id.recycler_passport_photo;
      RecyclerView recyclerPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPassportPhoto == null) {
        break missingId;
      }

      id = R.id.rl_expiration_time;
      RelativeLayout rlExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (rlExpirationTime == null) {
        break missingId;
      }

      id = R.id.rl_passport_country;
      RelativeLayout rlPassportCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlPassportCountry == null) {
        break missingId;
      }

      id = R.id.rl_passport_gender;
      RelativeLayout rlPassportGender = ViewBindings.findChildViewById(rootView, id);
      if (rlPassportGender == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_no_adopt;
      TextView tvNoAdopt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdopt == null) {
        break missingId;
      }

      id = R.id.tv_passport_country;
      TextView tvPassportCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportCountry == null) {
        break missingId;
      }

      id = R.id.tv_passport_gender;
      TextView tvPassportGender = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportGender == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twelve views were found.
      id = R.id.tv_submit_passport_auth;
      TextView tvSubmitPassportAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPassportAuth == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type (three
      // EditTexts, three RelativeLayouts, five TextViews), so a swap would still compile but bind
      // the wrong view to a field.
      return new ActivityPassportAuthenticatBinding((RelativeLayout) rootView, editPassportFirstName,
          editPassportLastName, editPassportNumber, recyclerPassportPhoto, rlExpirationTime,
          rlPassportCountry, rlPassportGender, tvExpirationTime, tvNoAdopt, tvPassportCountry,
          tvPassportGender, tvSubmitPassportAuth);
    }
    // getResourceName resolves id to its package-qualified name, which becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
