/*
 * Binds the dialog_again layout, a RelativeLayout root containing one LinearLayout and three
 * TextViews, to typed fields. inflate creates the tree from the layout and defers to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id that was not found.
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

public final class DialogAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lrAnniu;

  @NonNull
  public final TextView tvAirbbagAgreement;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSeePolicy;

  private DialogAgainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lrAnniu,
      @NonNull TextView tvAirbbagAgreement, @NonNull TextView tvQuit,
      @NonNull TextView tvSeePolicy) {
    this.rootView = rootView;
    this.lrAnniu = lrAnniu;
    this.tvAirbbagAgreement = tvAirbbagAgreement;
    this.tvQuit = tvQuit;
    this.tvSeePolicy = tvSeePolicy;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all four views exist. Example: if lr_anniu is found but tv_airbbag_agreement is not, id
    // still holds tv_airbbag_agreement when the block is left, and tv_quit is never searched.
    missingId: {
      id = R.id.lr_anniu;
      LinearLayout lrAnniu = ViewBindings.findChildViewById(rootView, id);
      if (lrAnniu == null) {
        break missingId;
      }

      id = R.id.tv_airbbag_agreement;
      TextView tvAirbbagAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAirbbagAgreement == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_see_policy;
      TextView tvSeePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePolicy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new DialogAgainBinding((RelativeLayout) rootView, lrAnniu, tvAirbbagAgreement, tvQuit,
          tvSeePolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
