/*
 * Binds the dialog_agreement layout, whose root is a LinearLayout, to four child views: a
 * LinearLayout and three TextViews. bind checks lr_agreement, tv_agreement, tv_close and
 * tv_unagree in that order and stops at the first one that is missing. It builds the binding only
 * when all four are found. Both inflate overloads end in bind, so every binding they return holds
 * all four views.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lrAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUnagree;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lrAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvClose, @NonNull TextView tvUnagree) {
    this.rootView = rootView;
    this.lrAgreement = lrAgreement;
    this.tvAgreement = tvAgreement;
    this.tvClose = tvClose;
    this.tvUnagree = tvUnagree;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the call returns
    // the new root. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lr_agreement;
      LinearLayout lrAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lrAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_unagree;
      TextView tvUnagree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnagree == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, lrAgreement, tvAgreement, tvClose,
          tvUnagree);
    }
    // getResourceName returns the id in package:id/name form, ending in id/tv_close when only that
    // view is absent. The message is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
