/*
 * Holds the my-rating layout's LinearLayout root and six required child views: a head image, an
 * ExperienceProgress and four TextViews. The inflate overloads build the view tree and pass it to
 * bind, which looks each child up by ID and only constructs an instance when all six are present,
 * so a binding never carries a null view. bind can also wrap a tree that was inflated elsewhere.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.rating.ExperienceProgress;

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

/**
 * A view binding class for the layout `activity_my_rating.xml`.
 */
public final class ActivityMyRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding field for view with ID `R.id.iv_rating_head`
   */
  @NonNull
  public final ImageView ivRatingHead;

  /**
   * View binding field for view with ID `R.id.pro_vip`
   */
  @NonNull
  public final ExperienceProgress proVip;

  /**
   * View binding field for view with ID `R.id.tv_class_lv`
   */
  @NonNull
  public final TextView tvClassLv;

  /**
   * View binding field for view with ID `R.id.tv_current_level`
   */
  @NonNull
  public final TextView tvCurrentLevel;

  /**
   * View binding field for view with ID `R.id.tv_left_experience`
   */
  @NonNull
  public final TextView tvLeftExperience;

  /**
   * View binding field for view with ID `R.id.tv_rating_name`
   */
  @NonNull
  public final TextView tvRatingName;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityMyRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRatingHead,
      @NonNull ExperienceProgress proVip, @NonNull TextView tvClassLv,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvLeftExperience,
      @NonNull TextView tvRatingName) {
    this.rootView = rootView;
    this.ivRatingHead = ivRatingHead;
    this.proVip = proVip;
    this.tvClassLv = tvClassLv;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLeftExperience = tvLeftExperience;
    this.tvRatingName = tvRatingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens through addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. For
    // example, if pro_vip and tv_class_lv are both absent, checking stops at pro_vip and only that
    // name is reported.
    missingId: {
      id = R.id.iv_rating_head;
      ImageView ivRatingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingHead == null) {
        break missingId;
      }

      id = R.id.pro_vip;
      ExperienceProgress proVip = ViewBindings.findChildViewById(rootView, id);
      if (proVip == null) {
        break missingId;
      }

      id = R.id.tv_class_lv;
      TextView tvClassLv = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLv == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_left_experience;
      TextView tvLeftExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftExperience == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityMyRatingBinding((LinearLayout) rootView, ivRatingHead, proVip, tvClassLv,
          tvCurrentLevel, tvLeftExperience, tvRatingName);
    }
    // Only reached through a break; the numeric id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
