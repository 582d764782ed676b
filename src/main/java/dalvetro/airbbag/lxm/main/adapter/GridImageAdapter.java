/*
 * Picture grid on MediaGridAdapter for LocalMedia items from the picture picker, nine at most by
 * default. The listener is wrapped in a Runnable that MediaGridAdapter runs when the add tile is
 * tapped; a null listener makes that tap do nothing. shownPath picks the file each tile loads and
 * is reused by PushBuyDemandImgAdapter.
 */
package dalvetro.airbbag.lxm.main.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Grid of picked pictures followed by an "add" tile while fewer than selectMax are held. Tapping
 * the "add" tile calls onAddPicClick, where the caller opens the picker and later hands the result
 * back with setList and notifyDataSetChanged. The adapter keeps the caller's list itself, so a
 * picture deleted here is gone from the caller's list too.
 */
public class GridImageAdapter extends MediaGridAdapter<LocalMedia> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        super(() -> {
            if (onAddPicClickListener != null) {
                onAddPicClickListener.onAddPicClick();
            }
        }, 9);
    }

    /**
     * Takes effect on the next getItemCount, so notify the adapter after changing it; a limit
     * below the held count hides the add tile but still shows every picture.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    String pathOf(LocalMedia item) {
        return shownPath(item);
    }

    /**
     * The compressed file when the picker compressed the picture, else the cropped one when it
     * was cropped, else the original path (which is a URL for pictures already uploaded).
     */
    static String shownPath(LocalMedia media) {
        // A flag set with a null or empty path falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }
}
