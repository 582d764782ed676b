/*
 * Chat screen built on BaseChatActivity that inflates activity_chat and receives EventBusModel
 * events from EventBus. The invite listener callbacks and initView do no work here. The only event
 * logic is a type check on each event.
 */
package dalvetro.airbbag.lxm.message;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseChatActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.listener.ConfirmInvtUserListener;
import dalvetro.airbbag.lxm.generation.presenter.ConfirmInvtUserPresenter;

import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseChatActivity<ConfirmInvtUserPresenter> implements ConfirmInvtUserListener {

    private String uName,uId;
    private TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {

    }


    @Override
    public void priceHighToLow(String result) {

    }

    @Override
    public void invtUserFailure(String result) {

    }

    @Override
    public void InvtUserSuccess(String result) {

    }

    @Override
    public ConfirmInvtUserPresenter creatPresenter() {
        return null;
    }

    //EventBus 回调操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eb){
        eb.getIntent();
        if(eb==null){
            return;
        }
        if(eb.getType().equals("sendMesConfirm")){

        }

    }
}
