/*
 * Lets the user type a recharge amount, asks GetAccountPresenter to create a recharge order, and
 * on success opens PayActivity with the new order number and the typed amount, then closes.
 * initViewsAndEvents wires the deposit button, onClick checks the field and calls the presenter,
 * and the presenter reports back through rechargeSuccess. The other GetAccountListener callbacks
 * are left empty here.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;
import dalvetro.airbbag.lxm.wallet.listener.GetAccountListener;
import dalvetro.airbbag.lxm.wallet.presenter.GetAccountPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值钱包
 */
public class DepositFundsActivity extends BaseActivity<GetAccountPresenter> implements View.OnClickListener, GetAccountListener {
    /**
     * Read twice: once when the recharge is requested and again in rechargeSuccess, so the amount
     * handed to PayActivity is whatever the field holds when the reply arrives.
     */
    private EditText et_deposit_money;
    private TextView tv_deposit;

    @Override
    public GetAccountPresenter creatPresenter() {
        // The presenter is given this activity as its GetAccountListener, which is how
        // rechargeSuccess is reached.
        return new GetAccountPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        tv_deposit = (TextView) findViewById(R.id.tv_deposit);
        tv_deposit.setOnClickListener(this);
        et_deposit_money = (EditText) findViewById(R.id.et_deposit_money);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_deposit_funds;
    }


    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.deposit));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deposit:
                // Only an empty field is rejected; any other text, numeric or not, is passed on to
                // the presenter as the raw string.
                if (et_deposit_money.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_enter_the_recharge_amount), Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.recharge(1, et_deposit_money.getText().toString());
        }
    }

    @Override
    public void getAccountSuccess(String data) {

    }

    @Override
    public void getAccountLogs(AccountLogBean data, boolean isRefresh) {

    }

    @Override
    public void getFailure(String data) {

    }

    @Override
    public void rechargeSuccess(String data) {
        // Success needs a parsable reply whose code field is the string "200"; if parsing fails
        // the trace is only printed and the user stays on this form with no message.
        try {
            JSONObject jsonObject=new JSONObject(data);
            if (jsonObject.optString("code").equals("200")){
             String orderSn=jsonObject.optJSONObject("data").optString("orderSn");
                // The order number, the fixed orderType value and the typed amount are passed as
                // extras; finishing afterwards removes this form from the back stack so Back from
                // payment does not return to it.
                Intent intent=new Intent(this, PayActivity.class);
                intent.putExtra("orderType",8);
                intent.putExtra("payPrice",et_deposit_money.getText().toString());
                intent.putExtra("orderSn",orderSn);
                intent.putExtra("orderSn1","222");
                startActivity(intent);
                finish();
            }else {
                // Any other code shows the server's msg text in a short toast.
                Toast.makeText(this, ""+jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
