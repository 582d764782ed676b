/*
 * Loads remote images into ImageViews through the Picasso singleton, showing a local drawable
 * while loading and on error, and also builds random relative-time labels. The load helpers do
 * nothing for an empty URL, so the view keeps its current image.
 */
package dalvetro.airbbag.lxm.hcy.util

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.utils.LanguageUtil

import android.text.TextUtils
import android.widget.ImageView

import com.hyphenate.easeui.delegate.CropSquareTransformation
import com.squareup.picasso.Picasso

object PicassoLoad {
    fun circleHead(mUrl: String, mImg: ImageView) {
        if (!TextUtils.isEmpty(mUrl)) {
            // Requests are tagged with this object, so they can be paused or cancelled together by
            // that tag.
            Picasso.get().load(mUrl).placeholder(R.mipmap.user_icon)
                .error(R.mipmap.user_icon).transform(CropSquareTransformation())
                .tag(this).into(mImg)
        }
    }

    fun circle(mUrl: String?, mImg: ImageView?) {
        if (mUrl == null || TextUtils.isEmpty(mUrl)) {
        } else {
            Picasso.get().load(mUrl).placeholder(R.mipmap.empty_img)
                .error(R.mipmap.empty_img)
                .into(mImg)
        }
    }

    fun setTime(): String {
        // i falls in 1..299; 75 gives 1小时15分钟前, while 60, 120, 180 and 240 match no range and
        // reach the else branch.
        var i = (Math.random() * 299 + 1).toInt()
        return when {
            i < 60 -> {
                "${i}分钟前"
            }
            61 <= i && i < 120 -> {
                "1小时${i - 60}分钟前"
            }
            121 <= i && i < 180 -> {
                "2小时${i - 120}分钟前"
            }
            181 <= i && i < 240 -> {
                "3小时${i - 180}分钟前"
            }
            241 <= i && i < 300 -> {
                "4小时${i - 240}分钟前"
            }
            else -> {
                "1天前"
            }
        }
    }

    fun setTime2(): String {
        // i falls in 1..19; for example, 3 gives Visited 3 day ago when the language is not
        // Chinese.
        var i = (Math.random() * 19 + 1).toInt()
        return when (i) {
            0 -> {
                if (LanguageUtil.isChinese()) "今天来过" else "Visited today"
            }
            else -> {
                if(LanguageUtil.isChinese())"$i 天前来过" else "Visited $i day ago"
            }
        }
    }
}
