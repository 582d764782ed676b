/*
 * Screen for credit-card authentication: it loads any saved card-holder name, lets the user pick
 * an expiry date, and submits the names, card number and date. On start it requests the credit
 * info (type 2) and builds a date picker limited to today onward. The reply fills in the name
 * fields, or, when no data comes back, shows today's date as the default expiry. Submitting sends
 * the trimmed fields with creditTime, which holds either that default or the picker's choice. A
 * response whose code is "200" closes the screen with RESULT_OK; any other code shows the server's
 * msg.
 */
package dalvetro.airbbag.lxm.passportcredit;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditAuthenticationActivity extends BaseActivity<AuthentictionPresenter> implements AuthentictionListener,View.OnClickListener{
    private TextView tv_credit_time;
    private RelativeLayout rl_credit_time;
    private TextView tv_credit_submit;
    private EditText et_credit_number;
    /**
     * Expiry value sent on submit; the default form has no zero padding, while a picked date uses
     * the padded yyyy/MM/dd.
     */
    private String creditTime;//时间
    private TimePickerView pvTime;
    /**
     * Today's year, 1-based month and day, set in initViewsAndEvents and reused for the picker's
     * lower bound and the default expiry text.
     */
    private int year;
    private int mothon;
    private int day;
    private   String currentDate;
    private  Date date;
    private EditText et_credit_first_name;
    private EditText et_credit_last_name;
    private String creditPhone;
    private String creditNum;
    private SimpleDateFormat simpleDateFormat;


    /**
     * The activity is its own listener, so presenter callbacks land in the methods below.
     */
    @Override
    public AuthentictionPresenter creatPresenter() {
        return new AuthentictionPresenter(this);
    }

    @Override
    public void initBar() {
        setTitle("Credit Card Authentication");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_credit_authentication;
    }


    @Override
    protected void initViewsAndEvents() {
        findView();
        // The reply is handled in onGetAuthSuccess, whose default-expiry text uses the year, month
        // and day fields set below.
        mPresenter.getAuthInfo(2);
        // A comma-separated pattern lets the date split into three numeric parts; Integer.parseInt
        // turns a part such as 05 into 5.
        simpleDateFormat = new SimpleDateFormat("yyyy,MM,dd");
        date = new Date(System.currentTimeMillis());
        currentDate = simpleDateFormat.format(date);
        List<String> timeStr = Arrays.asList(currentDate.split(","));
        if (timeStr.size()>0){
            year = Integer.parseInt(timeStr.get(0));
            mothon = Integer.parseInt(timeStr.get(1));
            day = Integer.parseInt(timeStr.get(2));
            // Builds the picker here so pvTime exists when the date row's click handler calls
            // show.
            showGenderChoose(year,mothon,day);
            Log.e("current","==="+year+"==="+mothon+"==="+day);
        }



    }
    private void findView() {
        et_credit_first_name = (EditText) findViewById(R.id.et_credit_first_name);
        et_credit_last_name = (EditText) findViewById(R.id.et_credit_last_name);
        tv_credit_time = (TextView) findViewById(R.id.tv_credit_time);
        rl_credit_time = (RelativeLayout) findViewById(R.id.rl_credit_time);
        rl_credit_time.setOnClickListener(this);
        tv_credit_submit = (TextView) findViewById(R.id.tv_credit_submit);
        tv_credit_submit.setOnClickListener(this);
        et_credit_number = (EditText) findViewById(R.id.et_credit_number);

    }
    private String firstName;
    private String lastName;
    @Override
    public void onGetAuthSuccess(AuthentictionBean bean) {

        // Saved data fills only the names, leaving the card number and expiry as the user enters
        // them; without data the expiry defaults to today.
        if (bean != null && bean.getData()!=null){
            et_credit_first_name.setText(bean.getData().getName());
            et_credit_last_name.setText(bean.getData().getLastName());
        }else{
            // Unpadded, e.g. month 5 appears as 5 rather than 05, unlike the picker's format.
            creditTime = year+"/"+mothon+"/"+day;
            tv_credit_time.setText("Expiration date: "+creditTime);
        }

    }

    @Override
    public void onAuthSuccess(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            // Success depends on the body's code field read as a string; optString gives "" when
            // it is absent, so a missing code takes the else branch and shows msg.
            if (jsonObject.optString("code").equals("200")){
                Toast.makeText(CreditAuthenticationActivity.this, "Certification success", Toast.LENGTH_SHORT).show();
                // Tells an activity that started this one for a result that the submission
                // succeeded.
                setResult(RESULT_OK);
                finish();
            }else{
                Toast.makeText(CreditAuthenticationActivity.this, ""+jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // An unparseable body is only logged, and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthFailed(String msg) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_credit_time:
                // pvTime was built in initViewsAndEvents.
                pvTime.show();
                break;
            case R.id.tv_credit_submit:
                // Trimmed values are sent as typed, including empty strings; creditTime is
                // whatever the default or the picker last set.
                firstName = et_credit_first_name.getText().toString().trim();
                lastName = et_credit_last_name.getText().toString().trim();
                creditNum = et_credit_number.getText().toString().trim();

                mPresenter.setCreditAuth(MyApplication.getUserCode(), firstName, lastName, creditNum, creditTime);
                break;

        }
    }


    /**
     *有效期选择器
     */
    public void showGenderChoose(int year,int month,int day) {
        // The initial selection is the current moment; Calendar.set takes a 0-based month, hence
        // month - 1 for the start bound.
        Calendar calendar = Calendar.getInstance();

        Calendar startCalendar  = Calendar.getInstance();
        startCalendar.set(year,month - 1,day);
        Calendar endCalendar  = Calendar.getInstance();
        // Calendar months are 0-based, so 10 here is the eleventh month of 2099, the latest
        // selectable expiry.
        endCalendar.set(2099,10,28);

        // Only the year, month and day wheels are shown; a selection replaces creditTime and
        // updates the label.
        pvTime = new TimePickerView.Builder(CreditAuthenticationActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                creditTime = getTimes(date);
                tv_credit_time.setText("Expiration: "+creditTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("Year","Month","Day","","","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startCalendar,endCalendar)
                .setDecorView(null)
                .build();

    }
    /**
     * Zero-padded yyyy/MM/dd, the format submitted when the user picks a date.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }
}
