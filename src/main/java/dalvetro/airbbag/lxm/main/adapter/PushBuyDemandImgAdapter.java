/*
 * Picture grid on MediaGridAdapter for LocalMedia items, nine at most by default, with tile paths
 * chosen by GridImageAdapter.shownPath. Unlike GridImageAdapter, it also exposes the limit. It can
 * be tied to one PublishDemandBean, which onDeleted reads to report a deletion over EventBus.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

/**
 * Picture grid of a product form: the picked pictures followed by an "add" tile while fewer than
 * selectMax are held. Tapping the "add" tile calls onAddPicClick. The adapter keeps the caller's
 * list itself, so a deleted picture is gone from that list too.
 * In the buying-request form each row gives its demand with setList2. Deleting a picture there
 * also posts "qi_helper_del_img" with the picture's place ("index") and the demand's itemId
 * ("index1"), so the screen drops that picture's uploaded URL from the demand.
 */
public class PushBuyDemandImgAdapter extends MediaGridAdapter<LocalMedia> {

    /**
     * Null until setList2 is called; while it is null, deletions post no event.
     */
    private PublishDemandBean demand;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public PushBuyDemandImgAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        super(() -> {
            if (onAddPicClickListener != null) {
                onAddPicClickListener.onAddPicClick();
            }
        }, 9);
    }

    /**
     * The current limit: the default nine, or whatever setSelectMax last set.
     */
    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The demand whose pictures these are.
     */
    public void setList2(PublishDemandBean demand) {
        this.demand = demand;
    }

    @Override
    String pathOf(LocalMedia item) {
        return GridImageAdapter.shownPath(item);
    }

    @Override
    void onDeleted(int index) {
        // index is the place the picture held before removal, e.g. 0 when the first picture is
        // deleted.
        if (demand != null) {
            Intent intent = new Intent();
            intent.putExtra("index", index);
            intent.putExtra("index1", demand.getItemId());
            EventBus.getDefault().post(new EventBusModel(intent, "qi_helper_del_img"));
        }
    }
}
