/*
 * Shared base of GridImageAdapter, GridImageAdapter2 and PushBuyDemandImgAdapter. Subclasses
 * choose the item type, the limit and what follows a delete. This class maps positions, builds
 * every tile with ImageGridItem.create and handles deletion. When present, the add tile sits at
 * position list.size(). Changes the caller makes to the list or to selectMax show only after the
 * caller notifies the adapter.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grids' common part: the caller's items followed by an "add" tile while fewer than
 * selectMax are held. The grid keeps the caller's list itself, so an item deleted here is gone
 * from the caller's list too.
 */
abstract class MediaGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Run when the add tile is tapped; the subclasses pass a lambda that calls their own listener.
     */
    private final Runnable onAdd;
    protected List<T> list = new ArrayList<>();
    protected int selectMax;

    MediaGridAdapter(Runnable onAdd, int selectMax) {
        this.onAdd = onAdd;
        this.selectMax = selectMax;
    }

    /**
     * A null list is held as an empty one.
     */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    /** The path or URL an item is shown from. */
    abstract String pathOf(T item);

    /** Called after the item at index was deleted. */
    void onDeleted(int index) {
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four positions (0 to 2 pictures, 3 the add tile);
        // nine pictures give nine positions and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only reachable when getItemCount added the extra position; once the list is full, no
        // position equals list.size().
        return position == list.size() ? TYPE_ADD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same tile; onBindViewHolder sets its look.
        return ImageGridItem.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageGridItem item = (ImageGridItem) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            item.showAdd(v -> onAdd.run());
            return;
        }
        item.showPicture(v -> {
            // The position is read at click time, since earlier deletes shift the tiles.
            int index = holder.getAdapterPosition();
            // NO_POSITION arrives while the tile is being removed after a data change; the size
            // check skips an index the list no longer has.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // The "add" tile may come back, so the whole grid is redrawn.
                notifyDataSetChanged();
                // Runs after the removal and redraw, with the index the item held before it was
                // removed.
                onDeleted(index);
            }
        });
        GlideUtils.displayImage2(pathOf(list.get(position)), item.image);
    }
}
