/*
 * Binds the activity_setting layout to typed fields: a RelativeLayout root holding eleven
 * MyLineView children and one TextView. Either inflate overload creates the tree and hands its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind checks the twelve
 * ids one after another in a fixed order and builds the binding only when all are found. Every
 * public field is therefore non-null, and since the fields are final they never change afterwards.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, which narrows the View type that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are assigned once in the constructor. Calling bind again on the same
   * tree creates a new binding object rather than updating this one.
   */
  @NonNull
  public final MyLineView lineSetAboutUs;

  @NonNull
  public final MyLineView lineSetAccountSecurity;

  @NonNull
  public final MyLineView lineSetCheckUpdates;

  @NonNull
  public final MyLineView lineSetFeedback;

  @NonNull
  public final MyLineView lineSetPersonalInfo;

  @NonNull
  public final MyLineView lineSetReset;

  @NonNull
  public final MyLineView lineSetXieyi;

  @NonNull
  public final MyLineView lineSetXieyi1;

  @NonNull
  public final MyLineView lineSetXieyi2;

  @NonNull
  public final MyLineView lineSetYinsi;

  @NonNull
  public final MyLineView lineSetZhuxiao;

  @NonNull
  public final TextView tvLogOut;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyLineView lineSetAboutUs, @NonNull MyLineView lineSetAccountSecurity,
      @NonNull MyLineView lineSetCheckUpdates, @NonNull MyLineView lineSetFeedback,
      @NonNull MyLineView lineSetPersonalInfo, @NonNull MyLineView lineSetReset,
      @NonNull MyLineView lineSetXieyi, @NonNull MyLineView lineSetXieyi1,
      @NonNull MyLineView lineSetXieyi2, @NonNull MyLineView lineSetYinsi,
      @NonNull MyLineView lineSetZhuxiao, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.lineSetAboutUs = lineSetAboutUs;
    this.lineSetAccountSecurity = lineSetAccountSecurity;
    this.lineSetCheckUpdates = lineSetCheckUpdates;
    this.lineSetFeedback = lineSetFeedback;
    this.lineSetPersonalInfo = lineSetPersonalInfo;
    this.lineSetReset = lineSetReset;
    this.lineSetXieyi = lineSetXieyi;
    this.lineSetXieyi1 = lineSetXieyi1;
    this.lineSetXieyi2 = lineSetXieyi2;
    this.lineSetYinsi = lineSetYinsi;
    this.lineSetZhuxiao = lineSetZhuxiao;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container, the root comes back unattached
    // and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if an id is missing the exception is thrown while the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_set_about_us;
      MyLineView lineSetAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lineSetAboutUs == null) {
        break missingId;
      }

      id = R.id.line_set_account_security;
      MyLineView lineSetAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (lineSetAccountSecurity == null) {
        break missingId;
      }

      id = R.id.line_set_check_updates;
      MyLineView lineSetCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (lineSetCheckUpdates == null) {
        break missingId;
      }

      id = R.id.line_set_feedback;
      MyLineView lineSetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lineSetFeedback == null) {
        break missingId;
      }

      // The resource name here has a capital I (line_set_personal_Info), unlike the field name.
      // The lookup and any error message use the resource name exactly as written.
      id = R.id.line_set_personal_Info;
      MyLineView lineSetPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineSetPersonalInfo == null) {
        break missingId;
      }

      id = R.id.line_set_reset;
      MyLineView lineSetReset = ViewBindings.findChildViewById(rootView, id);
      if (lineSetReset == null) {
        break missingId;
      }

      id = R.id.line_set_xieyi;
      MyLineView lineSetXieyi = ViewBindings.findChildViewById(rootView, id);
      if (lineSetXieyi == null) {
        break missingId;
      }

      id = R.id.line_set_xieyi1;
      MyLineView lineSetXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSetXieyi1 == null) {
        break missingId;
      }

      id = R.id.line_set_xieyi2;
      MyLineView lineSetXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSetXieyi2 == null) {
        break missingId;
      }

      id = R.id.line_set_yinsi;
      MyLineView lineSetYinsi = ViewBindings.findChildViewById(rootView, id);
      if (lineSetYinsi == null) {
        break missingId;
      }

      id = R.id.line_set_zhuxiao;
      MyLineView lineSetZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (lineSetZhuxiao == null) {
        break missingId;
      }

      // Last lookup. If only tv_log_out is missing, all eleven MyLineView lookups succeed first
      // and the error names tv_log_out.
      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Casts the root to RelativeLayout and throws
      // ClassCastException for any other root type.
      return new ActivitySettingBinding((RelativeLayout) rootView, lineSetAboutUs,
          lineSetAccountSecurity, lineSetCheckUpdates, lineSetFeedback, lineSetPersonalInfo,
          lineSetReset, lineSetXieyi, lineSetXieyi1, lineSetXieyi2, lineSetYinsi, lineSetZhuxiao,
          tvLogOut);
    }
    // id still holds the value from the failed step. The exception therefore reports exactly one
    // missing view, the first in lookup order, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
