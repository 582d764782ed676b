/*
 * Connects the activity_submit_comments layout to typed fields: a RelativeLayout root holding an
 * EditText, a RecyclerView, a YStarView and a TextView. inflate builds the tree and forwards it to
 * bind, which fills every field or throws, so a returned holder always has all four children. bind
 * can also be applied to a tree that was inflated elsewhere.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReviewContent;

  @NonNull
  public final RecyclerView recyclerPostReview;

  @NonNull
  public final YStarView starReview;

  @NonNull
  public final TextView tvSubmitReview;

  /**
   * Only bind calls this, and it does so after checking every child, so each argument is already
   * non-null.
   */
  private ActivitySubmitCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReviewContent, @NonNull RecyclerView recyclerPostReview,
      @NonNull YStarView starReview, @NonNull TextView tvSubmitReview) {
    this.rootView = rootView;
    this.etReviewContent = etReviewContent;
    this.recyclerPostReview = recyclerPostReview;
    this.starReview = starReview;
    this.tvSubmitReview = tvSubmitReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout parameters from
    // its own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root instead of the parent. The
    // root is added by hand below, and that step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_submit_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitCommentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The four children are looked up in order, and the first null jumps past the return with id
    // still naming it. If star_review and tv_submit_review were both missing, only star_review
    // would be reported.
    missingId: {
      id = R.id.et_review_content;
      EditText etReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (etReviewContent == null) {
        break missingId;
      }

      id = R.id.recycler_post_review;
      RecyclerView recyclerPostReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostReview == null) {
        break missingId;
      }

      id = R.id.star_review;
      YStarView starReview = ViewBindings.findChildViewById(rootView, id);
      if (starReview == null) {
        break missingId;
      }

      id = R.id.tv_submit_review;
      TextView tvSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReview == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivitySubmitCommentsBinding((RelativeLayout) rootView, etReviewContent,
          recyclerPostReview, starReview, tvSubmitReview);
    }
    // The numeric id is resolved to its resource name so the exception says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
