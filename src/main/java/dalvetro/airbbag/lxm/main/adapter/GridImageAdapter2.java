package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid of recorded videos, given as file paths and shown by their first frame, followed by an
 * "add" tile while fewer than selectMax (one by default) are held. Tapping the "add" tile calls
 * onAddPicClick, where the caller starts the recorder. The adapter keeps the caller's list itself.
 * Deleting a video removes it from that list and posts the "se22arch_buy33333" event, on which the
 * screens forget the video they were going to upload.
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_VIDEO = 2;

    private final onAddPicClickListener mOnAddPicClickListener;
    private List<String> list = new ArrayList<>();
    private int selectMax = 1;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter2(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * A null list is held as an empty one.
     */
    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_VIDEO;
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
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventBusModel(null, "se22arch_buy33333"));
            }
        });
        GlideUtils.displayImage2(list.get(position), item.image);
    }
}
