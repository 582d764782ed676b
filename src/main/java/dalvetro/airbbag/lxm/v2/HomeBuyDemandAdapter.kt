/*
 * Fills each row of a buy-request list from a QiuNiuMainListDataBean.DataBean: two circular
 * images, the content, nickname and like count, a budget line, a five-position star rating built
 * as coloured HTML, and three labels picked from integer codes. BaseQuickAdapter calls convert for
 * each bound position, and convert keeps no state between rows.
 */
package dalvetro.airbbag.lxm.v2

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad
import dalvetro.airbbag.lxm.utils.DensityUtils
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeBuyDemandAdapter: BaseQuickAdapter<QiuNiuMainListDataBean.DataBean, BaseViewHolder>(R.layout.item_home_buy_request) {

    override fun convert(helper: BaseViewHolder, item: QiuNiuMainListDataBean.DataBean) {
        PicassoLoad.circleHead(item.nickImage, helper.getView<ImageView>(R.id.home_user_iv))
        PicassoLoad.circle(item.shopImage, helper.getView<ImageView>(R.id.home_iv))

        helper.setText(R.id.home_tv, item.content)
        helper.setText(R.id.home_user_name, item.nickName)
        helper.setText(R.id.home_user_like_num, "${item.amazingNum}")
        helper.setText(R.id.home_price, mContext.getString(R.string.budget) + "$" + DensityUtils.getStringDouble(item.price.toDouble()))
        // starLevel picks filled orange stars followed by hollow grey ones, always five positions;
        // for example 3 gives three ★ and two ☆. Any value outside 0 to 5 shows five hollow stars,
        // like 0.
        helper.getView<TextView>(R.id.home_user_star).text = Html.fromHtml(
            when(item.starLevel){
            5-> "<font color='#FFA631'>★ ★ ★ ★ ★</font>"
            4-> "<font color='#FFA631'>★ ★ ★ ★ </font><font color='#C3C3C3'>☆</font>"
            3-> "<font color='#FFA631'>★ ★ ★ </font><font color='#C3C3C3'>☆ ☆</font>"
            2-> "<font color='#FFA631'>★ ★ </font><font color='#C3C3C3'>☆ ☆ ☆</font>"
            1-> "<font color='#FFA631'>★ </font><font color='#C3C3C3'>☆ ☆ ☆ ☆</font>"
            0-> "<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆</font>"
            else -> "<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆ </font>"
        })
        // payStatus 0 selects need_to_confirm2; every other value, not only 1, selects
        // need_to_confirm3.
        if (item.payStatus == 0) {
            helper.setText(R.id.tv_buy_type, R.string.need_to_confirm2)
        } else {
            helper.setText(R.id.tv_buy_type, R.string.need_to_confirm3)
        }

        // Codes other than 1, 2 or 3 set no text, so tv_delivery_type keeps whatever the layout or
        // an earlier binding of this reused row left there; the same holds for source values other
        // than 1 or 2 below.
        when (item.deliveryType) {
            1 -> helper.setText(R.id.tv_delivery_type, R.string.pick_up)
            2 -> helper.setText(R.id.tv_delivery_type, R.string.shipping2)
            3 -> helper.setText(R.id.tv_delivery_type, R.string.meet_at_airport)
        }
        when (item.source) {
            1 -> helper.setText(R.id.tv_source, R.string.selected)
            2 -> helper.setText(R.id.tv_source, R.string.created)
        }

    }

}
