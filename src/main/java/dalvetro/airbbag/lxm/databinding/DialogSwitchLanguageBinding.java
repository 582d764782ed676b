/*
 * Binds the two language text views of dialog_switch_language, with IDs language_full_name1 and
 * language_full_name2, to fields under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind searches the tree for both IDs and constructs the binding only when both
 * are present. The field names are camel-case forms of those snake-case IDs.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView languageFullName1;

  @NonNull
  public final TextView languageFullName2;

  private DialogSwitchLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView languageFullName1, @NonNull TextView languageFullName2) {
    this.rootView = rootView;
    this.languageFullName1 = languageFullName1;
    this.languageFullName2 = languageFullName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; a true attachToParent with
    // a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.dialog_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The same id variable is reused for both lookups, so after a break it names whichever view
    // was missing; if the first is missing, the second is never searched.
    missingId: {
      id = R.id.language_full_name1;
      TextView languageFullName1 = ViewBindings.findChildViewById(rootView, id);
      if (languageFullName1 == null) {
        break missingId;
      }

      id = R.id.language_full_name2;
      TextView languageFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (languageFullName2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogSwitchLanguageBinding((ConstraintLayout) rootView, languageFullName1,
          languageFullName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
