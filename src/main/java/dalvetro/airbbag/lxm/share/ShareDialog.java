/*
 * Shows a share sheet pinned to the bottom of the screen. The constructor inflates the layout,
 * styles the window and wires the row clicks. Callers then call setCity (optional) and setContent
 * to fill the title, text, url and imageUrl fields. A tap on a row runs a ShareSDK platform
 * method, which packs those fields into ShareParams and calls share. The platform listeners then
 * dismiss the dialog when the share ends. setCity must come before setContent for the city and
 * date to reach the type 5 title.
 */
package dalvetro.airbbag.lxm.share;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private TextView tv_share_facebook, tv_share_wechat, tv_share_moments, tv_share_vk, tv_share_pinterest,
            tv_share_whats, tv_share_messenger, tv_share_instagram, tv_share_twitter, tv_share_linked;

    private WindowManager.LayoutParams lp;
    private View view;
    private Window win;
    /**
     * These fields are the payload read by every share method. setContent overwrites title, text
     * and url, but it replaces imageUrl only when given a non-empty image URL, so the initial logo
     * and title stay until then.
     */
    private String city, toTime, text, url, imageUrl = "http://images.example/logo.png", title = "AirBbag";

    /**
     * Used for string lookups, inflation, toasts and the package manager check.
     */
    private Context context;


    public ShareDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Only stores the values. setContent reads them for type 5, so this must run first to change
     * that title.
     */
    public void setCity(String city, String toTime) {
        this.city = city;
        this.toTime = toTime;
        Log.e("time", "===" + toTime);
    }

    /**
     * Picks the title by type, clips text and title, appends the feibaoapp string to both, then
     * builds the final url.
     */
    public void setContent(int type, String s, String url, String image_url) {
        if (!TextUtils.isEmpty(image_url)) {
            this.imageUrl = image_url;
        }
        // An unlisted type leaves title as it stands. A second call with such a type clips and
        // suffixes the already suffixed title again.
        switch (type) {
            case 1:
                this.title = context.getString(R.string.duty_free_store);
                break;
            case 2:
                this.title = context.getString(R.string.find_out_how_much_you_can_make_on_your_next_trip);
                break;
            case 3:
                this.title = context.getString(R.string.take_a_look_what_this_user_is_selling);
                break;
            case 4:
                this.title = context.getString(R.string.find_her_updates_on_her_airlog_page);
                break;
            case 5:
                // With setCity called first, the title becomes i_am_going_to + city + on + toTime
                // + let_me_know_what_you_need_to_bring. Without it, city is null and the store
                // text is used.
                if (city != null) {
                    this.title = context.getString(R.string.i_am_going_to) + city +
                            context.getString(R.string.on) + toTime + context.getString(R.string.let_me_know_what_you_need_to_bring);
                } else {
                    this.title = context.getString(R.string.take_a_look_what_i_have_in_my_store);
                }
                break;
            case 6:
                this.title = context.getString(R.string.make_up_to_by_help_sb);
                break;
            case 7:
                this.title = context.getString(R.string.mfda);
                break;

            case 52:
                this.title = context.getString(R.string.xcxq);
                break;
            case 51:
                this.title = context.getString(R.string.xclist);
                break;
        }
        // The Chinese locale clips tighter and appends the suffix with no space. s must be
        // non-null because its length is read.
        if (LanguageUtil.isChinese()) {
            // A 25-character s keeps characters 0 to 19, then the suffix. A 20-character s also
            // takes this branch and comes out the same as if kept whole.
            if (s.length() >= 20) {
                this.text = s.substring(0, 20) + context.getString(R.string.feibaoapp);
            } else {
                this.text = s + context.getString(R.string.feibaoapp);
            }
            if (this.title.length() >= 28) {
                this.title = this.title.substring(0, 28) + context.getString(R.string.feibaoapp);
            } else {
                this.title = this.title + context.getString(R.string.feibaoapp);
            }
        } else {
            // Other languages allow 54 characters of text and 40 of title, with a space before the
            // suffix. A 60-character s becomes its first 54 characters, a space and the suffix.
            if (s.length() >= 54) {
                this.text = s.substring(0, 54) + " " + context.getString(R.string.feibaoapp);
            } else {
                this.text = s + " " + context.getString(R.string.feibaoapp);
            }
            if (this.title.length() >= 40) {
                this.title = this.title.substring(0, 40) + " " + context.getString(R.string.feibaoapp);
            } else {
                this.title = this.title + " " + context.getString(R.string.feibaoapp);
            }

        }

        // Type 7 takes url as a full address. Every other type treats it as a path appended to the
        // fixed share host.
        if (type != 7) {
            this.url = "http://share.example/" + url;
        } else {
            this.url = url;
        }

    }

    /**
     * Runs from the constructor. view must be inflated and set as content before findView looks up
     * the rows.
     */
    public void initView() {

        view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(view);

        win = this.getWindow();
        // A transparent window background lets the layout's own shape show. MATCH_PARENT width
        // makes the sheet span the screen.
        win.setBackgroundDrawable(new ColorDrawable(0));
        lp = win.getAttributes();
        this.setCanceledOnTouchOutside(true);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //在对话框弹出的时候背景半透明
        lp.dimAmount = 0.5f;
        // Changes to lp take effect only once written back here.
        win.setAttributes(lp);
        //设置显示在手机最下方
        win.setGravity(Gravity.BOTTOM);
        findView();
    }

    /**
     * Each row gets this dialog as its click listener, but onClick handles only five ids, so taps
     * on the other rows do nothing.
     */
    public void findView() {
        tv_share_wechat = (TextView) view.findViewById(R.id.tv_share_wechat);
        tv_share_wechat.setOnClickListener(this);
        tv_share_facebook = (TextView) view.findViewById(R.id.tv_share_facebook);
        tv_share_facebook.setOnClickListener(this);
        tv_share_moments = (TextView) view.findViewById(R.id.tv_share_moments);
        tv_share_moments.setOnClickListener(this);
        tv_share_vk = (TextView) view.findViewById(R.id.tv_share_vk);
        tv_share_vk.setOnClickListener(this);
        tv_share_pinterest = (TextView) view.findViewById(R.id.tv_share_pinterest);
        tv_share_pinterest.setOnClickListener(this);
        tv_share_whats = (TextView) view.findViewById(R.id.tv_share_whats);
        tv_share_whats.setOnClickListener(this);
        tv_share_messenger = (TextView) view.findViewById(R.id.tv_share_messenger);
        tv_share_messenger.setOnClickListener(this);
        tv_share_instagram = (TextView) view.findViewById(R.id.tv_share_instagram);
        tv_share_instagram.setOnClickListener(this);
        tv_share_twitter = (TextView) view.findViewById(R.id.tv_share_twitter);
        tv_share_twitter.setOnClickListener(this);
        tv_share_linked = (TextView) view.findViewById(R.id.tv_share_linked);
        tv_share_linked.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Both WeChat rows check for the client first and show a toast when it is absent. The
        // Twitter row only shows the stay_tuned toast and never calls twitter().
        switch (view.getId()) {
            case R.id.tv_share_facebook:
                faceBook();
                break;
            case R.id.tv_share_wechat:
                if (isWeChatInstalled(context))
                    weixin();
                else
                    ToastUtils.showToast(context, "You don't have Wechat installed on your phone");
                break;
            case R.id.tv_share_moments:
                if (isWeChatInstalled(context))
                    moments();
                else
                    ToastUtils.showToast(context, "You don't have Wechat installed on your phone");
                break;
            case R.id.tv_share_pinterest:
                weibo();
                break;
            case R.id.tv_share_twitter:
                Toast.makeText(context, context.getString(R.string.stay_tuned), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Pulls the full installed package list and compares each lowercased name with the WeChat
     * package, returning on the first match.
     */
    public static boolean isWeixinInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String packageName = packageInfo.get(i).packageName
                        .toLowerCase(Locale.ENGLISH);
                if (packageName.equals("com.tencent.mm")) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for that one package directly. A missing package throws NameNotFoundException, which
     * becomes false.
     */
    public static boolean isWeChatInstalled(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_GIDS);
            if (packageInfo != null)
                return true;
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Web page share built from the title, text, image and url set by setContent.
     */
    public void weixin() {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Log.e("weixinurl", "====" + url);
        // Completion and cancel close the dialog. An error only logs, so the sheet stays open for
        // another try.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("", "");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismiss();
            }
        }); // 设置分享事件回调
        // 执行分享
        wechat.share(sp);
    }

    /**
     * Sends only the url, with text as the quote. title and imageUrl are not passed.
     */
    public void faceBook() {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        sp.setQuote(text);
        Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
        // On error this logs the throwable message and leaves the dialog open.
        facebook.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("'''''", "::::" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismiss();
            }
        }); // 设置分享事件回调
        // 执行分享
        facebook.share(sp);
    }

    /**
     * Same payload as weixin without the title. Every outcome logs and then dismisses.
     */
    public void google() {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageUrl(imageUrl);
        Platform googlePlus = ShareSDK.getPlatform(GooglePlus.NAME);
        googlePlus.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("onError", "::::" + throwable.getMessage());
                dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("onComplete", "::::" + i);
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("onCancel", "::::" + platform.getName());
                dismiss();
            }
        }); // 设置分享事件回调
        // 执行分享
        googlePlus.share(sp);
    }

    public void weibo() {

        // No share type is set. title, text and url are joined with single spaces into one text
        // post, so "T", "X" and "U" give "T X U".
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setText(title + " " + text + " " + url);//分享文本
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        // Every outcome closes the dialog, and only success also shows a toast.
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismiss();
            }
        });
        // 执行分享
        weibo.share(sp);

    }

    /**
     * Same fields as weixin, sent to the Moments platform.
     */
    public void moments() {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);

        Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
        // Unlike weixin, an error here also closes the dialog.
        moments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismiss();
            }
        }); // 设置分享事件回调
        // 执行分享
        moments.share(sp);
    }

    public void twitter() {

        Platform.ShareParams sp = new Platform.ShareParams();
        // text and url are joined with no separator, so the url follows the feibaoapp suffix
        // directly.
        sp.setText(text + url);
        sp.setImageUrl(imageUrl);
        Platform twitter = ShareSDK.getPlatform(Twitter.NAME);

        // Every outcome dismisses, and success also shows a toast.
        twitter.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("onComplete", "onError");
                dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("onComplete", "success");
                dismiss();
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("onComplete", "onCancel===" + i);
                dismiss();
            }
        });
        // 执行分享
        twitter.share(sp);
    }

}
