/*
 * Binds the activity_close_account2 layout, a LinearLayout root holding three text views, three
 * check boxes, a feedback EditText and two containers, showOne and showTwo. Instances come only
 * through bind, reached directly or by way of inflate. bind checks all ten required children in a
 * fixed order and throws on the first missing one, so a returned binding has every field set and
 * non-null. The binding holds views only; which box is checked or what was typed is read from the
 * views themselves.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCloseAccount2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppCompatCheckBox checkOne;

  @NonNull
  public final AppCompatCheckBox checkThree;

  @NonNull
  public final AppCompatCheckBox checkTwo;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView ok;

  @NonNull
  public final LinearLayout showOne;

  /**
   * showOne and showTwo have different types, LinearLayout and RelativeLayout, so changing either
   * container's type in the layout means changing its field and lookup here too.
   */
  @NonNull
  public final RelativeLayout showTwo;

  @NonNull
  public final TextView title;

  private ActivityCloseAccount2Binding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull AppCompatCheckBox checkOne, @NonNull AppCompatCheckBox checkThree,
      @NonNull AppCompatCheckBox checkTwo, @NonNull EditText etFeedBack, @NonNull TextView next,
      @NonNull TextView ok, @NonNull LinearLayout showOne, @NonNull RelativeLayout showTwo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkOne = checkOne;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.etFeedBack = etFeedBack;
    this.next = next;
    this.ok = ok;
    this.showOne = showOne;
    this.showTwo = showTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_close_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccount2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, check_one then check_three then check_two, not the order the
    // names suggest; with both check_two and check_three missing, check_three is the one reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_one;
      AppCompatCheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.check_three;
      AppCompatCheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
      if (checkThree == null) {
        break missingId;
      }

      id = R.id.check_two;
      AppCompatCheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.show_one;
      LinearLayout showOne = ViewBindings.findChildViewById(rootView, id);
      if (showOne == null) {
        break missingId;
      }

      id = R.id.show_two;
      RelativeLayout showTwo = ViewBindings.findChildViewById(rootView, id);
      if (showTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCloseAccount2Binding((LinearLayout) rootView, back, checkOne, checkThree,
          checkTwo, etFeedBack, next, ok, showOne, showTwo, title);
    }
    // The failing ID is turned into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
