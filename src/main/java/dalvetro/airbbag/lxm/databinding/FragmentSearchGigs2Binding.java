/*
 * Gives typed access to the fragment_search_gigs2 layout: an EditText, two ImageViews, a
 * LinearLayout and two RecyclerViews under a LinearLayout root. The inflate overloads build the
 * tree and pass it to bind. bind resolves the six views in a fixed order and hands them to the
 * private constructor. If any one of them is absent, no object is built and the exception names
 * the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, so every public field refers to a view that was found.
 */
public final class FragmentSearchGigs2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final EditText etSearch;

  /**
   * Assigned from a LinearLayout-typed lookup, so the layout must declare history_ll as a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Uses the same R.id.recycler_help constant as FragmentSearchGigsBinding, so both layouts give
   * their list the same id name.
   */
  @NonNull
  public final RecyclerView recyclerHelp;

  @NonNull
  public final RecyclerView recyclerHistory;

  private FragmentSearchGigs2Binding(@NonNull LinearLayout rootView, @NonNull ImageView delIv,
      @NonNull EditText etSearch, @NonNull LinearLayout historyLl, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerHelp, @NonNull RecyclerView recyclerHistory) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.etSearch = etSearch;
    this.historyLl = historyLl;
    this.ivFinish = ivFinish;
    this.recyclerHelp = recyclerHelp;
    this.recyclerHistory = recyclerHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGigs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGigs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When attachToParent
    // is true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_gigs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order del_iv, et_search, history_ll, iv_finish, recycler_help,
   * recycler_history. For example, if history_ll is absent, delIv and etSearch are found first.
   * The block is then left with id equal to R.id.history_ll, and iv_finish and the two lists are
   * never looked up. The root must be a LinearLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSearchGigs2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recycler_help;
      RecyclerView recyclerHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelp == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      return new FragmentSearchGigs2Binding((LinearLayout) rootView, delIv, etSearch, historyLl,
          ivFinish, recyclerHelp, recyclerHistory);
    }
    // Converts the id to a name such as dalvetro.airbbag.lxm:id/history_ll, so the message points
    // at the view in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
