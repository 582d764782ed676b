/*
 * Wraps the activity_user_speak layout and exposes twenty-four of its views plus the root
 * LinearLayout as final fields. Five groups named one to five each hold a YStarView, a TextView
 * and a LinearLayout; rv, strtAll, strtAllContent and usStr1 to usStr6 complete the set. The
 * inflate overloads create the tree and hand it to bind, which finds every child by ID and
 * constructs the binding only when all are present. ActivityUserSpeak2Binding reads the same IDs
 * from a different layout, so the two classes must be changed together if a shared view is added
 * or removed.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserSpeakBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which narrows the return type from View to LinearLayout
   * so callers can skip a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YStarView five;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final LinearLayout fivell;

  @NonNull
  public final YStarView four;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final LinearLayout fourll;

  @NonNull
  public final YStarView one;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final LinearLayout onell;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView strtAll;

  @NonNull
  public final TextView strtAllContent;

  @NonNull
  public final YStarView three;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final LinearLayout threell;

  @NonNull
  public final YStarView two;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final LinearLayout twoll;

  @NonNull
  public final TextView usStr1;

  @NonNull
  public final TextView usStr2;

  @NonNull
  public final TextView usStr3;

  @NonNull
  public final TextView usStr4;

  @NonNull
  public final TextView usStr5;

  @NonNull
  public final TextView usStr6;

  /**
   * The position of each argument must line up with the call in bind. Many parameters are TextView
   * or LinearLayout, so a swap would compile silently and bind fields to the wrong views.
   */
  private ActivityUserSpeakBinding(@NonNull LinearLayout rootView, @NonNull YStarView five,
      @NonNull TextView fiveText, @NonNull LinearLayout fivell, @NonNull YStarView four,
      @NonNull TextView fourText, @NonNull LinearLayout fourll, @NonNull YStarView one,
      @NonNull TextView oneText, @NonNull LinearLayout onell, @NonNull RecyclerView rv,
      @NonNull TextView strtAll, @NonNull TextView strtAllContent, @NonNull YStarView three,
      @NonNull TextView threeText, @NonNull LinearLayout threell, @NonNull YStarView two,
      @NonNull TextView twoText, @NonNull LinearLayout twoll, @NonNull TextView usStr1,
      @NonNull TextView usStr2, @NonNull TextView usStr3, @NonNull TextView usStr4,
      @NonNull TextView usStr5, @NonNull TextView usStr6) {
    // All fields are final and set once here, so a binding always refers to the exact views found
    // in the tree passed to bind.
    this.rootView = rootView;
    this.five = five;
    this.fiveText = fiveText;
    this.fivell = fivell;
    this.four = four;
    this.fourText = fourText;
    this.fourll = fourll;
    this.one = one;
    this.oneText = oneText;
    this.onell = onell;
    this.rv = rv;
    this.strtAll = strtAll;
    this.strtAllContent = strtAllContent;
    this.three = three;
    this.threeText = threeText;
    this.threell = threell;
    this.two = two;
    this.twoText = twoText;
    this.twoll = twoll;
    this.usStr1 = usStr1;
    this.usStr2 = usStr2;
    this.usStr3 = usStr3;
    this.usStr4 = usStr4;
    this.usStr5 = usStr5;
    this.usStr6 = usStr6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind requires. A true attachToParent calls addView on parent directly, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_user_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with a LinearLayout root containing all twenty-four IDs.
   * Each lookup searches below rootView and returns null when an ID is not found, which the checks
   * below detect.
   */
  @NonNull
  public static ActivityUserSpeakBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required view that is missing.
    int id;
    // The checks go alphabetically by ID name, so the group order is five, four, one, three, two.
    // If three and one are both missing, one is reported because its check runs earlier, and the
    // first failure skips the remaining lookups.
    missingId: {
      YStarView five = ViewBindings.findChildViewById(rootView, R.id.five);
      if (five == null) {
        id = R.id.five;
        break missingId;
      }

      TextView fiveText = ViewBindings.findChildViewById(rootView, R.id.five_text);
      if (fiveText == null) {
        id = R.id.five_text;
        break missingId;
      }

      LinearLayout fivell = ViewBindings.findChildViewById(rootView, R.id.fivell);
      if (fivell == null) {
        id = R.id.fivell;
        break missingId;
      }

      YStarView four = ViewBindings.findChildViewById(rootView, R.id.four);
      if (four == null) {
        id = R.id.four;
        break missingId;
      }

      TextView fourText = ViewBindings.findChildViewById(rootView, R.id.four_text);
      if (fourText == null) {
        id = R.id.four_text;
        break missingId;
      }

      LinearLayout fourll = ViewBindings.findChildViewById(rootView, R.id.fourll);
      if (fourll == null) {
        id = R.id.fourll;
        break missingId;
      }

      YStarView one = ViewBindings.findChildViewById(rootView, R.id.one);
      if (one == null) {
        id = R.id.one;
        break missingId;
      }

      TextView oneText = ViewBindings.findChildViewById(rootView, R.id.one_text);
      if (oneText == null) {
        id = R.id.one_text;
        break missingId;
      }

      LinearLayout onell = ViewBindings.findChildViewById(rootView, R.id.onell);
      if (onell == null) {
        id = R.id.onell;
        break missingId;
      }

      // rv is the only RecyclerView bound here; it is checked after the one group and before
      // strt_all, following the alphabetical order.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView strtAll = ViewBindings.findChildViewById(rootView, R.id.strt_all);
      if (strtAll == null) {
        id = R.id.strt_all;
        break missingId;
      }

      TextView strtAllContent = ViewBindings.findChildViewById(rootView, R.id.strt_all_content);
      if (strtAllContent == null) {
        id = R.id.strt_all_content;
        break missingId;
      }

      YStarView three = ViewBindings.findChildViewById(rootView, R.id.three);
      if (three == null) {
        id = R.id.three;
        break missingId;
      }

      TextView threeText = ViewBindings.findChildViewById(rootView, R.id.three_text);
      if (threeText == null) {
        id = R.id.three_text;
        break missingId;
      }

      LinearLayout threell = ViewBindings.findChildViewById(rootView, R.id.threell);
      if (threell == null) {
        id = R.id.threell;
        break missingId;
      }

      YStarView two = ViewBindings.findChildViewById(rootView, R.id.two);
      if (two == null) {
        id = R.id.two;
        break missingId;
      }

      TextView twoText = ViewBindings.findChildViewById(rootView, R.id.two_text);
      if (twoText == null) {
        id = R.id.two_text;
        break missingId;
      }

      LinearLayout twoll = ViewBindings.findChildViewById(rootView, R.id.twoll);
      if (twoll == null) {
        id = R.id.twoll;
        break missingId;
      }

      // The usStr TextViews are checked last, so one of them is named in an error only when all
      // the other twenty-two lookups succeeded.
      TextView usStr1 = ViewBindings.findChildViewById(rootView, R.id.us_str1);
      if (usStr1 == null) {
        id = R.id.us_str1;
        break missingId;
      }

      TextView usStr2 = ViewBindings.findChildViewById(rootView, R.id.us_str2);
      if (usStr2 == null) {
        id = R.id.us_str2;
        break missingId;
      }

      TextView usStr3 = ViewBindings.findChildViewById(rootView, R.id.us_str3);
      if (usStr3 == null) {
        id = R.id.us_str3;
        break missingId;
      }

      TextView usStr4 = ViewBindings.findChildViewById(rootView, R.id.us_str4);
      if (usStr4 == null) {
        id = R.id.us_str4;
        break missingId;
      }

      TextView usStr5 = ViewBindings.findChildViewById(rootView, R.id.us_str5);
      if (usStr5 == null) {
        id = R.id.us_str5;
        break missingId;
      }

      TextView usStr6 = ViewBindings.findChildViewById(rootView, R.id.us_str6);
      if (usStr6 == null) {
        id = R.id.us_str6;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // mirror the constructor's parameter order one to one.
      return new ActivityUserSpeakBinding((LinearLayout) rootView, five, fiveText, fivell, four,
          fourText, fourll, one, oneText, onell, rv, strtAll, strtAllContent, three, threeText,
          threell, two, twoText, twoll, usStr1, usStr2, usStr3, usStr4, usStr5, usStr6);
    }
    // Reached only after a break, with id set to the first missing ID. getResourceName expands it
    // into package:id/name form for the message; a layout lacking five_text would report
    // package:id/five_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
