/*
 * Shows the user's invitation code and its expiry, the counts of invited and VIP users, and a
 * two-tab list of invited users. On start, startNet checks the user's code. When the server
 * reports 0, a non-cancellable dialog asks whether to continue, and refusing closes the screen.
 * Otherwise, or after accepting, signatureCode fetches the code, shows it and loads tab 0 of the
 * list. getData fetches the counts independently of that chain, the tab buttons reload the list
 * with 0 or 1, and the invite button offers a share dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.CheckCodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.CodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.InviteUserBean;
import dalvetro.airbbag.lxm.hcy.Bean.VipCodeBean;
import dalvetro.airbbag.lxm.hcy.adapter.InviteUserListAdapter;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.netbean.UpAssociationListBean;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.view.dialog.InviteShareDialog;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InviteActivity extends BaseActivity implements View.OnClickListener {

    private TextView mInviteWaitUser;
    private TextView mInviteOldUser;
    private RecyclerView mRv;
    /**
     * Shared by both tabs; each tab switch replaces its whole data set.
     */
    private InviteUserListAdapter mListAdapter;
    private TextView mUserTvNum;
    private TextView mVipTvNum;
    /**
     * Receives the invitation code from signatureCode; mAirExPriTime receives its expiry appended
     * to the expiration_date label.
     */
    private TextView mAirCode;
    private TextView mAirExPriTime;

    @Override
    protected void initViewsAndEvents() {
        mInviteWaitUser = findViewById(R.id.intive_wait_user);
        mInviteOldUser = findViewById(R.id.intive_old_user);
        mUserTvNum = findViewById(R.id.user_num);
        mVipTvNum = findViewById(R.id.vip_num);
        mAirCode = findViewById(R.id.code_inttt);
        mAirExPriTime = findViewById(R.id.expiration_data);

        mRv = findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new InviteUserListAdapter();
        mRv.setAdapter(mListAdapter);

        ImageView userLogo = findViewById(R.id.user_logo);
        // The avatar comes from the user_img extra set by whoever starts this activity.
        String userImg = getIntent().getStringExtra("user_img");
        GlideUtils.displayImage(userImg,userLogo);

        // Click handlers are wired before the requests start. startNet and getData then run in
        // parallel, and the first list load waits until signatureCode succeeds.
        setOnClick();
        startNet();
        getData();

    }

    private void setOnClick() {
        findViewById(R.id.tv_rule).setOnClickListener(view -> startActivity(InviteDetailsActivity.class));
        mInviteWaitUser.setOnClickListener(this);
        mInviteOldUser.setOnClickListener(this);
        // The invite button shows the share dialog with content 0. Its buy choice opens the
        // current user's home page, and either choice dismisses the dialog.
        findViewById(R.id.btn_invote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteShareDialog mShareDialog = new InviteShareDialog(InviteActivity.this);
                mShareDialog.setContent(0).show();
                mShareDialog.setListener(new InviteShareDialog.ChooseListener() {
                    @Override
                    public void onChooseBuy() {
                        Intent intent = new Intent(InviteActivity.this, PersonalHomePageActivity.class);
                        intent.putExtra("userId", MyApplication.getUserCode());

                        startActivity(intent);
                        mShareDialog.dismiss();
                    }


                    @Override
                    public void onChooseNoBuy() {
                        mShareDialog.dismiss();
                    }
                });

            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.invitation_title));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tab toggle: each case swaps the highlighted and plain text colours and backgrounds of
        // the two tab views, then reloads the list with the loading indicator. It passes 1 for
        // intive_old_user and 0 for intive_wait_user, the same value signatureCode loads first.
        switch (v.getId()) {
            case R.id.intive_old_user:
                mInviteWaitUser.setTextColor(Color.parseColor("#FF7272"));
                mInviteOldUser.setTextColor(Color.parseColor("#FFFFFF"));
                mInviteWaitUser.setBackgroundResource(R.drawable.invite_shape_left_white_title_bg);
                mInviteOldUser.setBackgroundResource(R.drawable.invite_shape_right_title_bg);
                getInviteUser(new UpAssociationListBean(1),true);
                break;
            case R.id.intive_wait_user:
                mInviteWaitUser.setTextColor(Color.parseColor("#FFFFFF"));
                mInviteOldUser.setTextColor(Color.parseColor("#FF7272"));
                mInviteWaitUser.setBackgroundResource(R.drawable.invite_shape_left_title_bg);
                mInviteOldUser.setBackgroundResource(R.drawable.invite_shape_right_white_title_bg);
                getInviteUser(new UpAssociationListBean(0),true);
                break;
        }
    }

    /**
     * b decides whether showL is called: tab clicks pass true, and the load chained from
     * signatureCode passes false. hideL runs on both outcomes regardless.
     */
    private void getInviteUser(UpAssociationListBean bean, boolean b) {
        if (b){
            showL();

        }

        HttpManger.getInstance().getApiService(NetUrl.class)
                .getAssociationList(bean)
                .subscribeWith(new ResultObserver<InviteUserBean>() {
                    @Override
                    protected void onResult(InviteUserBean data) {
                        hideL();
                        // The empty view is set before setNewData, so an empty rows list shows the
                        // no_data message.
                        EmptyUtils.setAdapterEmptyView(mListAdapter
                                , getString(R.string.no_data), R.mipmap.ic_no_content);
                        mListAdapter.setNewData(data.getRows());
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        EmptyUtils.setAdapterEmptyView(mListAdapter
                                , getString(R.string.no_data), R.mipmap.ic_no_content);
                        hideL();
                        Logger.d(errorMsg);

                    }
                });
    }


    /**
     * Starts the chain with the loading indicator, which is hidden in onResult before the branch
     * and again in signatureCode's callbacks.
     */
    private void startNet() {
        showL();
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getCheckCode(MyApplication.getUserCode())
                .subscribeWith(new ResultObserver<CheckCodeBean>() {
                    @Override
                    protected void onResult(CheckCodeBean data) {
                        hideL();
                        // A result of 0 shows the dialog with content 1, made non-cancellable so
                        // the user must pick: accepting fetches the code, and declining finishes
                        // the activity. Any other value fetches the code straight away.
                        if (data.getData() == 0) {
                            InviteShareDialog mShareDialog = new InviteShareDialog(InviteActivity.this);
                            mShareDialog.setContent(1).show();
                            mShareDialog.setCancelable(false);
                            mShareDialog.setListener(new InviteShareDialog.ChooseListener() {
                                @Override
                                public void onChooseBuy() {
                                    signatureCode();
                                    mShareDialog.dismiss();
                                }


                                @Override
                                public void onChooseNoBuy() {
                                    finish();
                                    mShareDialog.dismiss();
                                }
                            });
                        } else {
                            signatureCode();

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        hideL();
                        // On failure the chain stops here, so signatureCode is not called and
                        // neither the code nor the list is loaded.
                        Logger.d(e.getMessage());

                    }
                });
    }

    /**
     * Requests the code with the fixed argument "1" and the current user code. Only when data is
     * present does it fill the code and expiry and trigger the first list load for tab 0.
     */
    private void signatureCode() {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getCode("1",MyApplication.getUserCode())
                .subscribeWith(new ResultObserver<CodeBean>() {
                    @Override
                    protected void onResult(CodeBean codeBean) {
                        hideL();

                        if (codeBean.getData() != null) {
                            mAirCode.setText(codeBean.getData().getCode());
                            mAirExPriTime.setText(getString(R.string.expiration_date)+codeBean.getData().getExpireTime());
                            getInviteUser(new UpAssociationListBean(0),false);


                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        hideL();

                    }
                });
    }

    /**
     * Fetches the VIP and activation counts independently of the code chain and without the
     * loading indicator; failures are only logged.
     */
    private void getData() {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getInviteNum(MyApplication.getUserCode())
                .subscribeWith(new ResultObserver<VipCodeBean>() {
                    @Override
                    protected void onResult(VipCodeBean vipCodeBean) {
                        if (vipCodeBean.getData() != null) {
                            // Concatenating with "" turns each count into a String for setText;
                            // the VIP count goes to vip_num and the activation count to user_num.
                            mVipTvNum.setText("" + vipCodeBean.getData().getVipCount());
                            mUserTvNum.setText("" + vipCodeBean.getData().getActivationCount());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        Logger.d(errorMsg);
                    }
                });

    }

    /**
     * No presenter; all requests use HttpManger directly.
     */
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.invite_activity;
    }

    /**
     * Empty: all loading starts from initViewsAndEvents.
     */
    @Override
    public void initData() {

    }
}
