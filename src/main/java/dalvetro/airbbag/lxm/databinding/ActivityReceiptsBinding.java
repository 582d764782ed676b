/*
 * Binds the receipts layout to typed fields for seven views under a LinearLayout root. These are a
 * RelativeLayout with an ImageView, three RecyclerViews and two TextViews. inflate creates the
 * tree and passes it to bind. bind searches for each id in a set order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReceiptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout jzVideo;

  @NonNull
  public final ImageView jzVideoImg;

  @NonNull
  public final RecyclerView recyclerReceipts;

  @NonNull
  public final RecyclerView recyclerSeeReceipts;

  @NonNull
  public final RecyclerView recyclerSeeReceipts2;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvSubmitReceipt;

  /**
   * Private, so instances exist only through bind, after each of the seven lookups has returned a
   * view.
   */
  private ActivityReceiptsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout jzVideo,
      @NonNull ImageView jzVideoImg, @NonNull RecyclerView recyclerReceipts,
      @NonNull RecyclerView recyclerSeeReceipts, @NonNull RecyclerView recyclerSeeReceipts2,
      @NonNull TextView tvReceipt, @NonNull TextView tvSubmitReceipt) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.jzVideoImg = jzVideoImg;
    this.recyclerReceipts = recyclerReceipts;
    this.recyclerSeeReceipts = recyclerSeeReceipts;
    this.recyclerSeeReceipts2 = recyclerSeeReceipts2;
    this.tvReceipt = tvReceipt;
    this.tvSubmitReceipt = tvSubmitReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, and not the parent, is what bind receives.
    // Passing the parent still gives the root layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_receipts, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // jz_video is looked up as a RelativeLayout; a view of another class under this id fails
      // with ClassCastException at this assignment.
      id = R.id.jz_video;
      RelativeLayout jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.jz_video_img;
      ImageView jzVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (jzVideoImg == null) {
        break missingId;
      }

      id = R.id.recycler_receipts;
      RecyclerView recyclerReceipts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReceipts == null) {
        break missingId;
      }

      id = R.id.recycler_see_receipts;
      RecyclerView recyclerSeeReceipts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeeReceipts == null) {
        break missingId;
      }

      // recycler_see_receipts2 is a separate id from recycler_see_receipts and is required on its
      // own. A layout with only one of the two fails here or at the lookup above.
      id = R.id.recycler_see_receipts2;
      RecyclerView recyclerSeeReceipts2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeeReceipts2 == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_submit_receipt;
      TextView tvSubmitReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReceipt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException after the lookups succeed.
      return new ActivityReceiptsBinding((LinearLayout) rootView, jzVideo, jzVideoImg,
          recyclerReceipts, recyclerSeeReceipts, recyclerSeeReceipts2, tvReceipt, tvSubmitReceipt);
    }
    // For example, when both tv_receipt and tv_submit_receipt are missing, the message ends in
    // ":id/tv_receipt" because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
