/*
 * Shows agreement text in a scrollable, full-width dialog that neither the back key nor an outside
 * touch can dismiss, so only its close or disagree buttons end it. Disagreeing also posts an
 * EventBus event tagged "editApp" for whichever subscriber handles it. The caller sets the text
 * through setText after construction.
 */
package dalvetro.airbbag.lxm.main.popup;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_agreement;
    private TextView tv_close;
    private TextView tv_unagree;
    private AgreeOnClick agreeOnClick;

    public void setAgreeOnClick(AgreeOnClick agreeOnClick) {
        this.agreeOnClick = agreeOnClick;
    }

    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Works any time after construction, since the constructor has already bound tv_agreement
     * through initView.
     */
    public void setText(String str) {
        tv_agreement.setText(str);
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_agreement, null);
        setContentView(view);
        tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(this);

        tv_close = (TextView) view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);

        tv_unagree = (TextView) view.findViewById(R.id.tv_unagree);
        tv_unagree.setOnClickListener(this);
        //设置文本滚动
        tv_agreement.setMovementMethod(ScrollingMovementMethod.getInstance());
         /*去除白色背景*/
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // With both flags off, neither an outside touch nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            // Dismisses before posting, so the dialog is already closing when subscribers react;
            // the event carries a null payload and only the "editApp" tag.
            case R.id.tv_unagree:
                dismiss();
                EventBus.getDefault().post(new EventBusModel(null, "editApp"));
                break;
        }
    }

    public interface AgreeOnClick {

        void agreeClick();

        void unAgreeClick();
    }
}
