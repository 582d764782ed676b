/*
 * Binds the em_activity_satisfaction layout. Under a LinearLayout root it finds six views: an
 * EditText, the app's FlowTagLayout, a RatingBar, a submit Button and two text views. The inflate
 * overloads build the tree and pass its top view to bind. bind runs the six lookups in sequence
 * and constructs the binding only when every one succeeds. Because the fields are final and
 * non-null, code holding this binding can use any of the six views without null checks.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.chat.kefu.FlowTagLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmActivitySatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  /**
   * FlowTagLayout is this app's own view class, so the layout must declare that exact class under
   * id_flowlayout for the lookup's typed assignment to succeed.
   */
  @NonNull
  public final FlowTagLayout idFlowlayout;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevelName;

  private EmActivitySatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittext, @NonNull FlowTagLayout idFlowlayout,
      @NonNull RatingBar ratingBar1, @NonNull Button submit, @NonNull TextView tvDescription,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.idFlowlayout = idFlowlayout;
    this.ratingBar1 = ratingBar1;
    this.submit = submit;
    this.tvDescription = tvDescription;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; a true attachToParent with a null
    // parent fails at the addView call below.
    View root = inflater.inflate(R.layout.em_activity_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySatisfactionBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order: edittext, id_flowlayout, ratingBar1, submit,
    // tv_description, tv_level_name. The first one that returns null breaks out with id still
    // holding its ID, and the views after it are not searched.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      FlowTagLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmActivitySatisfactionBinding((LinearLayout) rootView, edittext, idFlowlayout,
          ratingBar1, submit, tvDescription, tvLevelName);
    }
    // The message carries the full resource name, e.g. "dalvetro.airbbag.lxm:id/submit" when
    // submit was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the single missing view that stopped the lookup, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
