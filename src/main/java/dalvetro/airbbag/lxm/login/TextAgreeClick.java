/*
 * Clickable text span that opens the privacy policy page in WebActivity and draws its text in
 * #3E5066, bold italic and underlined. It also implements AgreementDialog.AgreeOnClick, but both
 * agree callbacks are empty.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.main.popup.AgreementDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextAgreeClick extends ClickableSpan  implements AgreementDialog.AgreeOnClick {

    /**
     * Context that starts WebActivity when the span is clicked.
     */
    private Context mContext;
     /**
     * 文本单击事件
     */

    public TextAgreeClick(Context content) {
        super();
        this.mContext = content;
    }
    /**
     * 点击事件回调函数
     */
    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(mContext,WebActivity.class);
        // Only the "web_type" address is passed, with no "web_type_name" title.
        intent.putExtra("web_type", "https://portal.example/privacy.html");
        mContext.startActivity(intent);
    }

     /**
     * 文本绘制
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3E5066"));// 设置文本颜色
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));// 设置字体为粗斜体
        ds.setUnderlineText(true);// 显示下划线
    }

    @Override
    public void agreeClick() {

    }

    @Override
    public void unAgreeClick() {

    }

}
