/*
 * Builds a shareable invitation card for one flight. setDialogBean fills the card's text views in
 * Chinese or English and starts a lookup of the current user's invite code. That lookup either
 * shows a placeholder or fetches the code and its expiry into the card. The card view is redrawn
 * into a bitmap every time it is shared through a ShareSDK platform or saved to DCIM/Camera and
 * registered with MediaStore. Each share outcome and each saved image close the dialog. The code
 * text view doubles as a button: tapping the placeholder requests a code.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.CheckCodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.CodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.InvitePersonalDialogBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class InvitePersonalDialog extends BaseDialog {

    private Context mContext;
    /**
     * The card that gets rendered into a bitmap for saving and sharing.
     */
    private LinearLayout mShowSaveView;
    private TextView mAirNum, mFromCity, mToCity, mUserName, mAirDec, mAirTime, mAirCode, mAirExPriTime, mFromCityNum, mToCityNum;
    /**
     * Container of the share buttons. Each button is looked up inside it rather than in the whole
     * dialog.
     */
    private View mShareView;
    private LinearLayout mShareWx, mShareWf, mShareFb, mShareWb, mShareQQ, mShareQz, mShareText;
    private TextView mSavePic;
    /**
     * Chinese and English placeholders put into mAirCode when the check returns 0. The code tap
     * handler compares against both, so the tap works whichever language wrote the text.
     */
    private String isNullCode = "生成邀请码";
    private String isNullCodeEn = "Generate Invite Code";


    public InvitePersonalDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void bindView() {
        mShareView = findViewById(R.id.share_view);
        mSavePic = findViewById(R.id.save_img);
        mShowSaveView = findViewById(R.id.show_share_iv);
        mAirNum = findViewById(R.id.air_num);
        mFromCity = findViewById(R.id.air_from_city);
        mToCity = findViewById(R.id.air_to_city);
        mFromCityNum = findViewById(R.id.air_from_city_num);
        mToCityNum = findViewById(R.id.air_to_city_num);
        mAirTime = findViewById(R.id.air_time);
        mUserName = findViewById(R.id.name);
        mAirDec = findViewById(R.id.air_dec);
        mAirCode = findViewById(R.id.code);
        mAirExPriTime = findViewById(R.id.code_time);
        mShareWx = mShareView.findViewById(R.id.wx);
        mShareWf = mShareView.findViewById(R.id.wf);
        mShareFb = mShareView.findViewById(R.id.fb);
        mShareWb = mShareView.findViewById(R.id.wb);
        mShareQQ = mShareView.findViewById(R.id.qq);
        mShareQz = mShareView.findViewById(R.id.qz);
        mShareText = mShareView.findViewById(R.id.text);
    }

    @Override
    protected void bindListener() {

        mSavePic.setOnClickListener(v -> {
            // Renders the card at its current laid-out size and saves it; see viewConversionBitmap
            // and saveBitmap2Album.
            Bitmap bmp = viewConversionBitmap(mShowSaveView);
            saveBitmap2Album(bmp);
        });
        mShareWx.setOnClickListener(v -> {
            share(Wechat.NAME);
        });
        mShareWf.setOnClickListener(v -> {
            share(WechatMoments.NAME);
        });
        mShareFb.setOnClickListener(v -> {
            share(Facebook.NAME);
        });
        mShareWb.setOnClickListener(v -> {
            share(SinaWeibo.NAME);
        });
        mShareQQ.setOnClickListener(v -> {
            // mShareQQ and mShareQz both share through QQ.NAME with the same title, so the two
            // buttons behave the same.
            share(QQ.NAME, "旅行者");
        });
        mShareQz.setOnClickListener(v -> {
            share(QQ.NAME,"旅行者");
        });
        mShareText.setOnClickListener(v -> {
            shareTt();
        });

        mAirCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a code only while the view shows one of the two placeholders. Once a
                // fetched code is shown, or the text is empty, taps do nothing.
                if (!TextUtils.isEmpty(mAirCode.getText().toString())) {
                    if (TextUtils.equals(isNullCodeEn, mAirCode.getText().toString()) || TextUtils.equals(isNullCode, mAirCode.getText().toString())) {
                        signatureCode();
                    }
                }
            }
        });

    }

    /**
     * Must run after bindView, because it writes into the views found there. A null bean leaves
     * the card unfilled and fetches no code. When LanguageUtil.isChinese() is true the Chinese
     * texts are used, otherwise the English ones. Returns this for chaining.
     */
    public InvitePersonalDialog setDialogBean(InvitePersonalDialogBean dialogBean) {
        if (dialogBean != null) {
            if (LanguageUtil.isChinese()) {
                // Chinese texts. The description joins time, from city and to city with Chinese
                // connectives and ends with a contact line.
                mAirNum.setText("航班号: " + dialogBean.getAirNum());
                mUserName.setText("旅行者: " + dialogBean.getName());
                mAirDec.setText(dialogBean.getTime() + "从" + dialogBean.getFromCity() + "到" + dialogBean.getToCity() + ",需要带产品的亲们\n快使用airbbag来联系我");
            } else {
                mAirNum.setText("Flight number: " + dialogBean.getAirNum());
                mUserName.setText("Traveler: " + dialogBean.getName());
                mAirDec.setText("If you have a parcel or small luggage need to  be brought to" + dialogBean.getToCity() + ",Please find me on \nAir-bbag.  My flight is from " + dialogBean.getFromCity() + " to " + dialogBean.getToCity() + "\n on " + dialogBean.getTime());
            }
            // These views show bean values unchanged in both languages.
            mFromCity.setText(dialogBean.getFromCity());
            mToCity.setText(dialogBean.getToCity());
            mAirTime.setText(dialogBean.getTime());
            mFromCityNum.setText(dialogBean.getFromCityNum());
            mToCityNum.setText(dialogBean.getToCityNum());
            // Started only when a bean was given, so the code lookup happens once for each
            // non-null setDialogBean call.
            startNet();
        }
        return this;
    }


    /**
     * Asks the server whether the user from MyApplication.getUserCode() has an invite code. A data
     * value of 0 shows the placeholder for the current language. Any other value goes straight to
     * signatureCode, which fetches and shows the code. A failure is only logged, and mAirCode
     * keeps the text it already had.
     */
    private void startNet() {
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .getCheckCode(MyApplication.getUserCode())
                .subscribeWith(new ResultObserver<CheckCodeBean>() {
                    @Override
                    protected void onResult(CheckCodeBean checkCodeBean) {
                        if (checkCodeBean.getData() == 0) {
                            if (!LanguageUtil.isChinese()) {
                                mAirCode.setText(isNullCodeEn);
                            } else {
                                mAirCode.setText(isNullCode);
                            }
                        } else {
                            signatureCode();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        Logger.d(e.getMessage());
                    }
                });
    }

    /**
     * Requests the code with a first argument of "1" and the user code. A non-null payload writes
     * a language-prefixed code into mAirCode and the expiry into mAirExPriTime. The code text no
     * longer matches a placeholder, so later taps on it are ignored. Null data and failures change
     * nothing.
     */
    private void signatureCode() {
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .getCode("1", MyApplication.getUserCode())
                .subscribeWith(new ResultObserver<CodeBean>() {
                    @Override
                    protected void onResult(CodeBean codeBean) {
                        if (codeBean.getData() != null) {
                            if (!LanguageUtil.isChinese()) {
                                mAirCode.setText("Invite code:" + codeBean.getData().getCode());
                            } else {
                                mAirCode.setText("注册码:" + codeBean.getData().getCode());
                            }
                            // The expiration_date resource is put directly in front of the
                            // server's expireTime value, with no separator added.
                            mAirExPriTime.setText(mContext.getString(R.string.expiration_date) + codeBean.getData().getExpireTime());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    /**
     * Shares the card as image data only. On error, completion or cancel, the listener dismisses
     * the dialog and shows a toast, so one share attempt ends the dialog whatever the result.
     */
    private void share(String platField) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        Bitmap bmp = viewConversionBitmap(mShowSaveView);
        sp.setImageData(bmp);
        // Holds the platform named by platField, whichever it is.
        Platform qq = ShareSDK.getPlatform(platField);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.s(mContext, "分享失败");
                InvitePersonalDialog.this.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                InvitePersonalDialog.this.dismiss();
                ToastUtils.s(mContext, "分享成功");

            }

            @Override
            public void onCancel(Platform platform, int i) {
                InvitePersonalDialog.this.dismiss();
                ToastUtils.s(mContext, "分享取消");
            }
        });
        qq.share(sp);
    }

    private void shareTt() {

    }

    /**
     * Same as share(String), but also sets s as the share title. Only the two QQ buttons use it.
     */
    private void share(String platField, String s) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        Bitmap bmp = viewConversionBitmap(mShowSaveView);
        sp.setImageData(bmp);
        sp.setTitle(s);
        Platform qq = ShareSDK.getPlatform(platField);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.s(mContext, "分享失败");
                InvitePersonalDialog.this.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                InvitePersonalDialog.this.dismiss();
                ToastUtils.s(mContext, "分享成功");

            }

            @Override
            public void onCancel(Platform platform, int i) {
                InvitePersonalDialog.this.dismiss();
                ToastUtils.s(mContext, "分享取消");

            }
        });
        qq.share(sp);
    }


    //view转bitmap
    public Bitmap viewConversionBitmap(View v) {
        // Draws the view at its current laid-out size. Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is 0, as before layout. ARGB_8888 uses
        // 4 bytes per pixel, so a 1080 x 1600 card takes 1080 * 1600 * 4 = 6,912,000 bytes, about
        // 6.9 MB, for each save or share.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    /**
     * Writes the bitmap to DCIM/Camera as "<current millis>.png" and then registers it with the
     * gallery. The bitmap is recycled after a successful write and cannot be drawn again. Write
     * errors are only printed, and insertImage is then skipped.
     */
    private void saveBitmap2Album(Bitmap bitmap) {
        String fileName = null;
        // The path sits under the external storage root as DCIM/Camera, and the millisecond
        // timestamp gives each save its own file name.
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        // 文件名
        fileName = System.currentTimeMillis() + ".png";

        File file = new File(dir);
        // mkdir creates only the last folder, not missing parents. If it cannot create it, the
        // FileOutputStream below throws FileNotFoundException and the method returns without
        // registering the image.
        if (!file.exists())   //目录不存在的情况下，创建目录。
            file.mkdir();
        file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // Makes sure the stream is closed when compress or flush throws before the close
            // inside the try.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //通知图库更新
        insertImage(file);
    }

    /**
     * Registers the saved file with MediaStore by inserting a row with its absolute path, name,
     * byte size and the current time. It picks the external images table when external storage is
     * mounted and the internal table otherwise. It then broadcasts a media-scan intent carrying
     * the returned uri, shows a success toast and dismisses.
     */
    private void insertImage(File file) {
        String sdStatus = Environment.getExternalStorageState();
        ContentValues values = new ContentValues();
        final long currentTime = System.currentTimeMillis();//当前时间
        String path = file.getAbsolutePath();
        String name = file.getName();
        long size = file.length();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.SIZE, size);
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        Uri uri;
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            uri = getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }

        // The uri from the insert is passed as the intent data. The broadcast is sent whatever
        // insert returned.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getContext().sendBroadcast(intent);
        ToastUtils.s(mContext, "保存成功");
        // Only reached after a successful write, because saveBitmap2Album returns early on write
        // errors and the dialog then stays open.
        dismiss();
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams param, Window window, boolean touchCanceled) {
        super.intiAttrs(param, window, touchCanceled);
        // Content-sized and pinned to the bottom edge.
        param.width = WindowManager.LayoutParams.WRAP_CONTENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.BOTTOM;
    }

    @Override
    protected Drawable getBackDrawable() {
        GradientDrawable gb = new GradientDrawable();
        gb.setColor(Color.TRANSPARENT);
        return gb;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_personal;
    }
}
