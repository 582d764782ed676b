/*
 * Ties the activity_store_ratings layout to typed references: a RelativeLayout root and fourteen
 * children. The children are one RecyclerView, five RelativeLayouts, six YStarView views and two
 * TextViews. Both inflate methods create the view tree and hand it to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves each child by id and passes them all to the private
 * constructor. Either every reference is found or no holder is built, so no field of a built
 * holder is null.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoreRatingsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final RelativeLayout rlFiveRating;

  @NonNull
  public final RelativeLayout rlFourRating;

  @NonNull
  public final RelativeLayout rlOneRating;

  @NonNull
  public final RelativeLayout rlThreeRating;

  @NonNull
  public final RelativeLayout rlTwoRating;

  @NonNull
  public final YStarView starLevel;

  @NonNull
  public final TextView tvRatingAll;

  @NonNull
  public final TextView tvStarLevel;

  @NonNull
  public final YStarView ystarFive;

  @NonNull
  public final YStarView ystarFour;

  @NonNull
  public final YStarView ystarOne;

  @NonNull
  public final YStarView ystarThree;

  @NonNull
  public final YStarView ystarTwo;

  /**
   * Arguments must come in the order bind passes them. Five share the RelativeLayout type and six
   * share YStarView, so swapping two of them would still compile and would silently cross the
   * references.
   */
  private ActivityStoreRatingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerRating, @NonNull RelativeLayout rlFiveRating,
      @NonNull RelativeLayout rlFourRating, @NonNull RelativeLayout rlOneRating,
      @NonNull RelativeLayout rlThreeRating, @NonNull RelativeLayout rlTwoRating,
      @NonNull YStarView starLevel, @NonNull TextView tvRatingAll, @NonNull TextView tvStarLevel,
      @NonNull YStarView ystarFive, @NonNull YStarView ystarFour, @NonNull YStarView ystarOne,
      @NonNull YStarView ystarThree, @NonNull YStarView ystarTwo) {
    this.rootView = rootView;
    this.recyclerRating = recyclerRating;
    this.rlFiveRating = rlFiveRating;
    this.rlFourRating = rlFourRating;
    this.rlOneRating = rlOneRating;
    this.rlThreeRating = rlThreeRating;
    this.rlTwoRating = rlTwoRating;
    this.starLevel = starLevel;
    this.tvRatingAll = tvRatingAll;
    this.tvStarLevel = tvStarLevel;
    this.ystarFive = ystarFive;
    this.ystarFour = ystarFour;
    this.ystarOne = ystarOne;
    this.ystarThree = ystarThree;
    this.ystarTwo = ystarTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, while the parent
    // still shapes its layout parameters. When attachToParent is true, parent must be non-null
    // because the root is added to it below.
    View root = inflater.inflate(R.layout.activity_store_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRatingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup is tried in turn, and the first null jumps past the return with id still set to
    // that child. For example, if rl_four_rating and ystar_two are both missing, the message names
    // rl_four_rating, and ystar_two is only reported once that one is present.
    missingId: {
      id = R.id.recycler_rating;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type on assignment. A view with this id but of another class therefore fails with
      // ClassCastException instead of a null.
      RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRating == null) {
        break missingId;
      }

      id = R.id.rl_five_rating;
      RelativeLayout rlFiveRating = ViewBindings.findChildViewById(rootView, id);
      if (rlFiveRating == null) {
        break missingId;
      }

      id = R.id.rl_four_rating;
      RelativeLayout rlFourRating = ViewBindings.findChildViewById(rootView, id);
      if (rlFourRating == null) {
        break missingId;
      }

      id = R.id.rl_one_rating;
      RelativeLayout rlOneRating = ViewBindings.findChildViewById(rootView, id);
      if (rlOneRating == null) {
        break missingId;
      }

      id = R.id.rl_three_rating;
      RelativeLayout rlThreeRating = ViewBindings.findChildViewById(rootView, id);
      if (rlThreeRating == null) {
        break missingId;
      }

      id = R.id.rl_two_rating;
      RelativeLayout rlTwoRating = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoRating == null) {
        break missingId;
      }

      id = R.id.star_level;
      YStarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      id = R.id.tv_rating_all;
      TextView tvRatingAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAll == null) {
        break missingId;
      }

      id = R.id.tv_star_level;
      TextView tvStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLevel == null) {
        break missingId;
      }

      id = R.id.ystar_five;
      YStarView ystarFive = ViewBindings.findChildViewById(rootView, id);
      if (ystarFive == null) {
        break missingId;
      }

      id = R.id.ystar_four;
      YStarView ystarFour = ViewBindings.findChildViewById(rootView, id);
      if (ystarFour == null) {
        break missingId;
      }

      id = R.id.ystar_one;
      YStarView ystarOne = ViewBindings.findChildViewById(rootView, id);
      if (ystarOne == null) {
        break missingId;
      }

      id = R.id.ystar_three;
      YStarView ystarThree = ViewBindings.findChildViewById(rootView, id);
      if (ystarThree == null) {
        break missingId;
      }

      id = R.id.ystar_two;
      YStarView ystarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ystarTwo == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here. The cast requires the given root to be a
      // RelativeLayout, and any other type throws ClassCastException.
      return new ActivityStoreRatingsBinding((RelativeLayout) rootView, recyclerRating,
          rlFiveRating, rlFourRating, rlOneRating, rlThreeRating, rlTwoRating, starLevel,
          tvRatingAll, tvStarLevel, ystarFive, ystarFour, ystarOne, ystarThree, ystarTwo);
    }
    // The numeric id is turned into its resource name so the exception names the missing child
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
