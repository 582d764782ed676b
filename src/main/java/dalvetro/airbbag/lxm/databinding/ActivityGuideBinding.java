/*
 * Binds the activity_guide layout's four ImageViews, a TextView and a ViewPager to typed final
 * fields under a RelativeLayout root. inflate inflates the layout unattached, adds it to a parent
 * when asked, and hands the root to bind. bind resolves the six views and either builds the
 * binding or throws naming the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideFour;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideThree;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final TextView tvStartUsing;

  @NonNull
  public final ViewPager viewPageGuide;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuideFour,
      @NonNull ImageView ivGuideOne, @NonNull ImageView ivGuideThree,
      @NonNull ImageView ivGuideTwo, @NonNull TextView tvStartUsing,
      @NonNull ViewPager viewPageGuide) {
    this.rootView = rootView;
    this.ivGuideFour = ivGuideFour;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
    this.tvStartUsing = tvStartUsing;
    this.viewPageGuide = viewPageGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself, which bind then casts;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, which is alphabetical by id name (four, one, three, two,
    // then tv_start_using and view_page_guide), so if both iv_guide_one and iv_guide_two are
    // absent the exception names iv_guide_one.
    missingId: {
      id = R.id.iv_guide_four;
      ImageView ivGuideFour = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFour == null) {
        break missingId;
      }

      id = R.id.iv_guide_one;
      ImageView ivGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = R.id.iv_guide_three;
      ImageView ivGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = R.id.iv_guide_two;
      ImageView ivGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = R.id.tv_start_using;
      TextView tvStartUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUsing == null) {
        break missingId;
      }

      id = R.id.view_page_guide;
      ViewPager viewPageGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPageGuide == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the RelativeLayout cast throws
      // ClassCastException if the layout's top element has another class.
      return new ActivityGuideBinding((RelativeLayout) rootView, ivGuideFour, ivGuideOne,
          ivGuideThree, ivGuideTwo, tvStartUsing, viewPageGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
