/*
 * Binds the eva_layout layout. Under a RelativeLayout root it finds an ImageView with ID
 * iv_close_stars, a text view with ID quhaop and the app's YStarView with ID ystart. The inflate
 * overloads create the tree and delegate to bind, which resolves the three IDs in that order. The
 * binding is built only when all three are found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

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

public final class EvaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseStars;

  @NonNull
  public final TextView quhaop;

  /**
   * YStarView is this app's own view class; the layout's ystart entry must be that class for the
   * typed lookup to assign it.
   */
  @NonNull
  public final YStarView ystart;

  private EvaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseStars,
      @NonNull TextView quhaop, @NonNull YStarView ystart) {
    this.rootView = rootView;
    this.ivCloseStars = ivCloseStars;
    this.quhaop = quhaop;
    this.ystart = ystart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eva_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If quhaop is missing, for example, the break leaves id on
    // that ID, ystart is never searched, and the exception names quhaop.
    missingId: {
      id = R.id.iv_close_stars;
      ImageView ivCloseStars = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStars == null) {
        break missingId;
      }

      id = R.id.quhaop;
      TextView quhaop = ViewBindings.findChildViewById(rootView, id);
      if (quhaop == null) {
        break missingId;
      }

      id = R.id.ystart;
      YStarView ystart = ViewBindings.findChildViewById(rootView, id);
      if (ystart == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new EvaLayoutBinding((RelativeLayout) rootView, ivCloseStars, quhaop, ystart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
