/*
 * Binds the activity_buyer_request layout, whose one required child is the frame_demand
 * FrameLayout. inflate inflates the layout without attaching it, adds it to the parent by hand
 * when asked, and passes the root to bind. If frame_demand is not found, bind throws a
 * NullPointerException naming that ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyerRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameDemand;

    private ActivityBuyerRequestBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameDemand) {
        this.rootView = rootView;
        this.frameDemand = frameDemand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyerRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyerRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's own root as the result; with true the inflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.activity_buyer_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the lookup fails, the labelled block is left with id still holding R.id.frame_demand for
     * the error message.
     */
    @NonNull
    public static ActivityBuyerRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame_demand;
            FrameLayout frameDemand = ViewBindings.findChildViewById(rootView, id);
            if (frameDemand == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityBuyerRequestBinding((LinearLayout) rootView, frameDemand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
