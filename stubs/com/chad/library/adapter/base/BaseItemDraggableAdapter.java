/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, com.chad.library.adapter.base.BaseItemDraggableAdapter,
 * written from this app's calls: swipe-to-remove rows, driven by callback.ItemDragAndSwipeCallback
 * on an ItemTouchHelper. A swiped row is removed from the data list.
 */
package com.chad.library.adapter.base;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private boolean itemSwipeEnabled;
    private OnItemSwipeListener onItemSwipeListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableSwipeItem() {
        itemSwipeEnabled = true;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }

    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        onItemSwipeListener = listener;
    }

    /** Data position of a holder, or -1 for the header, empty and load-more rows. */
    public int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition() - headerCount();
        // Positions outside the data become -1 here; BRVAH 2.x returns the binding position minus
        // the header count unchecked.
        return position >= 0 && position < mData.size() ? position : -1;
    }

    public void onItemSwipeStart(RecyclerView.ViewHolder holder) {
        if (onItemSwipeListener != null && itemSwipeEnabled) {
            onItemSwipeListener.onItemSwipeStart(holder, getViewHolderPosition(holder));
        }
    }

    public void onItemSwipeClear(RecyclerView.ViewHolder holder) {
        if (onItemSwipeListener != null && itemSwipeEnabled) {
            onItemSwipeListener.clearView(holder, getViewHolderPosition(holder));
        }
    }

    public void onItemSwiped(RecyclerView.ViewHolder holder) {
        int position = getViewHolderPosition(holder);
        if (onItemSwipeListener != null && itemSwipeEnabled) {
            onItemSwipeListener.onItemSwiped(holder, position);
        }
        // The listener above sees the row while it is still in mData; BRVAH 2.x removes the row
        // first and only then calls onItemSwiped.
        if (position >= 0) {
            mData.remove(position);
            notifyItemRemoved(holder.getBindingAdapterPosition());
        }
    }

    public void onItemSwiping(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive) {
        if (onItemSwipeListener != null && itemSwipeEnabled) {
            onItemSwipeListener.onItemSwipeMoving(canvas, holder, dX, dY, isCurrentlyActive);
        }
    }
}
