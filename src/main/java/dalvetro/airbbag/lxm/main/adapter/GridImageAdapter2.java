/*
 * Video grid on MediaGridAdapter whose items are plain path strings, so pathOf hands each item
 * unchanged to GlideUtils.displayImage2. With the limit of one, the add tile disappears as soon as
 * a video is held and comes back once it is deleted.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid of recorded videos, given as file paths and shown by their first frame, followed by an
 * "add" tile while fewer than selectMax (one by default) are held. Tapping the "add" tile calls
 * onAddPicClick, where the caller starts the recorder. The adapter keeps the caller's list itself.
 * Deleting a video removes it from that list and posts the "se22arch_buy33333" event, on which the
 * screens forget the video they were going to upload.
 */
public class GridImageAdapter2 extends MediaGridAdapter<String> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter2(Context context, onAddPicClickListener onAddPicClickListener) {
        super(() -> {
            if (onAddPicClickListener != null) {
                onAddPicClickListener.onAddPicClick();
            }
        }, 1);
    }

    @Override
    String pathOf(String item) {
        return item;
    }

    @Override
    void onDeleted(int index) {
        // Posted after the list and grid are already updated; the model carries no intent, so the
        // deleted index is not sent.
        EventBus.getDefault().post(new EventBusModel(null, "se22arch_buy33333"));
    }
}
