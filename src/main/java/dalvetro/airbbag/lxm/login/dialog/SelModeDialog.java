/*
 * Shows a centered dialog with a transparent background and two text choices, and reports the
 * tapped one as a number through OnClickSelMore: 1 for tv_sel_have, 2 for tv_sel_new. The content
 * view and window settings are applied once in the constructor. The callback can be set any time
 * before a tap, since onClick reads it only then.
 */
package dalvetro.airbbag.lxm.login.dialog;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * describe:下单方式选择
 */

public class SelModeDialog extends Dialog implements View.OnClickListener{
     private Context context;
    private TextView tv_sel_have,tv_sel_new;

    public interface OnClickSelMore {
        void onClickSell(int type);
    }

    public void setOnClickSelMore(OnClickSelMore onClickSelMore) {
        this.onClickSelMore = onClickSelMore;
    }

    private OnClickSelMore onClickSelMore;

    public SelModeDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }


    public void initView(){
        // Inflating with a null parent discards the root view's layout parameters, so the size is
        // set on the window further down instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sel,null);
        setContentView(view);
        tv_sel_have = view.findViewById(R.id.tv_sel_have);
        tv_sel_have.setOnClickListener(this);
        tv_sel_new = view.findViewById(R.id.tv_sel_new);
        tv_sel_new.setOnClickListener(this);
        //设置Dialog的一些属性
        Window window = getWindow();
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置显示动画
        window.setWindowAnimations(R.style.product_screen);
        // Width and height wrap the content, and the edited attributes take effect only once
        // setAttributes is called.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);


    }
    @Override
    public void onClick(View v) {
        // Ids other than the two choices are ignored. The dialog is not dismissed here, so closing
        // it is left to the caller.
        switch (v.getId()){
            case R.id.tv_sel_have://已有快递单号
                if (onClickSelMore != null){
                    onClickSelMore.onClickSell(1);
                }
                break;
            case R.id.tv_sel_new://还没有快递单号
                if (onClickSelMore != null){
                    onClickSelMore.onClickSell(2);
                }
                break;
        }
    }
}
