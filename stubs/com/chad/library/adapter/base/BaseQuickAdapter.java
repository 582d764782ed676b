/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, com.chad.library.adapter.base.BaseQuickAdapter,
 * written from this app's calls. One layout per row bound by convert(), an optional header row, an
 * empty view shown when there is no data, and a load-more row under the data. Positions handed to
 * listeners do not count the header.
 */
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int EMPTY_VIEW = 0x10000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    /** The very list passed in: callers change it and then notify. */
    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private int emptyHeight;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LoadMoreFooter.DEFAULT;
    private boolean animate;
    private boolean animateFirstOnly = true;
    private int lastAnimated = -1;
    private Class<?> holderClass;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Switches to another list instance and re-arms load-more. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadMoreStatus = LoadMoreFooter.DEFAULT;
        }
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    /** Replaces the contents of the current list (the instance is kept). */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike BRVAH 2.x, this never calls notifyDataSetChanged when the first items arrive in an
     * empty list, even though getItemCount then stops showing the single empty row.
     */
    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + headerCount(), newData.size());
    }

    /**
     * Unlike BRVAH 2.x, this never calls notifyDataSetChanged when it empties the list, even
     * though getItemCount then switches to the single empty row.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + headerCount());
        notifyItemRangeChanged(position + headerCount(), mData.size() - position);
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int layoutPosition) {
        int position = layoutPosition - headerCount();
        if (itemChildClickListener != null && position >= 0) {
            itemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    // ---- header and empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        headerLayout.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (headerLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /** Puts header in the first header slot, replacing what was there. */
    public void setHeaderView(View header) {
        if (headerCount() == 0) {
            addHeaderView(header);
        } else {
            headerLayout.removeViewAt(0);
            headerLayout.addView(header, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void removeAllHeaderView() {
        if (headerCount() == 0) {
            return;
        }
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public View getEmptyView() {
        // Gives back the view passed to setEmptyView, or null; BRVAH 2.x returns the FrameLayout
        // that holds it.
        return emptyLayout == null || emptyLayout.getChildCount() == 0 ? null : emptyLayout.getChildAt(0);
    }

    /** Shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        boolean first = emptyLayout == null;
        if (first) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        emptyHeight = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        if (first && emptyShown()) {
            notifyDataSetChanged();
        }
    }

    private boolean emptyShown() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int before = loadMoreCount();
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreStatus = LoadMoreFooter.DEFAULT;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        if (before != loadMoreCount()) {
            notifyDataSetChanged();
        }
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (loadMoreCount() == 1) {
            notifyItemChanged(headerCount() + mData.size());
        }
    }

    /** The page arrived: the load-more row may ask again when it shows. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreFooter.DEFAULT);
    }

    /** No more pages: the row says so and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreFooter.END);
    }

    /** The page failed: tapping the row asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreFooter.FAIL);
    }

    /** True while the page the load-more row asked for has not answered. */
    public boolean isLoading() {
        return loadMoreStatus == LoadMoreFooter.LOADING;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreCount();
        loadMoreEnabled = enable;
        int after = loadMoreCount();
        int position = headerCount() + mData.size();
        if (before == 1 && after == 0) {
            notifyItemRemoved(position);
        } else if (before == 0 && after == 1) {
            loadMoreStatus = LoadMoreFooter.DEFAULT;
            notifyItemInserted(position);
        }
    }

    /**
     * Turns load-more off, then back on once the list has been laid out, if its rows overflow the
     * RecyclerView (a short first page has nothing more to load).
     */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        final RecyclerView rv = recyclerView;
        // Without a RecyclerView this only turns load-more off; BRVAH 2.x throws here and asks for
        // bindToRecyclerView first.
        if (rv == null) {
            return;
        }
        final Runnable check = () -> {
            if (rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                    || rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)) {
                setEnableLoadMore(true);
            }
        };
        rv.post(() -> {
            if (rv.isLayoutRequested() || rv.hasPendingAdapterUpdates()) {
                rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        check.run();
                    }
                });
            } else {
                check.run();
            }
        });
    }

    // ---- animation ----

    /** Rows fade in as they appear. */
    public void openLoadAnimation() {
        animate = true;
    }

    /** true: each position fades in only the first time it appears. */
    public void isFirstOnly(boolean firstOnly) {
        animateFirstOnly = firstOnly;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (emptyShown()) {
            return 1;
        }
        return headerCount() + mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) {
            return EMPTY_VIEW;
        }
        int header = headerCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        int index = position - header;
        return index < mData.size() ? itemTypeAt(index) : LOADING_VIEW;
    }

    /** View type of data row index. */
    int itemTypeAt(int index) {
        return 0;
    }

    /** Layout of data rows of viewType. */
    int layoutForType(int viewType) {
        return layoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            // Each holder gets its own frame; the shared header/empty layout moves into the frame
            // being bound, so a second holder of the same type never finds it already parented.
            FrameLayout frame = new FrameLayout(mContext);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == HEADER_VIEW ? ViewGroup.LayoutParams.WRAP_CONTENT : emptyHeight));
            holder = createHolder(frame);
        } else if (viewType == LOADING_VIEW) {
            holder = createHolder(LoadMoreFooter.create(mContext, () -> setLoadMoreStatus(LoadMoreFooter.DEFAULT)));
        } else {
            holder = createHolder(LayoutInflater.from(mContext).inflate(layoutForType(viewType), parent, false));
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                moveInto((ViewGroup) holder.itemView, headerLayout);
                break;
            case EMPTY_VIEW:
                moveInto((ViewGroup) holder.itemView, emptyLayout);
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                if (itemClickListener != null && !holder.itemClickBound) {
                    holder.itemClickBound = true;
                    holder.itemView.setOnClickListener(v -> {
                        int index = holder.getLayoutPosition() - headerCount();
                        if (itemClickListener != null && index >= 0) {
                            itemClickListener.onItemClick(this, v, index);
                        }
                    });
                }
                convert(holder, getItem(position - headerCount()));
        }
    }

    private static void moveInto(ViewGroup frame, View content) {
        if (content == null || content.getParent() == frame) {
            return;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                frame.getLayoutParams().height));
    }

    /** Showing the load-more row is what asks for the next page. */
    private void bindLoadMore(K holder) {
        if (loadMoreStatus == LoadMoreFooter.DEFAULT && loadMoreListener != null) {
            loadMoreStatus = LoadMoreFooter.LOADING;
            final RequestLoadMoreListener listener = loadMoreListener;
            if (recyclerView != null) {
                recyclerView.post(listener::onLoadMoreRequested);
            } else {
                listener.onLoadMoreRequested();
            }
        }
        LoadMoreFooter.show(holder.itemView, loadMoreStatus);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rowSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Data rows keep the span from the manager's earlier lookup; BRVAH 2.x gives
                    // them one span unless the adapter was given its own span lookup.
                    return isSpecial(getItemViewType(position)) ? grid.getSpanCount() : rowSpans.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isSpecial(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (animate && (!animateFirstOnly || holder.getLayoutPosition() > lastAnimated)) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            lastAnimated = holder.getLayoutPosition();
        }
    }

    private static boolean isSpecial(int viewType) {
        return viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    // ---- holder creation from the K type argument ----

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> type = holderClass();
        if (type == null || type == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                // An inner (non-static) holder class needs its enclosing adapter instance.
                Constructor<?> inner = type.getDeclaredConstructor(type.getDeclaringClass(), View.class);
                inner.setAccessible(true);
                return (K) inner.newInstance(this, view);
            }
            Constructor<?> plain = type.getDeclaredConstructor(View.class);
            plain.setAccessible(true);
            return (K) plain.newInstance(view);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // A holder class that cannot be built throws here; BRVAH 2.x falls back to a plain
            // BaseViewHolder.
            throw new IllegalStateException("Cannot create " + type.getName() + "(View)", e);
        }
    }

    /** The BaseViewHolder subclass named as a type argument in this adapter's class hierarchy. */
    private Class<?> holderClass() {
        if (holderClass == null) {
            holderClass = BaseViewHolder.class;
            search:
            for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (!(superType instanceof ParameterizedType)) {
                    continue;
                }
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        holderClass = (Class<?>) raw;
                        break search;
                    }
                }
            }
        }
        return holderClass;
    }
}
