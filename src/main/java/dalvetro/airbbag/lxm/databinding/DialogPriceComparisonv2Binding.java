/*
 * Binds the dialog_price_comparisonv2 layout, whose root is a LinearLayoutCompat, to typed fields
 * for an AAChartView, two RelativeLayouts, an ImageView and two TextViews. Callers obtain an
 * instance from inflate, which inflates the layout and forwards the root to bind, or call bind
 * directly on an existing root. bind resolves the six children one after another, and the
 * constructor runs only if none is missing. The first absent id ends binding with a
 * NullPointerException naming it, so no partly filled binding can exist.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator.AAChartView;
import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the same LinearLayoutCompat each time, the one that inflate attaches when asked.
 */
public final class DialogPriceComparisonv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final TextView mShowTv;

  @NonNull
  public final RelativeLayout rlBarStart;

  @NonNull
  public final TextView tvTitle;

  private DialogPriceComparisonv2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AAChartView aaChartView, @NonNull RelativeLayout brRl, @NonNull ImageView ivBarLeft,
      @NonNull TextView mShowTv, @NonNull RelativeLayout rlBarStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.brRl = brRl;
    this.ivBarLeft = ivBarLeft;
    this.mShowTv = mShowTv;
    this.rlBarStart = rlBarStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceComparisonv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceComparisonv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_price_comparisonv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceComparisonv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of checks is aa_chart_view, br_rl, iv_bar_left, mShowTv, rl_bar_start, tv_title;
    // when several are missing, only the earliest in this order appears in the message.
    missingId: {
      id = R.id.aa_chart_view;
      // The id must belong to an AAChartView or a subclass; because the lookup is generic, a view
      // of another type under this id causes a ClassCastException here, not the missing-view
      // error.
      AAChartView aaChartView = ViewBindings.findChildViewById(rootView, id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_bar_left;
      ImageView ivBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeft == null) {
        break missingId;
      }

      id = R.id.mShowTv;
      TextView mShowTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowTv == null) {
        break missingId;
      }

      id = R.id.rl_bar_start;
      RelativeLayout rlBarStart = ViewBindings.findChildViewById(rootView, id);
      if (rlBarStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of another type makes this cast throw even
      // after all six lookups succeed.
      return new DialogPriceComparisonv2Binding((LinearLayoutCompat) rootView, aaChartView, brRl,
          ivBarLeft, mShowTv, rlBarStart, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
