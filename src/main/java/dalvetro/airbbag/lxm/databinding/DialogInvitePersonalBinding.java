/*
 * Binds the dialog_invite_personal layout to sixteen child fields under a LinearLayout root: text
 * views, two image views, one inner LinearLayout and one nested binding. bind looks the children
 * up one after another in a fixed order and breaks out at the first one missing. The share_view
 * child is not stored as a raw view. It is handed to InviteShareBinding.bind, so its own children
 * are reached through that nested object. On success every field is set once in the private
 * constructor, and callers read views straight from the public fields.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

public final class DialogInvitePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airDec;

  @NonNull
  public final TextView airFromCity;

  @NonNull
  public final TextView airFromCityNum;

  @NonNull
  public final ImageView airImg;

  @NonNull
  public final TextView airNum;

  @NonNull
  public final TextView airTime;

  @NonNull
  public final TextView airTimeDec;

  @NonNull
  public final TextView airToCity;

  @NonNull
  public final TextView airToCityNum;

  @NonNull
  public final ImageView apkDownload;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView saveImg;

  /**
   * Holds the nested binding for the share_view subtree, not the view itself. Reach that subtree's
   * children through its fields.
   */
  @NonNull
  public final InviteShareBinding shareView;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view under show_share_iv is
   * another type.
   */
  @NonNull
  public final LinearLayout showShareIv;

  /**
   * Takes seventeen arguments in the same order bind finds them. Only bind calls it, after every
   * lookup has succeeded.
   */
  private DialogInvitePersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView airDec,
      @NonNull TextView airFromCity, @NonNull TextView airFromCityNum, @NonNull ImageView airImg,
      @NonNull TextView airNum, @NonNull TextView airTime, @NonNull TextView airTimeDec,
      @NonNull TextView airToCity, @NonNull TextView airToCityNum, @NonNull ImageView apkDownload,
      @NonNull TextView code, @NonNull TextView codeTime, @NonNull TextView name,
      @NonNull TextView saveImg, @NonNull InviteShareBinding shareView,
      @NonNull LinearLayout showShareIv) {
    this.rootView = rootView;
    this.airDec = airDec;
    this.airFromCity = airFromCity;
    this.airFromCityNum = airFromCityNum;
    this.airImg = airImg;
    this.airNum = airNum;
    this.airTime = airTime;
    this.airTimeDec = airTimeDec;
    this.airToCity = airToCity;
    this.airToCityNum = airToCityNum;
    this.apkDownload = apkDownload;
    this.code = code;
    this.codeTime = codeTime;
    this.name = name;
    this.saveImg = saveImg;
    this.shareView = shareView;
    this.showShareIv = showShareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is this layout's root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_invite_personal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePersonalBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run from air_dec to show_share_iv. Each first sets id, so a break leaves the
    // earliest missing id for the error message.
    missingId: {
      id = R.id.air_dec;
      TextView airDec = ViewBindings.findChildViewById(rootView, id);
      if (airDec == null) {
        break missingId;
      }

      id = R.id.air_from_city;
      TextView airFromCity = ViewBindings.findChildViewById(rootView, id);
      if (airFromCity == null) {
        break missingId;
      }

      id = R.id.air_from_city_num;
      TextView airFromCityNum = ViewBindings.findChildViewById(rootView, id);
      if (airFromCityNum == null) {
        break missingId;
      }

      id = R.id.air_img;
      // Both ImageView lookups, this one and apk_download, cast on assignment. A view of another
      // type under the id throws ClassCastException and does not take the missing-view path.
      ImageView airImg = ViewBindings.findChildViewById(rootView, id);
      if (airImg == null) {
        break missingId;
      }

      id = R.id.air_num;
      TextView airNum = ViewBindings.findChildViewById(rootView, id);
      if (airNum == null) {
        break missingId;
      }

      id = R.id.air_time;
      TextView airTime = ViewBindings.findChildViewById(rootView, id);
      if (airTime == null) {
        break missingId;
      }

      id = R.id.air_time_dec;
      TextView airTimeDec = ViewBindings.findChildViewById(rootView, id);
      if (airTimeDec == null) {
        break missingId;
      }

      id = R.id.air_to_city;
      TextView airToCity = ViewBindings.findChildViewById(rootView, id);
      if (airToCity == null) {
        break missingId;
      }

      id = R.id.air_to_city_num;
      TextView airToCityNum = ViewBindings.findChildViewById(rootView, id);
      if (airToCityNum == null) {
        break missingId;
      }

      id = R.id.apk_download;
      ImageView apkDownload = ViewBindings.findChildViewById(rootView, id);
      if (apkDownload == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_time;
      TextView codeTime = ViewBindings.findChildViewById(rootView, id);
      if (codeTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share_view;
      // Looked up as a plain View because it is not stored directly. Only its presence is checked
      // before the nested binding is built from it.
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }
      // Builds the nested binding before show_share_iv is looked up, so whatever
      // InviteShareBinding.bind does with this subtree happens first.
      InviteShareBinding binding_shareView = InviteShareBinding.bind(shareView);

      id = R.id.show_share_iv;
      LinearLayout showShareIv = ViewBindings.findChildViewById(rootView, id);
      if (showShareIv == null) {
        break missingId;
      }

      // Passes binding_shareView, not the raw shareView, and casts the root, which must be a
      // LinearLayout.
      return new DialogInvitePersonalBinding((LinearLayout) rootView, airDec, airFromCity,
          airFromCityNum, airImg, airNum, airTime, airTimeDec, airToCity, airToCityNum, apkDownload,
          code, codeTime, name, saveImg, binding_shareView, showShareIv);
    }
    // Converts the failed id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
