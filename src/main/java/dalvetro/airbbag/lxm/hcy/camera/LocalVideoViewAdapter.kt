/*
 * Binds each Video to an item_choose_video cell, showing its thumbnail and its duration as mm:ss,
 * and registers the choose view so LocalVideoView receives child clicks.
 */
package dalvetro.airbbag.lxm.hcy.camera

import dalvetro.airbbag.lxm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LocalVideoViewAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_choose_video) {
    override fun convert(helper: BaseViewHolder?, item: Video?) {

        helper?.setImageBitmap(R.id.imageView,item?.bitmap)
     sd=SimpleDateFormat("mm:ss")
        // a duration, not a wall-clock time: keep the device's zone offset out of it
        sd.timeZone = TimeZone.getTimeZone("UTC")
        helper?.addOnClickListener(R.id.choose)
        // For example, 75,000 ms shows as "01:15". With no hour field, minutes wrap at 60, so
        // 3,700,000 ms shows as "01:40".
        helper?.setText(R.id.time,""+sd.format(Date(item!!.duration)))

    }


    private lateinit var sd: SimpleDateFormat
}
