/*
 * Binds the item_im_chat_recall layout, a LinearLayout root with one TextView, to tvRecallText.
 * inflate inflates the layout and passes the root to bind, which finds tv_recall_text and builds
 * the binding or throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImChatRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecallText;

  private ItemImChatRecallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecallText) {
    this.rootView = rootView;
    this.tvRecallText = tvRecallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params, but attaching is left to addView, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatRecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_recall_text;
      // findChildViewById searches below rootView, so the id must sit on a descendant; the root
      // itself is never matched.
      TextView tvRecallText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecallText == null) {
        break missingId;
      }

      return new ItemImChatRecallBinding((LinearLayout) rootView, tvRecallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
