/*
 * Connects the dialog_pricacy layout to typed fields: a RelativeLayout root, the LinearLayout
 * lrAnniu and four TextViews. The inflate overloads inflate the layout and defer to bind. bind
 * looks up the five children in a fixed order and calls the private constructor only after all of
 * them resolve. The first child it cannot find ends binding with a NullPointerException that
 * carries that view's resource name, so a broken layout fails when the binding is created.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and set once by the constructor, which can only be
 * reached through bind.
 */
public final class DialogPricacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lrAnniu;

  @NonNull
  public final TextView tvAirbbagAgreement;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyService;

  private DialogPricacyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lrAnniu,
      @NonNull TextView tvAirbbagAgreement, @NonNull TextView tvConsent,
      @NonNull TextView tvDisagree, @NonNull TextView tvPrivacyService) {
    this.rootView = rootView;
    this.lrAnniu = lrAnniu;
    this.tvAirbbagAgreement = tvAirbbagAgreement;
    this.tvConsent = tvConsent;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyService = tvPrivacyService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pricacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run lr_anniu, tv_airbbag_agreement, tv_consent, tv_disagree, tv_privacy_service;
    // each break skips the remaining lookups and the constructor and leaves id on the failed
    // lookup.
    missingId: {
      id = R.id.lr_anniu;
      // findChildViewById is generic, so if the view carrying this id is not a LinearLayout, the
      // assignment fails with ClassCastException instead of breaking out.
      LinearLayout lrAnniu = ViewBindings.findChildViewById(rootView, id);
      if (lrAnniu == null) {
        break missingId;
      }

      id = R.id.tv_airbbag_agreement;
      TextView tvAirbbagAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAirbbagAgreement == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_service;
      TextView tvPrivacyService = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyService == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws even when all five
      // children were found.
      return new DialogPricacyBinding((RelativeLayout) rootView, lrAnniu, tvAirbbagAgreement,
          tvConsent, tvDisagree, tvPrivacyService);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // could only fail if id were not a resource of this app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
