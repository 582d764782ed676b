/*
 * Stand-in for the EaseUI (Hyphenate UI kit) adapter com.hyphenate.easeui.adapter.EaseConversationListAdapter,
 * written from this app's calls: a RecyclerView adapter whose rows are drawn by the added
 * delegates.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.delegate.ConversationDelegate;
import com.hyphenate.easeui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item's view type is the index of the first added delegate whose isForViewType accepts it;
 * an item no delegate accepts gets type -1, an empty plain View, and is never bound. Row clicks
 * report the holder's current adapter position and are skipped for rows already removed
 * (NO_POSITION).
 */
public class EaseConversationListAdapter extends RecyclerView.Adapter<EaseConversationListAdapter.ViewHolder> {
    private final List<ConversationDelegate> delegates = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public EaseConversationListAdapter() {
    }

    public EaseConversationListAdapter addDelegate(ConversationDelegate delegate) {
        delegates.add(delegate);
        return this;
    }

    public void setData(List<Object> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The item at position, or null when out of range. */
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType >= 0 ? delegates.get(viewType).onCreateView(parent) : new View(parent.getContext());
        ViewHolder holder = new ViewHolder(view, viewType);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.viewType >= 0) {
            delegates.get(holder.viewType).onBindView(holder.itemView, data.get(position));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final int viewType;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }
}
