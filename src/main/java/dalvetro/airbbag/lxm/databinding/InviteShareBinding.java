/*
 * Binds the invite_share layout, a LinearLayout root holding seven LinearLayout views plus one
 * ImageView and one TextView, to final fields. The inflate methods create the tree and pass its
 * root to bind, which looks up all nine IDs in field order and either constructs the binding or
 * throws, naming the first missing ID. The instance only keeps these references and never
 * reassigns them.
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

public final class InviteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null because bind constructs the binding only after each of the nine
   * lookups has found its view.
   */
  @NonNull
  public final LinearLayout fb;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qz;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final LinearLayout wb;

  @NonNull
  public final LinearLayout wf;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final ImageView wxShareIv;

  @NonNull
  public final TextView wxShareTv;

  /**
   * Arguments follow field order; the seven parameters after rootView are all LinearLayout, so the
   * argument order at the call in bind is the only thing that maps each view to its field.
   */
  private InviteShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fb,
      @NonNull LinearLayout qq, @NonNull LinearLayout qz, @NonNull LinearLayout text,
      @NonNull LinearLayout wb, @NonNull LinearLayout wf, @NonNull LinearLayout wx,
      @NonNull ImageView wxShareIv, @NonNull TextView wxShareTv) {
    this.rootView = rootView;
    this.fb = fb;
    this.qq = qq;
    this.qz = qz;
    this.text = text;
    this.wb = wb;
    this.wf = wf;
    this.wx = wx;
    this.wxShareIv = wxShareIv;
    this.wxShareTv = wxShareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is the new
    // LinearLayout root that bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteShareBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it pointing at the first missing view; for
    // example, if text and wx are both absent, the lookups stop at text and only text is reported.
    missingId: {
      id = R.id.fb;
      LinearLayout fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qz;
      LinearLayout qz = ViewBindings.findChildViewById(rootView, id);
      if (qz == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wb;
      LinearLayout wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      id = R.id.wf;
      LinearLayout wf = ViewBindings.findChildViewById(rootView, id);
      if (wf == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_share_iv;
      ImageView wxShareIv = ViewBindings.findChildViewById(rootView, id);
      if (wxShareIv == null) {
        break missingId;
      }

      id = R.id.wx_share_tv;
      TextView wxShareTv = ViewBindings.findChildViewById(rootView, id);
      if (wxShareTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new InviteShareBinding((LinearLayout) rootView, fb, qq, qz, text, wb, wf, wx,
          wxShareIv, wxShareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
