/*
 * Displays a centered dialog with a QR image built from a group number, that number as text, and
 * an optional refresh button that fetches the code again from the server. The constructor inflates
 * and wires the view at once, so setStrQR can be called right after construction. setContent
 * stores the apply id and current QrModel that the refresh path needs. A tap on refresh requests a
 * new code with those two values, and on success compares the current time with the returned
 * expire time and redraws through setStrQR.
 */
package dalvetro.airbbag.lxm.buybehalf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity;
import dalvetro.airbbag.lxm.hcy.camera.QrModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yzq.zxinglibrary.encode.CodeCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QRcodeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView tv_QR;
    private TextView tv_group_num;
    private OnRefreshQrListener onRefreshQrListener;
    private TextView tv_refresh_qr;

    public void setOnRefreshQrListener(OnRefreshQrListener onRefreshQrListener) {
        this.onRefreshQrListener = onRefreshQrListener;
    }

    public QRcodeDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private String mApplyId;
    private QrModel mModel;

    /**
     * Returns this so it can be chained; the refresh request reads both values, and mModel must be
     * non-null whenever mApplyId is set or building the request throws NullPointerException.
     */
    public QRcodeDialog setContent(QrModel model, String applyId) {
        mApplyId = applyId;
        mModel = model;
        return this;
    }

    /**
     * Only sign 1 shows the refresh button; any other value hides it. The QR bitmap is 500 by 500
     * pixels, and the label is the group_number string, a colon, then str, so str 42 ends the
     * label with :42.
     */
    public void setStrQR(String str, int sign) {
        if (sign == 1) {
            tv_refresh_qr.setVisibility(View.VISIBLE);
        } else {
            tv_refresh_qr.setVisibility(View.GONE);
        }
        Bitmap bitmap = CodeCreator.createQRCode(str, 500, 500, null);
        tv_QR.setImageBitmap(bitmap);
        tv_group_num.setText(context.getString(R.string.group_number) + ":" + str);
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qr, null);
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取对话框当前的参数值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置显示的位置
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);

        tv_QR = (ImageView) view.findViewById(R.id.tv_QR);
        tv_group_num = view.findViewById(R.id.tv_group_num);
        tv_refresh_qr = view.findViewById(R.id.tv_refresh_qr);
        tv_refresh_qr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refresh_qr:
                setContext();

                break;
        }
    }

    private void setContext() {
        // Without an apply id no request is made and the dialog is left as it is.
        if (mApplyId==null){
            return;
        }
        HttpManger.getInstance().getApiService(NetUrl.class).
                getQrCode(mApplyId, "" + mModel.getData().getId()).
                subscribeWith(new ResultObserver<QrModel>() {
                    @Override
                    protected void onResult(QrModel model) {
                        // The toast below runs whether or not data came back, so an empty result
                        // still shows the server message.
                        if (model.getData()!=null){
                            // The current time is formatted to the minute as yyyy-MM-dd HH:mm, and
                            // its comparison with the expire time becomes the sign, so the refresh
                            // button shows again only when timeCompare returns 1.
                            String cTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
                            int iTime = BuyDetailsActivity.timeCompare(cTime, model.getData().getExpireTime());
                            setStrQR("" +model.getData().getId(),iTime);
                        }

                        ToastUtils.showToast(context,model.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        // On failure the shown QR stays unchanged and only the error text is
                        // toasted.
                        ToastUtils.showToast(context,errorMsg);
                    }
                });
    }

    public interface OnRefreshQrListener {
        void onRefreshQr();
    }
}
