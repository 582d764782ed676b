/*
 * Binds the activity_system_informs layout to a LinearLayout root and eleven children: eight
 * TextViews, one LinearLayout, one RecyclerView and one SmartRefreshLayout from the scwang smart
 * refresh library. The inflate methods create the tree and pass it to bind, which resolves every
 * child by id in a fixed order. The private constructor is called only once all eleven children
 * are found, so a built holder has no null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemInformsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMsg;

  /**
   * Though its name ends in Ll, this field is typed TextView, and so are the other three *Ll
   * fields. The view with this id in the layout must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView allMsgLl;

  @NonNull
  public final TextView flowMsg;

  @NonNull
  public final TextView flowMsgLl;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final TextView orderMsg;

  @NonNull
  public final TextView orderMsgLl;

  @NonNull
  public final TextView pleaseOrderMsg;

  @NonNull
  public final TextView pleaseOrderMsgLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Arguments must follow the order bind passes them. Eight of them are TextViews, so swapping two
   * of them would compile and would quietly cross the references.
   */
  private ActivitySystemInformsBinding(@NonNull LinearLayout rootView, @NonNull TextView allMsg,
      @NonNull TextView allMsgLl, @NonNull TextView flowMsg, @NonNull TextView flowMsgLl,
      @NonNull LinearLayout lll, @NonNull TextView orderMsg, @NonNull TextView orderMsgLl,
      @NonNull TextView pleaseOrderMsg, @NonNull TextView pleaseOrderMsgLl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.allMsg = allMsg;
    this.allMsgLl = allMsgLl;
    this.flowMsg = flowMsg;
    this.flowMsgLl = flowMsgLl;
    this.lll = lll;
    this.orderMsg = orderMsg;
    this.orderMsgLl = orderMsgLl;
    this.pleaseOrderMsg = pleaseOrderMsg;
    this.pleaseOrderMsgLl = pleaseOrderMsgLl;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemInformsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent. Attaching is done manually below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_system_informs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInformsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups follow field order, and the first null breaks out with id still set to that
    // child. If flow_msg and order_msg_ll were both missing, the message would name flow_msg only.
    missingId: {
      id = R.id.all_msg;
      TextView allMsg = ViewBindings.findChildViewById(rootView, id);
      if (allMsg == null) {
        break missingId;
      }

      id = R.id.all_msg_ll;
      // The result is cast to TextView on assignment. A view with this id but of a non-TextView
      // class throws ClassCastException here instead of reaching the missing-id path.
      TextView allMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (allMsgLl == null) {
        break missingId;
      }

      id = R.id.flow_msg;
      TextView flowMsg = ViewBindings.findChildViewById(rootView, id);
      if (flowMsg == null) {
        break missingId;
      }

      id = R.id.flow_msg_ll;
      TextView flowMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (flowMsgLl == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.order_msg;
      TextView orderMsg = ViewBindings.findChildViewById(rootView, id);
      if (orderMsg == null) {
        break missingId;
      }

      id = R.id.order_msg_ll;
      TextView orderMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgLl == null) {
        break missingId;
      }

      id = R.id.please_order_msg;
      TextView pleaseOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseOrderMsg == null) {
        break missingId;
      }

      id = R.id.please_order_msg_ll;
      TextView pleaseOrderMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (pleaseOrderMsgLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      // The SmartRefreshLayout type is checked the same way on assignment, so the view with this
      // id must be an instance of that library class.
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The given root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivitySystemInformsBinding((LinearLayout) rootView, allMsg, allMsgLl, flowMsg,
          flowMsgLl, lll, orderMsg, orderMsgLl, pleaseOrderMsg, pleaseOrderMsgLl, rv, sm);
    }
    // The numeric id of the first missing child is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
