/*
 * Clickable text span that opens the terms of service page in WebActivity, styled like
 * TextAgreeClick: #3E5066, bold italic and underlined.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClick extends ClickableSpan {

    /**
     * Kept only to start WebActivity on click.
     */
    private Context mContext;     // 声明上下文对象

    /**
     * 文本单击事件
     */

    public TextClick(Context content) {
        super();
        this.mContext = content;
    }

    /**
     * 点击事件回调函数
     */
    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(mContext,WebActivity.class);
        // Only the "web_type" address is set; no title extra goes with it.
        intent.putExtra("web_type", "https://portal.example/service.html");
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


}
