/*
 * Gives typed access to the fragment_search_history layout: two ImageViews, a RelativeLayout and
 * two TagFlowLayouts from the com.zhy.view.flowlayout library, under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind. bind resolves all five views in a fixed
 * order before calling the private constructor. A missing view makes bind throw with that view's
 * resource name, and no object is returned.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Only bind can create an instance, so every public field holds a view that was found.
 */
public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final ImageView ivSearchPaged;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * Like tagHotFlowLayout, its type comes from the com.zhy.view.flowlayout library; bind requires
   * it just as it requires the framework views.
   */
  @NonNull
  public final TagFlowLayout tagHistoryFlowLayout;

  @NonNull
  public final TagFlowLayout tagHotFlowLayout;

  private FragmentSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelHistory, @NonNull ImageView ivSearchPaged,
      @NonNull RelativeLayout rlHistory, @NonNull TagFlowLayout tagHistoryFlowLayout,
      @NonNull TagFlowLayout tagHotFlowLayout) {
    this.rootView = rootView;
    this.ivDelHistory = ivDelHistory;
    this.ivSearchPaged = ivSearchPaged;
    this.rlHistory = rlHistory;
    this.tagHistoryFlowLayout = tagHistoryFlowLayout;
    this.tagHotFlowLayout = tagHotFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind, and parent only
    // supplies layout params. Attachment is done afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order iv_del_history, iv_search_paged, rl_history,
   * tag_history_flow_layout, tag_hot_flow_layout. For example, if only tag_hot_flow_layout is
   * absent, the first four are found and then discarded. The block is left with id equal to
   * R.id.tag_hot_flow_layout, and the exception names it. The root must be a LinearLayout for the
   * final cast.
   */
  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_del_history;
      ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_paged;
      ImageView ivSearchPaged = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPaged == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tag_history_flow_layout;
      TagFlowLayout tagHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.tag_hot_flow_layout;
      TagFlowLayout tagHotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagHotFlowLayout == null) {
        break missingId;
      }

      return new FragmentSearchHistoryBinding((LinearLayout) rootView, ivDelHistory, ivSearchPaged,
          rlHistory, tagHistoryFlowLayout, tagHotFlowLayout);
    }
    // Produces a name such as dalvetro.airbbag.lxm:id/rl_history from the numeric id, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
