/*
 * Bottom-anchored dialog that lists items in a vertical RecyclerView, reports the tapped item's
 * position to a ChooseListener, then closes itself. bindView builds the list and its adapter, and
 * also attaches the item click handler. setContent hands a new list to that adapter, so it works
 * only after bindView has run.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class UserDemandDialog1 extends BaseDialog {

    /**
     * Created in bindView and null before then.
     */
    private RvAdapter mRvAdapter;
    private ChooseListener mListener;

    public void setListener(ChooseListener listener) {
        mListener = listener;
    }

    public UserDemandDialog1(Context context) {
        super(context);
    }

    public UserDemandDialog1 setContent(List<RvBean> mList) {
        mRvAdapter.replaceData(mList);
        return this;
    }

    @Override
    protected void bindView() {

        RecyclerView mRv = findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mRvAdapter = new RvAdapter());
        // The position passed on is the tapped row's index, for example 2 for the third item.
        // dismiss runs even when no listener is set.
        mRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    mListener.Listener(position);
                }
                dismiss();
            }
        });

    }

    /**
     * Empty because the item click handler is already attached in bindView.
     */
    @Override
    protected void bindListener() {
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams params, Window window, boolean isBack) {
        super.intiAttrs(params, window, isBack);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    public interface ChooseListener {
        void Listener(int tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_demand1;
    }
}
