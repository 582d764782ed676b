/*
 * Full-screen PopupWindow that shows at the bottom of an anchor's window, with a content view
 * inflated from popup_details_balance. The constructor builds everything through initView and
 * registers this object as the click listener of the layout's seven buttons. onClick then
 * dispatches on the button id. Callers construct it with a Context, may attach an
 * OnScreenCallback, and call show with any view from the target window.
 */
package dalvetro.airbbag.lxm.wallet.popup;

import dalvetro.airbbag.lxm.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

public class DetailsScreenPopup extends PopupWindow implements View.OnClickListener {
    /**
     * The inflater comes from this context, and it must be set before initView runs.
     */
    private Context context;
    private View mainView;
    private OnScreenCallback onScreenCallback;
    private Button down_shaixuan_btn;
    private Button btn_jioayi_whole;
    private Button btn_jioayi_withdrawals;
    private Button btn_jioayi_profit;
    private Button btn_jioayi_deposit;
    private Button btn_jioayi_retreat_deposit;
    private Button btn_jioayi_qita;
    private String type = "";


    public void setOnScreenCallback(OnScreenCallback onScreenCallback) {
        this.onScreenCallback = onScreenCallback;
    }

    /**
     * Receives a single String through onScreen.
     */
    public interface OnScreenCallback {
        void onScreen(String type);
    }

    /**
     * Inflation happens in the constructor, so the buttons exist as soon as the popup is built.
     */
    public DetailsScreenPopup(Context context) {
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    public void initView() {

        // No parent is given to inflate, so the layout's root layout parameters are dropped; the
        // window size set below takes their place.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainView = inflater.inflate(R.layout.popup_details_balance,
                null);
        setContentView(mainView);


        // 设置弹出窗体的宽高
        this.setWidth(LayoutParams.MATCH_PARENT);
        // Match parent in both directions makes the window cover the whole area it is shown in.
        this.setHeight(LayoutParams.MATCH_PARENT);


        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setOutsideTouchable(false);
        // Applied when the window is shown and dismissed.
        this.setAnimationStyle(R.style.place_anim_style);

        // Every id looked up here must exist in popup_details_balance, or the setOnClickListener
        // calls below throw NullPointerException.
        down_shaixuan_btn = mainView.findViewById(R.id.down_shaixuan_btn);
        btn_jioayi_whole = mainView.findViewById(R.id.btn_jioayi_whole);
        btn_jioayi_withdrawals = mainView.findViewById(R.id.btn_jioayi_withdrawals);
        btn_jioayi_profit = mainView.findViewById(R.id.btn_jioayi_profit);
        btn_jioayi_deposit = mainView.findViewById(R.id.btn_jioayi_deposit);
        btn_jioayi_retreat_deposit = mainView.findViewById(R.id.btn_jioayi_retreat_deposit);
        btn_jioayi_qita = mainView.findViewById(R.id.btn_jioayi_qita);

        btn_jioayi_whole.setOnClickListener(this);
        btn_jioayi_withdrawals.setOnClickListener(this);
        btn_jioayi_profit.setOnClickListener(this);
        btn_jioayi_deposit.setOnClickListener(this);
        btn_jioayi_retreat_deposit.setOnClickListener(this);
        btn_jioayi_qita.setOnClickListener(this);
        down_shaixuan_btn.setOnClickListener(this);

    }

    /**
     * 显示popupWindow
     *
     */
    public void show(View view) {
        // Bottom gravity with zero offsets pins the popup to the bottom of the window holding the
        // view, which only supplies the window token.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View view) {
        // Each case matches one of the seven buttons registered in initView.
        switch (view.getId()) {
            case R.id.down_shaixuan_btn:
                break;
            case R.id.btn_jioayi_whole:
                break;
            case R.id.btn_jioayi_withdrawals:
                break;
            case R.id.btn_jioayi_profit:
                break;
            case R.id.btn_jioayi_deposit:
                break;
            case R.id.btn_jioayi_retreat_deposit:
                break;
            case R.id.btn_jioayi_qita:
                break;
        }
    }
}
