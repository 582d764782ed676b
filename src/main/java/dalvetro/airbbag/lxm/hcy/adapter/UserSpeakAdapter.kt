/*
 * Binds one review row: a star rating read from product_description, the nickname, the content,
 * the creation time passed through CommonUtils.getTimeZone, a circular avatar and a horizontal
 * strip of review photos. Each bind builds a fresh LinearLayoutManager and PhotoAdapter2 for the
 * nested RecyclerView, so a recycled row keeps no photos from its previous item.
 */
package dalvetro.airbbag.lxm.hcy.adapter

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.diyview.YStarView
import dalvetro.airbbag.lxm.hcy.Bean.SpeakBean
import dalvetro.airbbag.lxm.hcy.page.CommonUtils
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.released.adapter.PhotoAdapter2
import dalvetro.airbbag.lxm.released.adapter.PhotoBean
import dalvetro.airbbag.lxm.utils.GlideUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UserSpeakAdapter : BaseQuickAdapter<SpeakBean.Data.DataX, BaseViewHolder>(R.layout.item_store_rating) {
    override fun convert(helper: BaseViewHolder?, item: SpeakBean.Data.DataX?) {
        if (item == null) return
        // helper is asserted non-null here. The star count and drawables are set again on every
        // bind, because the view may be recycled.
        val ystarView:YStarView = helper!!.getView(R.id.ystarview)
        ystarView.setStarCount(5)
        val f = item.product_description
        ystarView.setRating(f)
        ystarView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star)

        helper.setText(R.id.user_name, item.nick_name)
        helper.setText(R.id.content, item.content)
        helper.setText(R.id.user_time, CommonUtils.getTimeZone(item.create_time))

        GlideUtils.displayCircleImage(item.avatar,helper.itemView.findViewById(R.id.user_logo))

        val  mPhotoRv = helper.getView<RecyclerView>(R.id.ll_view)

        mPhotoRv.removeAllViews()

        val  linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mPhotoRv.layoutManager = linearLayoutManager
        var  photoAdatper = PhotoAdapter2()
        mPhotoRv.adapter = photoAdatper
        var  mPhotoList:MutableList<PhotoBean> = arrayListOf()

        mPhotoList.clear()

        // A null or empty images value sets the strip to gone, so the row collapses instead of
        // keeping an empty gap.
        if(!item.images.isNullOrEmpty()){
            mPhotoRv.visibility()
                // images is a comma-separated list, so "a.jpg,b.jpg" yields two PhotoBeans in that
                // order.
                val photoList = item.images!!.split(",")
                for (i in photoList)
                    mPhotoList.add(PhotoBean(i))
                photoAdatper.replaceData(mPhotoList)

        }else{
            mPhotoRv.gone()
        }


    }
}
