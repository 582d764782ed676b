/*
 * Gives presenter fragments one lifecycle order. The view is inflated first; then the presenter,
 * loading dialog and EventBus registration are set up before the subclass sets up its views.
 * Teardown mirrors this order. The presenter and the loaded flag belong to the fragment instance,
 * so they outlive a rebuilt view, while the EventBus registration and the dialog follow the view.
 */
package dalvetro.airbbag.lxm.api.base;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.app.LoadDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the presenter fragments: inflates the content layout into mRootView, creates the
 * presenter, registers on EventBus when asked, runs initViewsAndEvents once the view exists and
 * loadData the first time the fragment is resumed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    protected View mRootView;
    private LoadDialog loadDialog;
    private boolean isDataLoaded;

    // 布局
    protected abstract int getContentViewLayoutID();

    // 获取 P类
    public abstract P creatPresenter();

    // 初始化布局
    protected abstract void initViewsAndEvents();

    // 是否注册事件分发
    protected boolean isBindEventBus() {
        return false;
    }

    // 首次可见时加载数据
    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would add it twice.
        mRootView = inflater.inflate(getContentViewLayoutID(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check keeps the same presenter when the view is rebuilt, for example on return
        // from the back stack.
        if (mPresenter == null) {
            mPresenter = creatPresenter();
        }
        // A new dialog is built per view on the hosting activity; until this runs, showL and hideL
        // do nothing.
        loadDialog = new LoadDialog(getActivity());
        // EventBus throws if a subscriber registers twice, so isRegistered guards a repeated
        // onViewCreated.
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so subclasses can already use mPresenter, mRootView and the dialog.
        initViewsAndEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is never reset, so loadData runs once per fragment instance, even when the view
        // is rebuilt and resumed again.
        if (!isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps events from reaching a fragment whose views
        // are gone.
        if (isBindEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideL();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is released only when the fragment itself ends, after any view
            // teardown.
            mPresenter.onDestroy();
        }
    }

    @Override
    public void showL() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    @Override
    public void hideL() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
