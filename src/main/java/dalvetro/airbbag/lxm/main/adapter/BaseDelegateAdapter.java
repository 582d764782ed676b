/*
 * Supplies one section of a vlayout DelegateAdapter page. The DelegateAdapter asks
 * onCreateLayoutHelper for the section's placement, then getItemCount and getItemViewType for each
 * position. onCreateViewHolder inflates mLayoutId for every holder without looking at viewType.
 * All fields are fixed at construction, so the count stays the same unless a subclass overrides
 * getItemCount.
 */
package dalvetro.airbbag.lxm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One section of a vlayout page: a fixed number of items, all inflated from one layout and
 * placed by the given LayoutHelper. Callers subclass it anonymously and fill the items in
 * onBindViewHolder; a caller whose item count changes overrides getItemCount.
 * The view type is handed to the DelegateAdapter, which keeps sections apart by their index when
 * it is built with hasConsistItemType false, so two sections may use the same view type.
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final int mLayoutId;
    /**
     * Returned by getItemCount; zero makes the section show nothing.
     */
    private final int mCount;
    private final int mViewTypeItem;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's own layout params are kept, and attachToRoot is
        // false because the RecyclerView adds the view itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * Does nothing; subclasses bind their views here after calling super.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, whatever its place in the section.
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
