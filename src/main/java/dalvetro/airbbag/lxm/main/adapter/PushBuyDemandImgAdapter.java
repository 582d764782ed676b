package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picture grid of a product form: the picked pictures followed by an "add" tile while fewer than
 * selectMax are held. Tapping the "add" tile calls onAddPicClick. The adapter keeps the caller's
 * list itself, so a deleted picture is gone from that list too.
 * In the buying-request form each row gives its demand with setList2. Deleting a picture there
 * also posts "qi_helper_del_img" with the picture's place ("index") and the demand's itemId
 * ("index1"), so the screen drops that picture's uploaded URL from the demand.
 */
public class PushBuyDemandImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private PublishDemandBean demand;
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public PushBuyDemandImgAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * A null list is held as an empty one.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    /**
     * The demand whose pictures these are.
     */
    public void setList2(PublishDemandBean demand) {
        this.demand = demand;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ImageGridItem.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageGridItem item = (ImageGridItem) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            item.showAdd(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        item.showPicture(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            notifyDataSetChanged();
            if (demand != null) {
                Intent intent = new Intent();
                intent.putExtra("index", index);
                intent.putExtra("index1", demand.getItemId());
                EventBus.getDefault().post(new EventBusModel(intent, "qi_helper_del_img"));
            }
        });
        GlideUtils.displayImage2(GridImageAdapter.shownPath(list.get(position)), item.image);
    }
}
