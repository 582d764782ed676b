/*
 * Binds the logistics details layout: a LinearLayout root with ten required children, namely one
 * ImageView, one RelativeLayout, one RecyclerView and seven TextViews. Inflation and binding of an
 * existing view both route through bind. bind looks up the ten children one after another in a
 * fixed order. If all are present it builds the object; if not, it stops at the first absent child
 * and throws, naming that child's id. Fields are final, set once, and describe one inflated tree.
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

public final class ActivityLogisticsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type; the ten public fields below are all
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RelativeLayout rlLogistics;

  /**
   * The only list in this layout; the other children are single views.
   */
  @NonNull
  public final RecyclerView rvLogistics;

  /**
   * The seven TextViews that follow are grouped together in the constructor and in bind, which
   * look them up in this declaration order.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsPhone;

  /**
   * Private, with arguments in lookup order. It performs no checks, because bind passes only views
   * it has already confirmed non-null.
   */
  private ActivityLogisticsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull RelativeLayout rlLogistics, @NonNull RecyclerView rvLogistics,
      @NonNull TextView tvDate, @NonNull TextView tvInfo, @NonNull TextView tvLogisticsAddress,
      @NonNull TextView tvLogisticsCompany, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvLogisticsPhone) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.rlLogistics = rlLogistics;
    this.rvLogistics = rvLogistics;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsPhone = tvLogisticsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since attachToRoot is false; a null
    // parent is accepted.
    View root = inflater.inflate(R.layout.activity_logistics_details, parent, false);
    // With attachToParent true and a null parent, addView throws, so callers attaching must pass a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup records its id and breaks out of the block, so the throw below always has
    // id assigned, and the constructor call is skipped.
    missingId: {
      // The search order is fixed. For example, if both iv_new and tv_logistics_phone were absent,
      // only iv_new would be reported, because lookup stops at the first failure.
      ImageView ivNew = ViewBindings.findChildViewById(rootView, R.id.iv_new);
      if (ivNew == null) {
        id = R.id.iv_new;
        break missingId;
      }

      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, R.id.rl_logistics);
      if (rlLogistics == null) {
        id = R.id.rl_logistics;
        break missingId;
      }

      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, R.id.rv_logistics);
      if (rvLogistics == null) {
        id = R.id.rv_logistics;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        id = R.id.tv_info;
        break missingId;
      }

      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, R.id.tv_logistics_address);
      if (tvLogisticsAddress == null) {
        id = R.id.tv_logistics_address;
        break missingId;
      }

      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, R.id.tv_logistics_company);
      if (tvLogisticsCompany == null) {
        id = R.id.tv_logistics_company;
        break missingId;
      }

      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, R.id.tv_logistics_name);
      if (tvLogisticsName == null) {
        id = R.id.tv_logistics_name;
        break missingId;
      }

      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, R.id.tv_logistics_number);
      if (tvLogisticsNumber == null) {
        id = R.id.tv_logistics_number;
        break missingId;
      }

      TextView tvLogisticsPhone = ViewBindings.findChildViewById(rootView, R.id.tv_logistics_phone);
      if (tvLogisticsPhone == null) {
        id = R.id.tv_logistics_phone;
        break missingId;
      }

      // Runs only after all ten children were found. It casts the root to LinearLayout, which
      // throws ClassCastException if the layout root has another type.
      return new ActivityLogisticsDetailsBinding((LinearLayout) rootView, ivNew, rlLogistics,
          rvLogistics, tvDate, tvInfo, tvLogisticsAddress, tvLogisticsCompany, tvLogisticsName,
          tvLogisticsNumber, tvLogisticsPhone);
    }
    // getResourceName gives the full name ending in id/ followed by the entry, such as id/tv_date,
    // which makes the message readable. It does not print the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
