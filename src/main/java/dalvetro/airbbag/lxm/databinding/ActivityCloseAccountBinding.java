/*
 * Binds the activity_close_account layout, a LinearLayout root holding a CountdownButton from the
 * app's own view package, a VerificationCodeView from a library, and a TextView. Both inflate
 * overloads end in bind, which finds each child by ID and throws a NullPointerException naming the
 * first one missing, so a returned binding has all three fields set.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.view.CountdownButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;

public final class ActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownButton countdownbutton;

  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final TextView next;

  private ActivityCloseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownButton countdownbutton, @NonNull VerificationCodeView icv,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.countdownbutton = countdownbutton;
    this.icv = icv;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    int id;
    // countdownbutton is checked first, then icv, then next; the message names the first of these
    // that is absent.
    missingId: {
      id = R.id.countdownbutton;
      CountdownButton countdownbutton = ViewBindings.findChildViewById(rootView, id);
      if (countdownbutton == null) {
        break missingId;
      }

      id = R.id.icv;
      VerificationCodeView icv = ViewBindings.findChildViewById(rootView, id);
      if (icv == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCloseAccountBinding((LinearLayout) rootView, countdownbutton, icv, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
