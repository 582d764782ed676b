/*
 * Holds typed references to the views of the activity_report layout: an EditText, a RecyclerView,
 * a Spinner and a TextView beneath a LinearLayout root. Both inflate overloads build the tree and
 * funnel it into bind. bind resolves the four children in a fixed order and constructs the holder
 * only when every one is present; otherwise it throws, naming the first id it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView recyclerReportPhoto;

  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final TextView tvSubmitImg;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etReportContent,
      @NonNull RecyclerView recyclerReportPhoto, @NonNull Spinner spinnerReportType,
      @NonNull TextView tvSubmitImg) {
    this.rootView = rootView;
    this.etReportContent = etReportContent;
    this.recyclerReportPhoto = recyclerReportPhoto;
    this.spinnerReportType = spinnerReportType;
    this.tvSubmitImg = tvSubmitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, skipping the
    // constructor. For example, if spinner_report_type is absent, the checks stop there and the
    // error names it even if tv_submit_img is also missing.
    missingId: {
      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.recycler_report_photo;
      RecyclerView recyclerReportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReportPhoto == null) {
        break missingId;
      }

      id = R.id.spinner_report_type;
      Spinner spinnerReportType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportType == null) {
        break missingId;
      }

      id = R.id.tv_submit_img;
      TextView tvSubmitImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, etReportContent,
          recyclerReportPhoto, spinnerReportType, tvSubmitImg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
