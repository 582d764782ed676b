/*
 * Wraps the activity_user_speak2 layout and exposes twenty-four of its views plus the root
 * LinearLayout as final fields. The fields form five groups named one to five, each holding a
 * YStarView, a TextView and a LinearLayout, plus rv, strtAll, strtAllContent and usStr1 to usStr6.
 * The inflate overloads build the tree and pass it to bind, which finds every child by ID and
 * constructs the binding only when none is missing. The IDs are the same ones
 * ActivityUserSpeakBinding reads, but here they are resolved inside a different layout resource.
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

public final class ActivityUserSpeak2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows the interface's View to
   * LinearLayout so callers need no cast.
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
   * The argument order must match the call in bind exactly. Most parameters share the TextView or
   * LinearLayout type, so swapping two of them would still compile but would point fields at the
   * wrong views.
   */
  private ActivityUserSpeak2Binding(@NonNull LinearLayout rootView, @NonNull YStarView five,
      @NonNull TextView fiveText, @NonNull LinearLayout fivell, @NonNull YStarView four,
      @NonNull TextView fourText, @NonNull LinearLayout fourll, @NonNull YStarView one,
      @NonNull TextView oneText, @NonNull LinearLayout onell, @NonNull RecyclerView rv,
      @NonNull TextView strtAll, @NonNull TextView strtAllContent, @NonNull YStarView three,
      @NonNull TextView threeText, @NonNull LinearLayout threell, @NonNull YStarView two,
      @NonNull TextView twoText, @NonNull LinearLayout twoll, @NonNull TextView usStr1,
      @NonNull TextView usStr2, @NonNull TextView usStr3, @NonNull TextView usStr4,
      @NonNull TextView usStr5, @NonNull TextView usStr6) {
    // Each view is stored once here, and every field is final, so the binding keeps pointing at
    // the tree given to bind for its whole life.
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
  public static ActivityUserSpeak2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpeak2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not parent,
    // which is what bind must receive. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_user_speak2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout holding all twenty-four IDs.
   * Each lookup searches under rootView and yields null when the ID is absent, which is what the
   * checks below test.
   */
  @NonNull
  public static ActivityUserSpeak2Binding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required view that is missing.
    int id;
    // Lookups run alphabetically by ID name (five, five_text, fivell, four, and so on through
    // us_str6), not in numeric order. So with both one and two absent, the error names one,
    // because its check comes first; every failed check breaks past the return to the throw.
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

      // The six usStr TextViews are checked last, so a missing one is reported only when every
      // view before it was found.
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

      // The cast requires the layout's top view to be a LinearLayout, else ClassCastException. The
      // arguments follow the constructor's parameter list position for position.
      return new ActivityUserSpeak2Binding((LinearLayout) rootView, five, fiveText, fivell, four,
          fourText, fourll, one, oneText, onell, rv, strtAll, strtAllContent, three, threeText,
          threell, two, twoText, twoll, usStr1, usStr2, usStr3, usStr4, usStr5, usStr6);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName turns it
    // into the package:id/name form for the message, for example package:id/us_str3 when us_str3
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
